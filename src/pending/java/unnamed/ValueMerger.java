/*
 * Combines two FallbackMeasure values, favouring next. Two BrushStyles merge, keeping next's value
 * and next's alpha unless that alpha is NaN. A lone BrushStyle wins. Otherwise next.orElse
 * decides, given previous wrapped in a ConversationsListAction.
 */
package unnamed;

public final class ValueMerger {
    public static FallbackMeasure merge(FallbackMeasure previous, FallbackMeasure next) {
        if ((next instanceof BrushStyle) && (previous instanceof BrushStyle)) {
            BrushStyle brushStyle = (BrushStyle) next;
            float f = brushStyle.alpha;
            return new BrushStyle(brushStyle.value, Float.isNaN(f) ? ((BrushStyle) previous).alpha : f);
        }
        if ((next instanceof BrushStyle) && !(previous instanceof BrushStyle)) {
            return next;
        }
        if (!(next instanceof BrushStyle) && (previous instanceof BrushStyle)) {
            return previous;
        }
        return next.orElse(new ConversationsListAction(previous, 1));
    }

    /**
     * Appends s to the decimal form of i; for example, 3 and "px" give "3px".
     */
    public static String concat(int i, String s) {
        return i + s;
    }
}
