/*
 * An input filter that rebuilds the text as it would read after the edit and refuses the edit if
 * more than decimalDigits characters follow the first point.
 */
package com.obmetra.newshipoener.wiget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a decimal input to the given number of digits after the point.
 */
public class PointLengthFilter implements InputFilter {
    private final int decimalDigits;

    public PointLengthFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > decimalDigits) {
            // Returning the replaced part of dest undoes the edit and null accepts it; e.g. with 2
            // digits, typing 5 after 1.23 gives 1.235, three digits after the point, so it is
            // refused.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
