/*
 * Ignores the incoming DataCaptureStyle and builds a new one from the captured item. Starting from
 * a default style, it applies width, height, top margin, start margin and corner radius one copy
 * at a time and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToolbarStyleMapper implements Function1 {
    public final ContentItem.DataCaptureItem options;

    public ToolbarStyleMapper(ContentItem.DataCaptureItem dataCaptureItem) {
        this.options = dataCaptureItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        ((ItemStyle.DataCaptureStyle) p1).getClass();
        ItemStyle.DataCaptureStyle.Builder builder = new ItemStyle.DataCaptureStyle.Builder();
        builder.style = new ItemStyle.DataCaptureStyle(0);
        ContentItem.DataCaptureItem options = this.options;
        int width = options.width;
        // Negative widths are clamped to 0, so -4 becomes 0 while 120 stays 120.
        if (width < 0) {
            width = 0;
        }
        // Each copy replaces one property; bits set in the last argument keep the current values.
        builder.style = ItemStyle.DataCaptureStyle.copy(builder.style, null, width, 0, null, null, 0, 0, 0, 0, 0, 0, 2045);
        // Each mask is 2047 with one bit cleared: 2 for width, 4 for height, 8 for top margin, 16
        // for start margin and 1 for corner radius.
        builder.style = ItemStyle.DataCaptureStyle.copy(builder.style, null, 0, options.height, null, null, 0, 0, 0, 0, 0, 0, 2043);
        builder.style = ItemStyle.DataCaptureStyle.copy(builder.style, null, 0, 0, options.marginTop, null, 0, 0, 0, 0, 0, 0, 2039);
        builder.style = ItemStyle.DataCaptureStyle.copy(builder.style, null, 0, 0, null, options.marginStart, 0, 0, 0, 0, 0, 0, 2031);
        // The final style is both stored on builder.style and returned.
        return builder.style = ItemStyle.DataCaptureStyle.copy(builder.style, options.cornerRadius, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 2046);
    }
}
