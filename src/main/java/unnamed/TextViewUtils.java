package unnamed;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Calls setText on a TextView only when the new string differs from the text it shows, comparing
 * references first and then characters.
 */
public final class TextViewUtils {

    public static void setTextIfChanged(TextView textView, String str) {
        CharSequence text = textView.getText();
        // The same reference means nothing changed.
        if (str != text) {
            // A null string counts as unchanged when the current text is empty.
            if (str != null || text.length() != 0) {
                if ((Object) str instanceof Spanned) {
                    if (str.equals(text)) {
                        return;
                    }
                } else if ((str == null) == (text == null)) {
                    if (str == null) {
                        return;
                    }
                    // Skipping needs equal lengths and equal characters at every position.
                    // Example: "abc" against "abd" stops at i = 2, which is not 3, so setText
                    // runs.
                    int length = str.length();
                    if (length == text.length()) {
                        int i = 0;
                        while (i < length && str.charAt(i) == text.charAt(i)) {
                            i++;
                        }
                        if (i == length) {
                            return;
                        }
                    }
                }
                textView.setText(str);
            }
        }
    }
}
