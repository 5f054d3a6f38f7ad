// Stand-in for the MaskedEditText library (br.com.sapereaude, not served here): an EditText that
// formats what is typed by a mask such as "+7 (###) ###-##-##" and gives back the typed digits.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fromLayout = attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "mask");
        mask = fromLayout == null ? "" : fromLayout;
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable editable) {
                if (formatting || mask.isEmpty()) return;
                formatting = true;
                String formatted = format(digitsOf(editable.toString()));
                editable.replace(0, editable.length(), formatted);
                formatting = false;
            }
        });
    }

    /** The characters typed into the mask's '#' places. */
    public String getRawText() {
        return mask.isEmpty() ? String.valueOf(getText()) : digitsOf(String.valueOf(getText()));
    }

    private String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        String fixed = fixedPrefix();
        String rest = text.startsWith(fixed) ? text.substring(fixed.length()) : text;
        for (char c : rest.toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        int slots = 0;
        // Slots are always '#' here, since this stub reads only the mask attribute; the library
        // also lets a layout pick another slot character through its char_representation
        // attribute.
        for (char c : mask.toCharArray()) if (c == '#') slots++;
        return digits.length() > slots ? digits.substring(0, slots) : digits.toString();
    }

    private String fixedPrefix() {
        int firstSlot = mask.indexOf('#');
        return firstSlot < 0 ? mask : mask.substring(0, firstSlot);
    }

    private String format(String digits) {
        if (digits.isEmpty()) return "";
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (char c : mask.toCharArray()) {
            if (next == digits.length()) break;
            out.append(c == '#' ? digits.charAt(next++) : c);
        }
        return out.toString();
    }
}
