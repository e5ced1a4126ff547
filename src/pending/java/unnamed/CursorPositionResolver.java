/*
 * Stateless resolver that returns the range the selection's layout reports at an offset, through
 * one shared INSTANCE.
 */
package unnamed;

public final class CursorPositionResolver
implements OffsetResolver {
    public static final CursorPositionResolver INSTANCE;

    static {
        CursorPositionResolver cursorPositionResolver;
        INSTANCE = cursorPositionResolver = new CursorPositionResolver();
    }

    @Override
    public final long resolve(SelectionInfo selectionInfo, int n10) {
        return selectionInfo.layout.rangeAt(n10);
    }
}
