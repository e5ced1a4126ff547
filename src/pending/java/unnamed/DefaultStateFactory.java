/*
 * Two-argument function that checks both arguments for null via getClass and returns a fresh
 * DefaultState without using them. A non-null argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultStateFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composeState = (ComposerScope) obj;
        ComposerTarget safeDisposable = (ComposerTarget) obj2;
        composeState.getClass();
        safeDisposable.getClass();
        return new DefaultState();
    }
}
