/*
 * Two-argument composable body whose branch is fixed by the constructor used. The
 * NavigationContext/ButtonColors3 constructor selects an item scaffold for
 * NavigationGraph.bottomNode padded at the bottom, and the Modifier/ComposableLambda constructor
 * selects a container around the given content. The fields first and second hold the two
 * constructor values, which invoke casts back according to type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

// type selects which of the two lambda bodies runs
public final class ContentLambda17 implements Function2 {
    public final int type;
    /**
     * Type 0 keeps the ButtonColors3 here, and type 1 keeps the Modifier.
     */
    public final Object first;
    /**
     * Type 0 keeps the NavigationContext here, and type 1 keeps the ComposableLambda.
     */
    public final Object second;

    public ContentLambda17(Modifier receiver, ComposableLambda content, int i) {
        type = 1;
        this.first = receiver;
        this.second = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    ButtonColors3 bottomPadding = (ButtonColors3) first;
                    NavigationContext navigationContext = (NavigationContext) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // Only the bottom edge takes this value; the other three edges are passed
                        // as 0.
                        float bottom = bottomPadding.bottom();
                        Modifier modifier = ModifiersKt.padFourSidesDefault(Modifier.Companion.INSTANCE, 0.0F, 0.0F, 0.0F, bottom, 7);
                        StateHolder holder = RememberStateKt.rememberHolder(composer);
                        BrowseScreen screen = BrowseScreen.INSTANCE;
                        ItemComposablesKt.ItemScaffold(NavigationGraph.bottomNode, modifier, screen, holder, navigationContext, null,
                                null, composer, 384, 96);
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) first;
                    ComposableLambda content = (ComposableLambda) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    ((Integer) changedObj).getClass();
                    ContentContainers.container(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLambda17(NavigationContext navigationContext, ButtonColors3 bottomPadding) {
        type = 0;
        this.first = bottomPadding;
        this.second = navigationContext;
    }
}
