/*
 * Two tinted copies of one icon, grey and the selected colour, are chosen between at draw time by
 * View's selected state, which also colours the label. onMeasure asks for the icon over the label
 * plus padding; onDraw centres that block in the size given, shrinking the icon when short of
 * room.
 */
package com.master.pai8.widget.tabsindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One tab of the bottom bar: an icon over a label. setIconAlpha(1) shows it in its selected
 * colour, setIconAlpha(0) in its plain grey.
 * In XML: android:src is the icon, android:text the label, android:textSize its size (12sp when
 * left out), android:textColor the selected colour.
 */
public class TabView extends View {

    /** Sorted by attribute id, as obtainStyledAttributes requires. */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.src, android.R.attr.text};
    /**
     * Positions in ATTRS; each must match its entry there, or the reads below get the wrong
     * attribute.
     */
    private static final int ATTR_TEXT_SIZE = 0;
    private static final int ATTR_TEXT_COLOR = 1;
    private static final int ATTR_SRC = 2;
    private static final int ATTR_TEXT = 3;

    private static final int NORMAL_COLOR = 0xFF8A8A8A;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF2F80ED;

    /**
     * Each holds its own colour filter; both stay null without android:src, and then only the
     * label is drawn.
     */
    private Drawable normalIcon;
    private Drawable selectedIcon;
    private final String text;
    private final int selectedColor;
    /**
     * 3 dp between icon and label, counted only when there is a label.
     */
    private final int gap;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        Drawable icon = a.getDrawable(ATTR_SRC);
        text = a.getString(ATTR_TEXT);
        ColorStateList color = a.getColorStateList(ATTR_TEXT_COLOR);
        // Only the default colour of a state list is used; without android:textColor the selected
        // colour is DEFAULT_SELECTED_COLOR.
        selectedColor = color != null ? color.getDefaultColor() : DEFAULT_SELECTED_COLOR;
        textPaint.setTextSize(a.getDimension(ATTR_TEXT_SIZE,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        gap = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        if (icon != null) {
            // mutate keeps this filter from tinting other uses of the same resource; SRC_IN paints
            // the icon's shape in one colour.
            normalIcon = icon.mutate();
            normalIcon.setColorFilter(NORMAL_COLOR, PorterDuff.Mode.SRC_IN);
            Drawable.ConstantState state = icon.getConstantState();
            // A second instance from the constant state, mutated so its filter is kept apart from
            // normalIcon's.
            selectedIcon = (state != null ? state.newDrawable(getResources()) : icon).mutate();
            selectedIcon.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 1 shows the tab selected, 0 plain.
     */
    public void setIconAlpha(float alpha) {
        // Any value above 0, even 0.01, counts as selected; setSelected redraws, and onDraw reads
        // isSelected().
        setSelected(alpha > 0f);
    }

    private int textHeight() {
        return text == null ? 0 : Math.round(textPaint.getFontSpacing());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int iconWidth = normalIcon != null ? normalIcon.getIntrinsicWidth() : 0;
        int iconHeight = normalIcon != null ? normalIcon.getIntrinsicHeight() : 0;
        int textWidth = text == null ? 0 : Math.round(textPaint.measureText(text));
        // Example with density 1: a 24x24 icon, a label 30 px wide, 14 px font spacing and no
        // padding ask for 30 by 24 + 3 + 14 = 41.
        int width = Math.max(iconWidth, textWidth) + getPaddingLeft() + getPaddingRight();
        int height = iconHeight + (text == null ? 0 : gap + textHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int textBlock = text == null ? 0 : gap + textHeight();
        int iconWidth = 0;
        int iconHeight = 0;
        if (normalIcon != null && normalIcon.getIntrinsicWidth() > 0 && normalIcon.getIntrinsicHeight() > 0) {
            // The icon keeps its size when it fits, else shrinks to the room left by the label.
            float scale = Math.min(1f, Math.min((float) contentWidth / normalIcon.getIntrinsicWidth(),
                    (float) (contentHeight - textBlock) / normalIcon.getIntrinsicHeight()));
            // Example: content 40x50, a label block of 17 and a 48x48 icon give scale min(1,
            // 40/48, 33/48) = 0.6875, so 33x33; a negative room yields 0 here.
            iconWidth = Math.max(0, Math.round(normalIcon.getIntrinsicWidth() * scale));
            iconHeight = Math.max(0, Math.round(normalIcon.getIntrinsicHeight() * scale));
        }
        // Centres icon and label as one block: (50 - 33 - 17) / 2 = 0 in the example above.
        int top = getPaddingTop() + (contentHeight - iconHeight - textBlock) / 2;
        int centerX = getPaddingLeft() + contentWidth / 2;
        if (iconWidth > 0 && iconHeight > 0) {
            int left = centerX - iconWidth / 2;
            Drawable icon = isSelected() ? selectedIcon : normalIcon;
            icon.setBounds(left, top, left + iconWidth, top + iconHeight);
            icon.draw(canvas);
        }
        if (text != null) {
            // ascent is negative, so subtracting it moves from the top of the text line down to
            // its baseline.
            float baseline = top + iconHeight + gap - textPaint.ascent();
            textPaint.setColor(isSelected() ? selectedColor : NORMAL_COLOR);
            canvas.drawText(text, centerX, baseline, textPaint);
        }
    }
}
