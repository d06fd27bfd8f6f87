package com.unity3d.player.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.modsLoad;

public final class MyDialog {

    private static final int fadeInMessage  = 2;
    private static final int fadeOutMessage = 1;

    static final int banana = Color.parseColor(modsLoad.decode(new byte[]{}));

    private static final int orchid;
    static int sunflower;

    private static final int graphite  = Color.parseColor(modsLoad.decode(new byte[]{}));
    static int chili     = Color.parseColor(modsLoad.decode(new byte[]{}));

    private static String prefFile = modsLoad.decode(new byte[]{});
    private static String prefKey  = modsLoad.decode(new byte[]{});

    static String[] pool = new String[]{modsLoad.decode(new byte[]{}), modsLoad.decode(new byte[]{})};
    static int cursor = 0;

    static String expectedCode  = modsLoad.decode(new byte[]{});

    MyDialog() {}

    static int dp(Context context, float dpValue) {

        return (int)(context.getResources().getDisplayMetrics().density * dpValue + 0.5F);
    }

    static GradientDrawable roundRect(int bgColor, int radiusPx, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radiusPx);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static void show(final Context context) {
        if (context.getSharedPreferences(prefFile, 0).getBoolean(prefKey, false)) {
            TextView textView = new TextView(context);
            textView.setText(modsLoad.decode(new byte[]{}));
            textView.setTextColor(sunflower);
            textView.setTextSize(28);
            textView.setGravity(Gravity.CENTER);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(textView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            int pad = dp(context, 32);
            linearLayout.setPadding(pad, pad, pad, pad);

            final TextView tv = new TextView(context);
            tv.setText(modsLoad.decode(new byte[]{}));
            tv.setTextColor(orchid);
            tv.setTextSize(22);
            tv.setGravity(Gravity.CENTER);
            linearLayout.addView(tv);

            final TextView tv2 = new TextView(context);
            tv2.setText(pool[0]);
            tv2.setTextColor(graphite);
            tv2.setTextSize(14);
            tv2.setGravity(Gravity.CENTER);
            linearLayout.addView(tv2);

            final EditText input = new EditText(context);
            input.setHint(modsLoad.decode(new byte[]{}));
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
            input.setBackground(roundRect(banana, dp(context, 16), 2, Color.parseColor(modsLoad.decode(new byte[]{}))));
            input.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 16));
            LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            inputParams.topMargin = dp(context, 24);
            linearLayout.addView(input, inputParams);

            final Button btn = new Button(context);
            btn.setText(modsLoad.decode(new byte[]{}));
            btn.setTextColor(banana);
            btn.setBackground(roundRect(orchid, dp(context, 28), 0, 0));
            btn.setPadding(0, dp(context, 14), 0, dp(context, 14));
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            btnParams.topMargin = dp(context, 28);
            linearLayout.addView(btn, btnParams);

            final AlertDialog dialog = new AlertDialog.Builder(context).setView(linearLayout).setCancelable(false).create();
            dialog.getWindow().setBackgroundDrawable(roundRect(banana, dp(context, 32), 0, 0));

            // Cycles the lines of pool in the subtitle: fade out, swap text, fade in, wait, repeat.
            new Handler() {
                public void handleMessage(Message m) {
                    switch (m.what) {
                        case fadeOutMessage:
                            AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                            fadeOut.setDuration(600);
                            fadeOut.setAnimationListener(new AnimationListenerAdapter() {
                                public void onAnimationEnd(Animation a) {
                                    cursor = (cursor + 1) % pool.length;
                                    tv2.setText(pool[cursor]);
                                    sendEmptyMessage(fadeInMessage);
                                }
                            });
                            tv2.startAnimation(fadeOut);
                            break;
                        case fadeInMessage:
                            AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
                            fadeIn.setDuration(600);
                            tv2.startAnimation(fadeIn);
                            sendEmptyMessageDelayed(fadeOutMessage, 1800);
                            break;
                    }
                }
            }.sendEmptyMessageDelayed(fadeOutMessage, 1200);

            ScaleAnimation scaleAnim = new ScaleAnimation(0.85F, 1.0F, 0.85F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            scaleAnim.setDuration(280);
            scaleAnim.setInterpolator(new OvershootInterpolator(1.2F));
            linearLayout.startAnimation(scaleAnim);

            btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String entered = input.getText().toString().trim();
                    if (expectedCode.equals(entered)) {
                        Context ctx = context;
                        ctx.getSharedPreferences(modsLoad.decode(new byte[]{}), 0).edit().putBoolean(modsLoad.decode(new byte[]{}), true).apply(); 
                        ScaleAnimation shrink = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        shrink.setDuration(350);
                        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                        fadeOut.setDuration(350);
                        AnimationSet set = new AnimationSet(false);
                        set.addAnimation(shrink);
                        set.addAnimation(fadeOut);
                        set.setAnimationListener(new AnimationListenerAdapter() {
                            public void onAnimationEnd(Animation a) {
                                dialog.dismiss();
                                TextView txt = new TextView(context);
                                txt.setText(modsLoad.decode(new byte[]{}));
                                txt.setTextColor(sunflower);
                                txt.setTextSize(28);
                                txt.setGravity(Gravity.CENTER);
                                Toast t = new Toast(context);
                                t.setDuration(Toast.LENGTH_LONG);
                                t.setView(txt);
                                t.setGravity(Gravity.CENTER, 0, 0);
                                t.show();
                            }
                        });
                        linearLayout.startAnimation(set);
                    } else {
                        // Shake the field and flash it red, then restore the normal background.
                        TranslateAnimation shake = new TranslateAnimation(0, dp(context, 18), 0, -dp(context, 18), 0, 0, 0, 0);
                        shake.setDuration(60);
                        shake.setRepeatCount(5);
                        shake.setRepeatMode(Animation.REVERSE);
                        shake.setInterpolator(new AccelerateInterpolator());
                        input.startAnimation(shake);
                        GradientDrawable errBg = roundRect(chili, dp(context, 16), 0, 0);
                        input.setBackground(errBg);
                        new Handler() {
                            public void handleMessage(Message m) {
                                input.setBackground(roundRect(banana, dp(context, 16), 2, Color.parseColor(modsLoad.decode(new byte[]{}))));
                            }
                        }.sendMessageDelayed(Message.obtain(), 400);
                        input.setText("");
                    }
                }
            });

            dialog.show();
        }
    }

    static {
        orchid    = Color.parseColor(modsLoad.decode(new byte[]{}));
        sunflower    = Color.parseColor(modsLoad.decode(new byte[]{}));
    }

    static abstract class AnimationListenerAdapter implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {}

        public void onAnimationRepeat(Animation animation) {}
    }
}
