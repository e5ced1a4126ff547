/*
 * Content receiver for text views that inserts incoming clip data into the view's editable text.
 * Content whose source value is 2 is handed back untouched. Otherwise each clip item is turned
 * into plain or styled text according to flag bit 1; the first non-null result replaces the
 * current selection, and each later one goes after the cursor on a new line. The method then
 * returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import j$.util.Objects;

public final class ReceiveContentListener implements WindowInsetsListener {
    @Override // unnamed.WindowInsetsListener
    public final ContentInfoCompat applyWindowInsets(View view, ContentInfoCompat contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentInfoCompat);
        }
        ContentInfoCompat.ContentInfoImpl contentInfoImpl = contentInfoCompat.impl;
        if (contentInfoImpl.getSource() == 2) {
            return contentInfoCompat;
        }
        ClipData clip = contentInfoImpl.getClip();
        int flags = contentInfoImpl.getFlags();
        // The view must be a TextView whose text is an Editable; otherwise these casts throw.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence styledText;
            if ((flags & 1) != 0) {
                // Plain-text request: drop any styling spans
                styledText = itemAt.coerceToText(context);
                if (styledText instanceof Spanned) {
                    styledText = styledText.toString();
                }
            } else {
                styledText = itemAt.coerceToStyledText(context);
            }
            // Items that produce null text are skipped and do not count as the first replacement.
            if (styledText != null) {
                if (!replaced) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Start and end may be reversed or -1 when no selection is set, so the smaller
                    // becomes the replace start and the larger the end, each clamped at 0. For
                    // example, start 5 and end 2 replace the range 2..5.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The selection collapses to its end before the replace.
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, styledText);
                    replaced = true;
                } else {
                    // Each later item is added at the current selection end after a newline, in
                    // item order.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), styledText);
                }
            }
        }
        return null;
    }
}
