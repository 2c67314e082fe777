package com.example.xjytzs_driverandroid.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for a bank card number: only digits are kept, shown in groups of four separated by a
 * space ("6222 0200 1234 5678 901"), at most 19 digits. getBankCardText gives the digits without
 * the spaces.
 */
public class BankCardNumEditText extends EditText {

    private static final int MAX_DIGITS = 19;

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A number keyboard whose filter lets the group spaces through as well as the digits.
        setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789 ".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        // 19 digits take 4 spaces between their 5 groups.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 4)});
        addTextChangedListener(new TextWatcher() {
            private boolean mFormatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String current = s.toString();
                int cursor = getSelectionEnd();
                // Digits before the cursor decide where the cursor goes in the regrouped text.
                int digitsBeforeCursor = countDigits(current.substring(0, Math.max(0, Math.min(cursor, current.length()))));
                String formatted = format(current);
                if (formatted.equals(current)) {
                    return;
                }
                mFormatting = true;
                s.replace(0, s.length(), formatted);
                mFormatting = false;
                setSelection(cursorFor(formatted, digitsBeforeCursor));
            }
        });
    }

    /**
     * The card number as typed, without the group spaces.
     */
    public String getBankCardText() {
        return getText().toString().replace(" ", "");
    }

    private static int countDigits(String text) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                n++;
            }
        }
        return n;
    }

    private static String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }

    private static int cursorFor(String formatted, int digitsBefore) {
        if (digitsBefore <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (formatted.charAt(i) != ' ') {
                seen++;
                if (seen == digitsBefore) {
                    return i + 1;
                }
            }
        }
        return formatted.length();
    }
}
