/*
 * Dispatches on type to one of three composable calls. Type 0 runs a ComposableLambda with an
 * ActionHolder, but only when the composer's check on the changed bits passes. Type 1 calls
 * NavigationScreens.content, and every other type calls ModifierHolderContent.content. The fields
 * are fixed at construction, and a first or second of the wrong class makes invoke throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Function2 that runs one of three composable bodies, chosen by type. first and second are cast to
 * whatever that case expects.
 */
public final class ComposableContent7 implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Always yields type 0, so this instance runs the lambda-and-holder case.
     */
    public ComposableContent7(ComposableLambda content, ActionHolder holder) {
        this.type = 0;
        this.first = content;
        this.second = holder;
    }

    /**
     * The int after first is not stored.
     */
    public ComposableContent7(Object first, int unused, int type, Object second) {
        // Any type other than 0 or 1, negatives included, selects the default branch.
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    ComposableLambda content = (ComposableLambda) first;
                    ActionHolder holder = (ActionHolder) second;
                    Composer composer = (Composer) composerArg;
                    // Only this case reads the incoming changed value. The other two cases just
                    // null-check it.
                    int intValue = (Integer) changedArg;
                    // The low two bits of the changed flags feed this check. A value of 2 in them
                    // is the only case that passes false.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        // The lambda receives the holder and a fixed changed value of 0.
                        content.invoke(holder, composer, Integer.valueOf(0));
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            // Expects first to be a ScreenNavigator and second a NavigationScreenContent.
            case 1:
                {
                    ScreenNavigator navigator = (ScreenNavigator) first;
                    NavigationScreenContent screenContent = (NavigationScreenContent) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The callee always gets updateChangedFlags(1), whatever changed value invoke
                    // was given.
                    NavigationScreens.content(navigator, screenContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Expects first to be a ModifierHolder and second a Modifier.
            default:
                {
                    ModifierHolder holder = (ModifierHolder) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ModifierHolderContent.content(holder, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
