package com.master.pai8.widget.edit;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

/**
 * The message box with @mentions. Typing "@" offers the names in the adapter set with setAdapter;
 * picking one replaces the typed "@..." with the name. A mention, picked or added with addSpan,
 * is shown in its own colour.
 */
public class ContactEditText extends MultiAutoCompleteTextView {

    private static final int SPAN_COLOR = 0xFF2F80ED;

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setThreshold(1);
        setTokenizer(new MentionTokenizer());
    }

    /**
     * Puts text in place of the selection (at the cursor when nothing is selected) as a mention,
     * and moves the cursor after it.
     */
    public void addSpan(String text) {
        Editable editable = getText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        editable.replace(start, end, mention(text));
        setSelection(start + text.length());
    }

    /** The text with its leading part, up to any trailing spaces, coloured as a mention. */
    private static CharSequence mention(String text) {
        SpannableString spannable = new SpannableString(text);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        if (end > 0) {
            spannable.setSpan(new ForegroundColorSpan(SPAN_COLOR), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * A token is an "@" and what follows it up to the cursor, with no space in between.
     */
    private static class MentionTokenizer implements Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && text.charAt(i - 1) != '@' && !Character.isWhitespace(text.charAt(i - 1))) {
                i--;
            }
            if (i > 0 && text.charAt(i - 1) == '@') {
                return i - 1;
            }
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return mention(text + "  ");
        }
    }
}
