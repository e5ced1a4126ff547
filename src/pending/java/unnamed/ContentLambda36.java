/*
 * Compose content lambda with two variants, selected by kind. Kind 0 renders SurfaceContainer for
 * a container state and view model. Kind 1 renders a card whose click action resets a flag on a
 * state holder, with scaffold content built from a context. Both variants return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda36 implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ContentLambda36(StateHolder state, BaseContext ctx) {
        this.kind = 1;
        this.primary = state;
        this.secondary = ctx;
    }

    /**
     * The int argument only selects this overload; its value is not stored.
     */
    public ContentLambda36(ContainerState containerState, GamificationViewModel3 viewModel, int zero) {
        this.kind = 0;
        this.primary = containerState;
        this.secondary = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer;
        int i;
        switch (this.kind) {
            case 0:
                final ContainerState containerState = (ContainerState)this.primary;
                final GamificationViewModel3 vm = (GamificationViewModel3)this.secondary;
                currentComposer = (Composer)composer;
                ((Integer)changed)
                    .intValue();

                SurfaceContainerKt.SurfaceContainer(containerState, vm, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                final StateHolder state = (StateHolder)this.primary;
                final BaseContext ctx = (BaseContext)this.secondary;
                currentComposer = (Composer)composer;
                i = (Integer)changed;
                // The low two bits of changed decide whether this group may skip; when the
                // composer says not to execute, it jumps to the group end and draws nothing.
                if (!currentComposer.shouldExecute((i & 3) != 2, i & 1)) {
                    currentComposer.skipToGroupEnd();
                    break;
                }

                // The ResetFlagAction2 is created once for this slot and reused on recomposition,
                // so CardContainer keeps getting the same callback instance.
                Object remembered = currentComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ResetFlagAction2(0, state);
                    currentComposer.updateRememberedValue(remembered);
                }

                // The card body is a remembered composable lambda wrapping BoxedScaffoldContent
                // for ctx.
                SurfaceCardKt.CardContainer((Function0)remembered, 0.0F, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-278019168, true, new BoxedScaffoldContent(ctx), currentComposer, 54), currentComposer, 24582, 14);
        }

        return Unit.INSTANCE;
    }
}
