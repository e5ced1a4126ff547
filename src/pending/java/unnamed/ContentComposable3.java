/*
 * Composable lambda that provides the host's context as the local context value. Inside that
 * provider it composes a body built from the theme, the clock dial state and the enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;

public final class ContentComposable3 implements Function2 {
    public final ContentHost host;
    public final UiTheme theme;
    public final ClockDialState eventHandler;
    public final boolean enabled;

    public ContentComposable3(ContentHost host, UiTheme theme, ClockDialState eventHandler, boolean enabled) {
        this.host = host;
        this.theme = theme;
        this.eventHandler = eventHandler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // content is only composed when the composer does not skip this group
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableLocal localContext = AndroidLocals.localContext;
            ProvidedValue providedContext = LocalValues.provides(host.context, localContext);
            ClockDialState eventHandler = this.eventHandler;
            boolean enabled = this.enabled;
            UiTheme theme = this.theme;
            // The body lambda is remembered under a fixed key, so recomposition reuses it instead
            // of creating a new one each time.
            LocalProviders.provide(providedContext, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-596940007, true, new ContentComposableBody(theme, eventHandler, enabled), composer, 54), composer, 56);
        } else {
            // Skipping jumps past the whole group, so content composed earlier stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
