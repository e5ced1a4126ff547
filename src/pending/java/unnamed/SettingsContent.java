/*
 * Composable body that draws TopBarWithBack with the setting_greeting string, a back handler and a
 * nested composable lambda built from the navigator, the drawer state and the content. The back
 * handler is a DistanceCalculator over the drawer state, built only when y returns
 * androidx.compose.runtime.a.a_2.a and then passed to s. Any other value from y is used as the
 * handler directly.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final DownloadQuality $navigator;
    public final MutableState $isDrawerOpen;
    public final Function1 $content;

    public SettingsContent(DownloadQuality downloadQuality, MutableState mutableState, Function1 function1) {
        // The constructor takes navigator, drawer state and content, but assigns the drawer state
        // first.
        this.$isDrawerOpen = mutableState;
        this.$navigator = downloadQuality;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = (Integer) changedObject;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Object onBack = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            MutableState mutableState = this.$isDrawerOpen;
            if (onBack == empty) {
                // The DistanceCalculator gets the drawer state and the constant 1; the same state
                // also goes into ComposeContentLambda12, so both see one shared state.
                onBack = new DistanceCalculator(mutableState, 1);
                composer.s(onBack);
            }
            DiscoveryChallengeUiKt.TopBarWithBack(
                    R.string.setting_greeting,
                    (Function1) onBack,
                    ComposeLambdas.composableLambda(692700987,
                            new ComposeContentLambda12(this.$navigator,
                                    mutableState,
                                    this.$content),
                            composer
                    ),
                    composer,
                    432
            );
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
