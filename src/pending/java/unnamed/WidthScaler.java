/*
 * Maps any float input to a fixed width of 56 converted to pixels through the provider's density;
 * for example, a density of 2 gives 112.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WidthScaler implements Function1 {
    public final BackdropScaffoldState provider;

    public WidthScaler(BackdropScaffoldState provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object value) {
        ((Float) value).floatValue();
        return this.provider.requireDensity().toPx(56.0F);
    }
}
