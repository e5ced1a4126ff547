package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class SsiComparator implements Observable2.a, dmm {
    public static IntStream chars(CharSequence charSequence) {
        // Converts the platform stream into the j$ IntStream type.
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }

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
