package com.unity3d.player.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.unity3d.modsLoad;

class CodeCheckListener implements View.OnClickListener {

    private final EditText     input;
    private final AlertDialog  dialog;
    private final Context      context;

    CodeCheckListener(EditText input, AlertDialog dialog, Context context) {
        this.input   = input;
        this.dialog  = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String typed = input.getText().toString().trim();
        if (MyDialog.expectedCode.equals(typed)) {
            dialog.dismiss();
            Toast.makeText(context, modsLoad.decode(new byte[]{}), Toast.LENGTH_SHORT).show();
        } else {
            input.setText("");
            Toast.makeText(context, modsLoad.decode(new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }
}
