/*
 * Composable body that renders a top bar with a back action and, as its content, a ChannelContent
 * built from the device model, a shared flag state and an action callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper8 implements Function2 {
    public final MutableState state;
    public final DeviceInfo3 model;
    public final Function1 onAction;

    public ContentWrapper8(DeviceInfo3 deviceInfo3, MutableState supportModelsState, Function1 onAction) {
        this.state = supportModelsState;
        this.model = deviceInfo3;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the incoming flags are passed to composer.r; when it returns false,
        // only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object objY = composer.rememberedValue();
            Object obj3 = Composer.Companion.getEmpty();
            MutableState flagState = this.state;
            // The setter for flagState is created only when the remembered slot is empty, so
            // recompositions reuse one handler instance instead of allocating a new one.
            if (objY == obj3) {
                objY = new BooleanStateSetter2(flagState);
                composer.updateRememberedValue(objY);
            }
            Function1 toggleHandler = (Function1) objY;
            // 2132017345 is the title string resource id
            DiscoveryChallengeUiKt.TopBarWithBack(2132017345, toggleHandler, ComposeLambdas.composableLambda(-1940786111, new ChannelContent(model, flagState, onAction), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
