/*
 * Resolves an offset to the span between the previous and next boundaries around it in the input
 * text, packed into one long.
 */
package unnamed;

public final class CursorOffsetResolver
implements OffsetResolver {
    public static final CursorOffsetResolver INSTANCE = new CursorOffsetResolver();

    @Override
    public final long resolve(SelectionInfo selectionInfo, int n10) {
        String text = selectionInfo.layout.input.text.value;
        return TextRanges.pack(ThemeColorDefaults.previousBoundary(n10, text), ThemeColorDefaults.nextBoundary(n10, text));
    }
}
