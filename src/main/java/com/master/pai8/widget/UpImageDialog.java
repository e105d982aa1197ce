/*
 * Dialog that shows a four-second countdown and then closes itself. show starts a CountDownTimer
 * built in the constructor. Each one-second tick writes the remaining whole seconds into a text
 * view, and the timer's finish dismisses the dialog. dismiss also cancels the timer, so no tick
 * runs after the dialog closes.
 */
package com.master.pai8.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.master.pai8.R;

public class UpImageDialog extends Dialog implements DialogInterface.OnCancelListener{

    private CountDownTimer countDownTimer;
    private TextView pourTv;


    public UpImageDialog(@NonNull Context context) {
        super(context, R.style.NobackDialog);
        this.setOnCancelListener(this);
        // The timer runs 4000 ms in total with 1000 ms ticks. Integer division turns, for example,
        // 3999 ms left into 3.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pourTv.setText("dddd" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                dismiss();


            }
        };



    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_image);
        pourTv = findViewById(R.id.pourTv);

    }

    @Override
    public void show() {
        // super.show runs onCreate, which assigns pourTv, so it must come before starting the
        // timer whose ticks write to that view.
        super.show();
        countDownTimer.start();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        countDownTimer.cancel();

    }


    /**
     * A touch outside does not close this dialog; it stays until the countdown ends or the back
     * key cancels it. Anything thrown by show is ignored, and the dialog is returned regardless.
     */
    public static UpImageDialog showDialog(Context context) {
        UpImageDialog dialog = new UpImageDialog(context);
        dialog.setCanceledOnTouchOutside(false);

        try {
            dialog.show();

        } catch (Throwable e) {
        }

        return dialog;

    }


}
