/*
 * Compose functions for map styling. MapboxStyle remembers a style state and a state holder, loads
 * the standard style URI into the holder, and applies the current style to the map of the
 * enclosing MapApplier. withSpacing and withDpSpacing provide an easing through the SPRING
 * composition local around the given content. addSource appends a source tag element to a modifier
 * chain. Each composable registers a restart lambda with its recompose scope, so recomposition
 * reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalKt;

public final class MapboxStyleComposables {
    /**
     * Shared composable wrapping the default style content, created once when the class loads.
     */
    public static final ComposableContent cachedContent = new ComposableContent(new DefaultStyleContent(), false, 1410858352);

    public static final void MapboxStyle(MapStyleState styleState, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c group = composer.j(-456527970);
        // Skips all work when the masked change bits equal 9362 and group.k() returns true.
        // Otherwise the full body runs.
        if (((changed | 0xdb6 | ((defaults & 0x10) == 0 && group.M(styleState) ? 16384 : 8192)) & 0xb6db) == 9362 && group.k()) {
            group.G();
        } else {
            group.B0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // When bit 1 of changed is set and h0() is false, defaults are not recomputed and the
            // passed style state is kept.
            if ((changed & 1) != 0 && !group.h0()) {
                group.G();
            } else if ((defaults & 0x10) != 0) {
                group.x(1283600379);
                StyleStateInitializer initializer = StyleStateInitializer.INSTANCE;
                group.x(-492369756);
                Object rememberedState = group.y();
                // The empty sentinel marks a slot not yet written, so the state is created on
                // first composition and reused afterwards.
                if (rememberedState == empty) {
                    rememberedState = new MapStyleState();
                    group.s(rememberedState);
                }
                group.Z(false);
                initializer.invoke(rememberedState);
                styleState = (MapStyleState) rememberedState;
                group.Z(false);
            }
            group.a0();
            group.x(1618982084);
            MapApplier mapApplier = null;
            // The builder is recreated when any key reports a change or the slot is empty. It is
            // then invoked to fill a fresh StyleConfig.
            boolean keysChanged = group.M(null) | group.M(null) | group.M(null);
            Object builder = group.y();
            if (keysChanged || builder == empty) {
                builder = new StyleLambdas(1);
                group.s(builder);
            }
            group.Z(false);
            Function1 function1 = (Function1) builder;
            StyleConfig styleConfig = new StyleConfig(null);
            function1.invoke(styleConfig);
            StyleStateApplier stateApplier = new StyleStateApplier(styleState);
            group.x(-1189601081);
            group.x(-492369756);
            // The state holder is remembered across recompositions and receives the style state
            // through the applier before the style loads.
            Object rememberedHolder = group.y();
            if (rememberedHolder == empty) {
                rememberedHolder = new MapStateHolder();
                group.s(rememberedHolder);
            }
            group.Z(false);
            stateApplier.invoke(rememberedHolder);
            MapStateHolder mapStateHolder = (MapStateHolder) rememberedHolder;
            group.Z(false);
            // Loads the standard style URI, with the filled config, into the remembered holder.
            StyleLoader.load("mapbox://styles/mapbox/standard", styleConfig, null, mapStateHolder, group, 54);
            NodeApplier applierNode = group.a_4;
            if (applierNode instanceof MapApplier) {
                mapApplier = (MapApplier) applierNode;
            }
            // Style must be composed under a map composable. Without a MapApplier as the current
            // applier, fail is called and the function returns before any style is applied.
            if (mapApplier == null) {
                CoroutineErrors.fail("Illegal use of Style composable outside of MapboxMapComposable");
                return;
            }
            // Opens a group keyed by the current style value, then applies that same style to the
            // map taken from the applier's map view.
            group.B(975221123, (MapStyle) ((SnapshotValue) styleState.styleHolder).getValue());
            ((MapStyle) ((SnapshotValue) styleState.styleHolder).getValue()).apply(mapApplier.mapView.getMapboxMap(), group, 8);
            group.Z(false);
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope == null) {
            return;
        }
        // Lets recomposition rerun this function with the same style state and flags. With a null
        // scope, nothing is registered.
        scope.d = new MapStyleRecompose(styleState, changed, defaults);
    }

    public static final void withSpacing(float spacing, ComposableContent composableContent, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.j(1337667833);
        // Sets bit 4 or 2 depending on the spacing check, and always sets 0x30.
        int flags = (group.c(spacing) ? 4 : 2) | changed | 0x30;
        if (group.r(flags & 1, (flags & 0x93) != 146)) {
            // Wraps the spacing in a DampedEasing and provides it through the SPRING local to the
            // content.
            DampedEasing easing = new DampedEasing(spacing);
            CompositionLocalKt.CompositionLocalProvider(Easings.SPRING.provide(easing), composableContent, group, 56);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new SpacingRecompose(spacing, composableContent, changed);
        }
    }

    public static final void withDpSpacing(float spacing, ComposableContent composableContent, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.j(1589301583);
        int flags = changed | 6;
        if (group.r(flags & 1, (flags & 0x13) != 18)) {
            // Ignores the passed spacing. 16 is converted through the current density and used for
            // the easing. Spacing is then set to 16, so the restart lambda also receives 16.
            float px = ((DensityScope) group.O(UiLocals.LOCAL_DENSITY)).toDpFromPx(16.0f);
            DeltaEasing easing = new DeltaEasing(px);
            CompositionLocalKt.CompositionLocalProvider(Easings.SPRING.provide(easing), composableContent, group, 56);
            spacing = 16.0f;
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new DpSpacingRecompose(spacing, composableContent, changed);
        }
    }

    /**
     * Returns the chain extended with a SourceTagElement that carries the given string.
     */
    public static final ModifierChain addSource(ModifierChain modifier, String source) {
        return modifier.then(new SourceTagElement(source));
    }
}
