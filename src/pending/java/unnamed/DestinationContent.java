/*
 * Composable lambda for a scaffold content slot that receives the padding values. It stretches the
 * destination screen to full size, applies the padding and marks the same insets as consumed. It
 * then renders DestinationContent with the view state, texts, flags and origin captured in the
 * constructor.
 */
package unnamed;

import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DestinationContent implements Function3 {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final OctopusDestination.Origin origin;
    public final String subtitle;
    public final String title;
    public final ContextHolder4 viewState;

    public DestinationContent(ContextHolder4 viewState, OctopusDestination.Origin origin, String title, String subtitle, boolean isEnabled, boolean isVisible) {
        this.viewState = viewState;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object padding, Object composerObject, Object changedObject) {
        ButtonColors3 paddingValues = (ButtonColors3) padding;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = ((Number) changedObject).intValue();
        paddingValues.getClass();
        // Bits 4 and 2 record whether the padding object changed. Rendering is skipped when the
        // padding is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.M(paddingValues) ? 4 : 2) : changed) & 19) == 18 && composer.k()) {
            composer.G();
        } else {
            // Order matters: fill the whole area, then pad by the scaffold padding, then mark that
            // same padding as consumed for the content inside.
            Modifier modifier = WindowInsetsModifiers.consumeWindowInsets(ModifiersKt.padding(PaddingModifier.fillMaxSize(Modifier.Companion.INSTANCE, 1.0f), paddingValues), paddingValues);
            OctopusDestination.Origin origin = this.origin;
            DestinationScreens.DestinationContent(this.viewState, this.title, modifier, this.subtitle, this.isEnabled, this.isVisible, origin, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
