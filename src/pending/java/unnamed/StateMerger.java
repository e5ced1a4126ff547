/*
 * Two-argument function that null-checks both inputs and returns a new PostNavigator(0), whatever
 * the inputs are.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class StateMerger implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ComposerTarget composerTarget = (ComposerTarget) obj2;
        composerScope.getClass();
        composerTarget.getClass();
        return new PostNavigator(0);
    }
}
