package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.Dialog.MyDialog;

/** Stand-in for the game's activity (Unity's player, not rebuilt): it opens the dialog, as the game does. */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyDialog.show(this);
    }
}
