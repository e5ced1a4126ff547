/*
 * Compares ActionResult2 values for Observable2, handles dmm events with only a cast, and wraps
 * CharSequence.chars as a static helper.
 */
package unnamed;

import java.util.stream.IntStream;

public final class SsiComparator implements Observable2.a, dmm {
    public static IntStream chars(CharSequence charSequence) {
        return charSequence.chars();
    }

    /**
     * A null or non-Event2 argument throws; any other argument leaves no effect.
     */
    @Override // unnamed.dmm
    public void invoke(Object obj) {
        ((Event2) obj).getClass();
    }

    @Override // unnamed.Observable2.a
    public boolean areEquivalent(ActionResult2 actionResult2, ActionResult2 actionResult22) {
        // Equivalence is delegated to isSameAs.
        return actionResult2.isSameAs(actionResult22);
    }
}
