package unnamed;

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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Compose change flags. Bit 0 and the low two bits decide below whether the group may be
        // skipped.
        int changed = ((Number) obj2).intValue();
        // content is only composed when the composer does not skip this group
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            ProvidableLocal localContext = AndroidLocals.localContext;
            // Content inside this group reads host.context through localContext.
            ProvidedValue providedContext = LocalValues.provides(host.context, localContext);
            ClockDialState eventHandler = this.eventHandler;
            boolean enabled = this.enabled;
            UiTheme theme = this.theme;
            // The lambda key identifies this composable group, so it must stay constant between
            // recompositions.
            LocalProviders.provide(providedContext, ComposeLambdas.composableLambda(-596940007, new ContentComposableBody(theme, eventHandler, enabled), composer), composer, 56);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
