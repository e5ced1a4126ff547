/*
 * Renders an error dialog body as a lambda taking a Throwable, a Composer and a mask, although the
 * Throwable is never read. It shows a title, a body text in the theme's bodyMedium style, a raw
 * Lottie animation padded by 150 and a primary-colored button. The button's handler is built from
 * the captured content and both MutableState values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class ErrorDialogLambda implements Function3 {
    public final Function2 content;
    public final MutableState visibleState;
    public final MutableState enabledState;
    public ErrorDialogLambda(Function2 function2, MutableState mutableState, MutableState mutableState2) {
        super();
        this.content = function2;
        this.visibleState = mutableState;
        this.enabledState = mutableState2;
    }
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {

        final Throwable obj = (Throwable)o;
        final Composer composer = (Composer)o2;
        ((Integer)o3).getClass();
        MultiplayerScreenComposables.Title(2132018380, 0, 1, null, composer);
        TextComposable.text(StringResolver.resolve(composer, 2132017897), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).bodyMedium, composer, 0, 0, 131070);
        LottieRawAnimationHolder.RawLottieAnimation(2131951620, PaddingModifier.padding(Modifier.companion.empty, 150.0f), false, false, composer, 3120, 4);
        final long primaryColor = TypographyStyles.palette.primaryColor;
        final Function2 content = this.content;
        // The handler is remembered in the composer. It is rebuilt only when content has changed
        // or the slot is still empty, so the button keeps the same handler across passes.
        final boolean changed = composer.changed(content);
        Object value = composer.rememberedValue();

        if (changed || value == Composer.Companion.getEmpty()) {
            value = new ErrorDialogButtonLambda(content, this.visibleState, this.enabledState, 1);
            composer.updateRememberedValue(value);
        }

        ButtonComponents.ResourceButton(null, 2132019832, false, null, 0L, primaryColor, (Function0)value, composer, 0, 61);
        return Unit.INSTANCE;

    }
}
