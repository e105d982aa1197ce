/*
 * Two-button dialog that shows a message. Callers obtain it from creatDialog, chain the setters to
 * store texts and listeners, and then show it. onCreate runs when the dialog is first created; it
 * copies the stored texts into the layout's views and wires both buttons. Each button dismisses
 * the dialog and then calls its listener if one is set.
 */
package com.master.pai8.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.utils.StringUtils;

public class ChatMessageDialog extends Dialog {

    /**
     * These texts are read only in onCreate, so setting them after the dialog has been created
     * does not change the views.
     */
    private String message;
    private String download;
    private String cancel;
    private OnClickListener onClickListener;
    private OnClickCancelListener onClickCancelListener;
    private TextView messageTv;
    private TextView downloadTv;
    private TextView cancelTv;

    public ChatMessageDialog(@NonNull Context context) {
        super(context, R.style.NobackDialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_message);
        messageTv = findViewById(R.id.messageTv);
        cancelTv = findViewById(R.id.cancel);
        downloadTv = findViewById(R.id.download);

        // An empty value keeps whatever text the layout defines for that view.
        if (!StringUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        if (!StringUtils.isEmpty(cancel)) {
            cancelTv.setText(cancel);
        }

        if (!StringUtils.isEmpty(download)) {
            downloadTv.setText(download);
        }

        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it closes even when no listener
                // is set.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickCancelListener != null) {
                    onClickCancelListener.onCanceClick();
                }

            }
        });

    }

    /**
     * Each setter returns this so the calls can be chained before show.
     */
    public ChatMessageDialog setMessageTv(String message) {
        this.message = message;
        return this;
    }

    public ChatMessageDialog setCancelTv(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public ChatMessageDialog setDownloadTv(String download) {
        this.download = download;
        return this;
    }

    public ChatMessageDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ChatMessageDialog setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
        return this;
    }

    @Override
    public void dismiss() {
        if (this != null) {
            super.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnClickCancelListener {
        void onCanceClick();
    }

    /**
     * A back press or a touch outside cancels the dialog without calling either listener, because
     * only a click on the cancel view reaches onClickCancelListener.
     */
    public static ChatMessageDialog creatDialog(Context context) {
        ChatMessageDialog chatMessageDialog = new ChatMessageDialog(context);
        chatMessageDialog.setCancelable(true);
        chatMessageDialog.setCanceledOnTouchOutside(true);
        return chatMessageDialog;
    }

}
