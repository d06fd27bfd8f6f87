package com.unity3d.player.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.modsLoad;

    class AltSubmitListener implements View.OnClickListener {

        private final EditText     input;
        private final AlertDialog  dialog;
        private final Context      context;
        private final LinearLayout root;

        AltSubmitListener(EditText input, AlertDialog dialog, Context context, LinearLayout root) {
            this.input   = input;
            this.dialog  = dialog;
            this.context = context;
            this.root    = root;
        }

        @Override
        public void onClick(View v) {
            String entered = input.getText().toString().trim();
            if (MyDialog.expectedCode.equals(entered)) {

                ScaleAnimation shrink = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                shrink.setDuration(350);

                AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setDuration(350);

                AnimationSet set = new AnimationSet(false);
                set.addAnimation(shrink);
                set.addAnimation(fadeOut);

                set.setAnimationListener(new MyDialog.AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        dialog.dismiss();
                        TextView txt = new TextView(context);
                        txt.setText(modsLoad.decode(new byte[]{}));
                        txt.setTextColor(MyDialog.sunflower);
                        txt.setTextSize(28);
                        txt.setGravity(Gravity.CENTER);
                        Toast t = new Toast(context);
                        t.setDuration(Toast.LENGTH_LONG);
                        t.setView(txt);
                        t.setGravity(Gravity.CENTER, 0, 0);
                        t.show();
                    }
                });
                root.startAnimation(set);

            } else {

                TranslateAnimation shake = new TranslateAnimation(0, MyDialog.dp(context, 18),
                                                               0, -MyDialog.dp(context, 18), 0, 0, 0, 0);
                shake.setDuration(60);
                shake.setRepeatCount(5);
                shake.setRepeatMode(Animation.REVERSE);
                shake.setInterpolator(new AccelerateInterpolator());
                input.startAnimation(shake);
                GradientDrawable errBg = MyDialog.roundRect(MyDialog.chili, MyDialog.dp(context, 16), 0, 0);
                input.setBackground(errBg);
                Handler restore = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        input.setBackground(MyDialog.roundRect(MyDialog.banana, MyDialog.dp(context, 16), 2, Color.parseColor(modsLoad.decode(new byte[]{}))));
                    }
                };
                restore.sendMessageDelayed(Message.obtain(), 400);
                input.setText("");
            }
        }
    }
