/*
 * Draws the recommended content section from the captured view model, state and event callback
 * together with the current ApplicationState, or calls composer.G when composer.r declines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ContentRenderLambda implements Function3 {
    public final TrainingContentViewModel2 config;
    public final upe state;
    public final Function1 onEvent;
    public final MutableState valueState;


    public ContentRenderLambda(TrainingContentViewModel2 config, upe state, Function1 onEvent, MutableState valueState) {
        this.config = config;
        this.state = state;
        this.onEvent = onEvent;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        MaeTransformer innerPadding;
        androidx.compose.runtime.a composer;
        int bits;
        ApplicationState applicationState;
        innerPadding = (MaeTransformer) o;
        composer = (androidx.compose.runtime.a) o1;
        bits = (Integer) o2;
        // getClass throws a NullPointerException for a null padding argument before any drawing
        // happens.
        innerPadding.getClass();
        if (composer.r(bits & 1, (bits & 17) != 16)) {
            // The value is read on each draw, so the section gets whatever ApplicationState
            // valueState holds at that moment.
            applicationState = (ApplicationState) valueState.getValue();
            ContentSectionsKt.recommendedContentSection(null,
                config,
                state,
                applicationState,
                onEvent,
                composer,
                4160,
                1);
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
