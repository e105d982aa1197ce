package com.master.pai8.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Lies over an image while it uploads. Before onStart it dims the whole image ("等待上传"); during
 * the upload the dimmed part shrinks from the bottom up as setProgress(0..1) reports, with the
 * percentage in the middle; after onError it dims the image and says the upload failed. In the
 * error state a tap calls the OnImageUpProgressClickListener (to retry); otherwise taps pass
 * through to the image.
 */
public class ImageUpView extends View {

    private static final int STATE_WAIT = 0;
    private static final int STATE_UP = 1;
    private static final int STATE_ERROR = 2;

    private int state = STATE_WAIT;
    private float progress;
    private OnImageUpProgressClickListener onImageUpProgressClickListener;

    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverPaint.setColor(0x99000000);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == STATE_ERROR && onImageUpProgressClickListener != null) {
                    onImageUpProgressClickListener.onClick();
                }
            }
        });
        updateClickable();
    }

    public void setOnImageUpProgressClickListener(OnImageUpProgressClickListener onImageUpProgressClickListener) {
        this.onImageUpProgressClickListener = onImageUpProgressClickListener;
        updateClickable();
        invalidate();
    }

    /** The upload has begun: nothing is sent yet. */
    public void onStart() {
        state = STATE_UP;
        progress = 0f;
        updateClickable();
        invalidate();
    }

    /** The part sent so far, from 0 to 1. */
    public void setProgress(float progress) {
        state = STATE_UP;
        this.progress = Math.max(0f, Math.min(1f, progress));
        updateClickable();
        invalidate();
    }

    /** The upload (or the preparation before it) failed. */
    public void onError() {
        state = STATE_ERROR;
        updateClickable();
        invalidate();
    }

    private void updateClickable() {
        setClickable(state == STATE_ERROR && onImageUpProgressClickListener != null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float lineHeight = textPaint.getFontSpacing();
        float centerY = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        switch (state) {
            case STATE_WAIT:
                canvas.drawRect(0, 0, width, height, coverPaint);
                textPaint.setColor(0xFFFFFFFF);
                canvas.drawText("等待上传", width / 2f, centerY, textPaint);
                break;
            case STATE_UP:
                canvas.drawRect(0, 0, width, height * (1f - progress), coverPaint);
                textPaint.setColor(0xFFFFFFFF);
                canvas.drawText(Math.round(progress * 100) + "%", width / 2f, centerY, textPaint);
                break;
            case STATE_ERROR:
                canvas.drawRect(0, 0, width, height, coverPaint);
                textPaint.setColor(0xFFFF6B6B);
                if (onImageUpProgressClickListener != null) {
                    canvas.drawText("上传失败", width / 2f, centerY - lineHeight / 2f, textPaint);
                    canvas.drawText("点击重试", width / 2f, centerY + lineHeight / 2f, textPaint);
                } else {
                    canvas.drawText("上传失败", width / 2f, centerY, textPaint);
                }
                break;
        }
    }

    public interface OnImageUpProgressClickListener {
        void onClick();
    }
}
