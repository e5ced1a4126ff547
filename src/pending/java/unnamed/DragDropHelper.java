/*
 * Handles a drop onto a TextView or any View. It first requests drag-and-drop permissions for the
 * event, then wraps the event's ClipData in a content payload with source value 3 and hands it to
 * gho.k. On API 31 and above the payload is built with g25.a; below that, g25.c is used and its
 * fields are set directly. The text variant also moves the cursor to the drop point first. Both
 * methods always return true, reporting the drop as consumed.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropHelper {
    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        // requestDragAndDropPermissions grants access to content URIs in the ClipData, so it must
        // run before the clip data is read and inserted.
        activity.requestDragAndDropPermissions(dragEvent);
        // Converts the drop coordinates into a character offset in the text.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the cursor move and the insertion into one edit. The finally block
        // ends it even if the insertion throws.
        textView.beginBatchEdit();
        try {
            // The cast assumes the TextView holds Spannable text; other text throws
            // ClassCastException. The collapsed selection puts the insertion point at the drop
            // offset.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            g25.b compat;
            // Both branches build a payload with the same clip data and source value 3; only the
            // builder class differs by platform level.
            if (Build.VERSION.SDK_INT >= 31) {
                compat = new g25.a(clipData, 3);
            } else {
                g25.c compatBuilder = new g25.c();
                compat = compatBuilder;
                compatBuilder.a = clipData;
                compatBuilder.b = 3;
            }
            gho.k(textView, compat.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        g25.b compat;
        if (Build.VERSION.SDK_INT >= 31) {
            compat = new g25.a(clipData, 3);
        } else {
            g25.c compatBuilder = new g25.c();
            compat = compatBuilder;
            compatBuilder.a = clipData;
            compatBuilder.b = 3;
        }
        gho.k(view, compat.build());
        return true;
    }
}
