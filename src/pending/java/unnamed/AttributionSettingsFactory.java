/*
 * Holds three shared ContentLambda constants and a singleton, and builds AttributionSettings by
 * letting a caller's block fill in a builder.
 */
package unnamed;

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings;

import kotlin.jvm.functions.Function1;

public final class AttributionSettingsFactory {
    public static final ContentLambda opacityContent = new ContentLambda(new ComposableOrOpacityFunction(0), false, 53418520);
    public static final ContentLambda dualModeContent = new ContentLambda(new DualModeFunction(0), false, 1034169302);
    public static final ContentLambda noOpContent = new ContentLambda(new NoOpErrorHandler2(), false, 889456507);
    public static final AttributionSettingsFactory INSTANCE = new AttributionSettingsFactory();

    /**
     * Throws NullPointerException for a null block, runs the block once on a fresh builder, then
     * copies the eight builder fields a through h into the settings in that order. The builder is
     * not kept afterwards.
     */
    public static final AttributionSettings create(Function1 block) {
        block.getClass();
        AttributionSettings.a builder = new AttributionSettings.a();
        block.invoke(builder);
        return new AttributionSettings(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h);
    }
}
