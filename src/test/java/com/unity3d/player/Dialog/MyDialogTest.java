package com.unity3d.player.Dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

    private UnityPlayerActivity activity;
    private AlertDialog dialog;
    private LinearLayout card;

    @Before
    public void openThroughTheGame() {
        MyDialog.cursor = 0;
        activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        card = (LinearLayout) shadowOf(dialog).getView();
    }

    private TextView subtitle() { return (TextView) card.getChildAt(1); }
    private EditText field()    { return (EditText) card.getChildAt(2); }
    private Button button()     { return (Button) card.getChildAt(3); }

    @Test
    public void opensTheCodeDialogThatCannotBeCancelled() {
        assertTrue(dialog.isShowing());
        assertEquals(4, card.getChildCount());
        assertTrue(((TextView) card.getChildAt(0)).getText().length() > 0);
        assertEquals(MyDialog.pool[0], subtitle().getText().toString());
        assertTrue(button().getText().length() > 0);

        field().setText("0123456789012345678901234567890123456789");
        assertEquals(32, field().getText().length());

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void subtitleStepsThroughThePoolAndWrapsRound() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, MyDialog.cursor);
        assertEquals(MyDialog.pool[1], subtitle().getText().toString());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(0, MyDialog.cursor);
        assertEquals(MyDialog.pool[0], subtitle().getText().toString());
    }

    @Test
    public void wrongCodeIsRefusedAndTheFieldRecovers() {
        field().setText("not the code");
        button().performClick();

        assertEquals("", field().getText().toString());
        assertTrue(field().getAnimation() instanceof TranslateAnimation);
        GradientDrawable error = (GradientDrawable) field().getBackground();
        assertEquals(MyDialog.chili, error.getColor().getDefaultColor());
        assertEquals(0, shadowOf(error).getStrokeWidth());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        GradientDrawable normal = (GradientDrawable) field().getBackground();
        assertEquals(MyDialog.banana, normal.getColor().getDefaultColor());
        assertEquals(2, shadowOf(normal).getStrokeWidth());
        assertTrue(dialog.isShowing());

        // Nothing was saved: the game still gets the dialog, not the toast.
        MyDialog.show(activity);
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
