/*
 * Android input filter that validates the text an edit would produce and blocks any edit that
 * breaks the decimal format.
 */
package app.ui.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    public DecimalInputFilter(int maxIntegerDigits, int maxFractionDigits) {
    }

    // Accepts at most one decimal point, with up to 9 characters before it and 2 after it
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean valid;
        // Splices the new characters into the current text so the check sees the whole result, not
        // just the piece being typed.
        StringBuilder sb = new StringBuilder(dest);
        sb.replace(dstart, dend, source.toString());
        int length = sb.length();
        int dotIndex = -1;
        int i = 0;
        while (true) {
            if (i >= length) {
                valid = true;
                break;
            }
            if (sb.charAt(i) == '.') {
                if (dotIndex < 0) {
                    dotIndex = i;
                } else {
                    valid = false;
                    break;
                }
            }
            i++;
        }
        if (dotIndex < 0 ? length > 9 : (dotIndex > 9 || (length - dotIndex) - 1 > 2)) {
            valid = false;
        }
        // Null keeps the edit. Typing "5" after "123.4" gives 2 decimals and is kept, while a
        // further digit gives 3 and the returned "" drops it. For a deletion the removed span is
        // returned, restoring it: deleting the dot in "123456789.12" would leave 11 digits.
        return valid ? null : source.equals("") ? dest.subSequence(dstart, dend) : "";
    }
}
