/*
 * Hosts a Mapbox MapView in Compose. MapViewHost first computes per-parameter change bits, then
 * either draws a ColoredBox or emits an outer layout node holding an inner fill-size node. Inside
 * that node it embeds the remembered MapView and calls five overlay lambdas with scopes tied to
 * the view. It then binds the camera controller and map state to the view and launches a
 * MapViewEffect, which gets the event listener, content lambda and ready callback through state
 * holders. MapViewHostWithDefaultState picks a map state, possibly a saveable default, and adds
 * the default attribution lambda before delegating to MapViewHost.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.mapbox.maps.MapInitOptions;
import com.mapbox.maps.MapOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.compose.MapState;
import com.mapbox.maps.module.telemetry.UiFramework;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MapComposablesKt {
    /**
     * Both restart lambdas stored in scopeUpdate.d capture every argument plus both changed words,
     * so the parameter list and those constructors must change together.
     */
    public static final void MapViewHost(Modifier modifier, ComposeMapInitOptions composeMapInitOptions, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, MapCameraController mapCameraController, MapState mapState, MapEventListener mapEventListener, ComposableLambda composableLambda6, Function3 function3, Composer composer, int changed, int changed1) {
        int dirty;
        ComposerImpl composer2 = composer.j(-1802714965);
        ComposerHandle composerHandle = composer2.a_4;
        // Each parameter owns a group of bits in the change flags.
        if ((changed & 14) == 0) {
            // Each parameter has three bits, counted from bit 1. When the caller left a group at
            // zero it is filled from composer2.M: 4 or 2 for modifier, 32 or 16 for
            // composeMapInitOptions, up to 67108864 or 33554432 for mapState in bits 25–27.
            dirty = (composer2.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.M(composeMapInitOptions) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.M(composableLambda) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.M(composableLambda2) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer2.M(composableLambda3) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer2.M(composableLambda4) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composer2.M(composableLambda5) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composer2.M(mapCameraController) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= composer2.M(mapState) ? 67108864 : 33554432;
        }
        // These two are checked against changed1 at masks 112 and 896, so dirty only holds groups
        // taken from changed.
        if ((changed1 & 112) == 0) {
            composer2.M(composableLambda6);
        }
        if ((changed1 & 896) == 0) {
            composer2.M(function3);
        }
        composer2.B0();
        if ((changed & 1) != 0 && !composer2.h0()) {
            composer2.G();
        }
        composer2.a0();
        composer2.x(658993504);
        if ((Boolean) composer2.O(FalseHolder.defaultFalse)) {
            // Inspection mode shows a plain box instead of a live map.
            ColoredBoxKt.ColoredBox(modifier, 0L, 0, 0L, composer2, dirty & 14);
            composer2.Z(false);
            androidx.compose.runtime.f scopeUpdate = composer2.b0();
            if (scopeUpdate != null) {
                scopeUpdate.d = new MapInspectionRestart(modifier, composeMapInitOptions, composableLambda, composableLambda2, composableLambda3, composableLambda4, composableLambda5, mapCameraController, mapState, mapEventListener, composableLambda6, function3, changed, changed1);
                return;
            }
        } else {
            composer2.Z(false);
            composer2.x(733328855);
            // The outer node uses the caller's modifier. Its measure policy, density, layout
            // direction and tracking-settings value are read here and applied below through four
            // setter actions; the inner node repeats the same pairing with freshly read values.
            BoxMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(composer2);
            composer2.x(-1323940314);
            CompositionLocalRef densityLocal = UiLocals.densityLocal;
            DensityScope2 density = (DensityScope2) composer2.O(densityLocal);
            CompositionLocalRef layoutDirectionLocal = UiLocals.layoutDirectionLocal;
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer2.O(layoutDirectionLocal);
            CompositionLocalRef trackingSettingsLocal = UiLocals.trackingSettingsLocal;
            TrackingSettingsHolder viewConfiguration = (TrackingSettingsHolder) composer2.O(trackingSettingsLocal);
            NodeApplier.companionInstance.getClass();
            UiNode.DefaultNodeFactory composeUiNode$ui_release = NodeApplier.Companion.nodeComposer;
            ComposableBlock modifierComposable = new ComposableBlock(modifier);
            ComposableLambda composableLambda7 = new ComposableLambda(modifierComposable, true, -2123382363);
            // throw null ends this branch with a NullPointerException even if invalidApplier
            // returns.
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(composeUiNode$ui_release);
            } else {
                composer2.q();
            }
            composer2.y = false;
            NodeApplier.Companion.DensityApplyAction set = NodeApplier.Companion.densityAction;
            ComposerSetters.update(composer2, measurePolicy, set);
            NodeApplier.Companion.ModifierApplyAction set2 = NodeApplier.Companion.modifierAction;
            ComposerSetters.update(composer2, density, set2);
            NodeApplier.Companion.MeasurePolicyApplyAction set3 = NodeApplier.Companion.measurePolicyAction;
            ComposerSetters.update(composer2, layoutDirection, set3);
            NodeApplier.Companion.CompositionContextApplyAction set4 = NodeApplier.Companion.compositionContextAction;
            ComposerSetters.update(composer2, viewConfiguration, set4);
            composer2.d();
            composableLambda7.invoke(new ComposerScope(composer2), composer2, 0);
            composer2.x(2058660585);
            composer2.x(-2137368960);
            composer2.x(627114545);
            composer2.B(-1742001797, composeMapInitOptions);
            Context context = (Context) composer2.O(CompositionLocals.LocalContext);
            composer2.x(-492369756);
            // A new MapView is built only when composer2.y() returns Composer.a_2.a, and it is
            // then passed to composer2.s. Otherwise the returned value is cast and used as the
            // view, so createdCount counts only the views built here.
            Object value = composer2.y();
            if (value == Composer.a_2.a) {
                MapViewStats.createdCount.increment();
                composeMapInitOptions.getClass();
                context.getClass();
                MapInitOptions.Companion companion = MapInitOptions.Companion;
                MapOptions mapOptions = composeMapInitOptions.mapOptions;
                List<PluginEntry> defaultPluginList = MapInitOptions.Companion.getDefaultPluginList();
                // The six plugin entries listed here are combined with MapInitOptions' default
                // plugin list through CollectionUtils.concat; each entry gets null as its second
                // argument.
                List plugins = CollectionUtils.concat((Iterable) kotlin.collections.a.U(new PluginEntry[]{new PluginEntry.PluginEntryPrimary("MAPBOX_LIFECYCLE_PLUGIN_ID", null), new PluginEntry.PluginEntryPrimary("MAPBOX_LOGO_PLUGIN_ID", null), new PluginEntry.PluginEntryPrimary("MAPBOX_ATTRIBUTION_PLUGIN_ID", null), new PluginEntry.PluginEntryPrimary("MAPBOX_SCALEBAR_PLUGIN_ID", null), new PluginEntry.PluginEntryPrimary("MAPBOX_COMPASS_PLUGIN_ID", null), new PluginEntry.PluginEntryPrimary("MAPBOX_INDOOR_SELECTOR_PLUGIN_ID", null)}), defaultPluginList);
                boolean textureView = composeMapInitOptions.textureView;
                int sampleCount = composeMapInitOptions.antialiasingSampleCount;
                String mapName = composeMapInitOptions.mapName;
                // Map options, the textureView flag, the antialiasing sample count and the map
                // name come from composeMapInitOptions; the other three optional arguments are
                // null.
                MapInitOptions mapInitOptions = new MapInitOptions(context, mapOptions, plugins, null, textureView, null, null, sampleCount, mapName);
                mapInitOptions.setUiFramework(UiFramework.JETPACK_COMPOSE);
                value = new MapView(context, mapInitOptions);
                composer2.s(value);
            }
            composer2.Z(false);
            MapView mapView2 = (MapView) value;
            MapViewKt.BindMapView(mapView2, composer2, 8);
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.instance;
            // The inner node fills its parent at fraction 1.0, and EmbedView gets a second fillMax
            // modifier, so the map covers the area set by the caller's modifier.
            Modifier fillModifier = PaddingModifier.fillMax(modifierCompanion, 1.0f);
            composer2.x(733328855);
            BoxMeasurePolicy measurePolicy2 = ColumnMeasurePolicyFactory.create(composer2);
            composer2.x(-1323940314);
            DensityScope2 density2 = (DensityScope2) composer2.O(densityLocal);
            LayoutDirection2 layoutDirection2 = (LayoutDirection2) composer2.O(layoutDirectionLocal);
            TrackingSettingsHolder viewConfiguration2 = (TrackingSettingsHolder) composer2.O(trackingSettingsLocal);
            ComposableBlock modifierComposable2 = new ComposableBlock(fillModifier);
            ComposableLambda composableLambda8 = new ComposableLambda(modifierComposable2, true, -2123382363);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(composeUiNode$ui_release);
            } else {
                composer2.q();
            }
            composer2.y = false;
            ComposerSetters.update(composer2, measurePolicy2, set);
            ComposerSetters.update(composer2, density2, set2);
            ComposerSetters.update(composer2, layoutDirection2, set3);
            ComposerSetters.update(composer2, viewConfiguration2, set4);
            composer2.d();
            composableLambda8.invoke(new ComposerScope(composer2), composer2, 0);
            composer2.x(2058660585);
            composer2.x(-2137368960);
            composer2.x(-1175797602);
            // The map view is emitted first, and the five overlay lambdas follow in the order
            // written.
            ViewInterop.EmbedView(new MapViewProvider(mapView2), PaddingModifier.fillMax(modifierCompanion, 1.0f), null, composer2, 48, 4);
            // Each overlay gets its own group of dirty moved into mask 112. composableLambda's
            // bits 7–9 shift right by 3, the next lambda's bits 10–12 shift by 6, and so on; for
            // example, a group value of 256 becomes (256 >> 3) & 112 = 32.
            composableLambda.invoke(new MapViewComposable(mapView2), composer2, Integer.valueOf((dirty >> 3) & 112));
            composableLambda2.invoke(new MapboxScaleBarComposable(mapView2), composer2, Integer.valueOf((dirty >> 6) & 112));
            composableLambda3.invoke(new MapboxLogo(0), composer2, Integer.valueOf((dirty >> 9) & 112));
            composableLambda4.invoke(new ComposeContentHost(mapView2), composer2, Integer.valueOf((dirty >> 12) & 112));
            composableLambda5.invoke(new AttributionComposable(), composer2, Integer.valueOf((dirty >> 15) & 112));
            composer2.Z(false);
            composer2.Z(false);
            composer2.Z(false);
            composer2.Z(true);
            composer2.Z(false);
            composer2.Z(false);
            composer2.B(-1742001051, mapCameraController);
            // This uses the same scheme with bit 3 (value 8) added: the camera controller's bits
            // 22–24 shift right by 18 and mapState's bits 25–27 shift by 21 into mask 112.
            mapCameraController.bindToMapView(mapView2, composer2, ((dirty >> 18) & 112) | 8);
            composer2.Z(false);
            composer2.B(-1742000959, mapState);
            mapState.a(mapView2.getMapboxMap(), composer2, ((dirty >> 21) & 112) | 8);
            composer2.Z(false);
            ComposerImpl.b compositionReference = composer2.J();
            // The listener, content lambda and ready callback reach the effect as state holders,
            // and jobState starts from null. The effect is launched with Unit.INSTANCE as its key
            // and receives the view, the composition reference from composer2.J() and these
            // holders.
            StateHolder listenerState = androidx.compose.runtime.i.j(mapEventListener, composer2);
            StateHolder jobState = androidx.compose.runtime.i.j(null, composer2);
            StateHolder onMapReadyState = androidx.compose.runtime.i.j(function3, composer2);
            StateHolder contentState = androidx.compose.runtime.i.j(composableLambda6, composer2);
            Effects.launch(composer2, Unit.INSTANCE, new MapViewEffect(mapView2, compositionReference, listenerState, jobState, contentState, onMapReadyState, null));
            composer2.Z(false);
            composer2.Z(false);
            composer2.Z(false);
            composer2.Z(false);
            composer2.Z(true);
            composer2.Z(false);
            composer2.Z(false);
            androidx.compose.runtime.f scopeUpdate = composer2.b0();
            if (scopeUpdate != null) {
                scopeUpdate.d = new MapComposeLambda(modifier, composeMapInitOptions, composableLambda, composableLambda2, composableLambda3, composableLambda4, composableLambda5, mapCameraController, mapState, mapEventListener, composableLambda6, function3, changed, changed1);
                return;
            }
        }
    }

    /**
     * Forwards to MapViewHost with MapDefaults.attribution as the fifth overlay, fixed flag values
     * for most groups, and 440 as changed1.
     */
    public static final void MapViewHostWithDefaultState(Modifier modifier, ComposeMapInitOptions composeMapInitOptions, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, MapCameraController mapCameraController, MapState mapState, MapEventListener mapEventListener, ComposableLambda composableLambda5, Function3 function3, Composer composer, int changed) {
        MapState mapState2;
        int dirtyMasked;
        ComposerImpl composer2 = composer.j(-539221992);
        // Bits 19–21 hold mapCameraController's group at its position in this call, 1048576 or
        // 524288 from composer2.M; the constant 0x10400000 adds bits 22 and 28.
        int dirty = changed | (composer2.M(mapCameraController) ? 1048576 : 524288) | 0x10400000;
        composer2.B0();
        // The passed mapState is used only when bit 0 of changed is set and composer2.h0() is
        // false. Otherwise the state comes from rememberSaveable with MapState.c as saver and a
        // MapStateFactory over DefaultMapState.
        if ((changed & 1) != 0 && !composer2.h0()) {
            composer2.G();
            // Masking with 0xfe3fffff clears bits 22–24 in both branches, including the bit 22 set
            // above.
            dirtyMasked = dirty & 0xfe3fffff;
            mapState2 = mapState;
        } else {
            // Without a given state, a saveable default map state is remembered.
            composer2.x(-231233878);
            DefaultMapState defaultMapState = DefaultMapState.instance;
            Saver saver = MapState.c;
            mapState2 = (MapState) Saveables.rememberSaveable(new Object[0], saver, new MapStateFactory(defaultMapState), composer2, 72, 0);
            composer2.Z(false);
            dirtyMasked = dirty & 0xfe3fffff;
        }
        composer2.a0();
        // (dirtyMasked << 3) & 0x1c00000 moves the camera-controller group from bits 19–21 to bits
        // 22–24, its position in MapViewHost; for example, 1048576 << 3 = 8388608. The constant
        // 0x401b6db6 has bits 22–24 clear, so that group comes only from the shift.
        MapViewHost(modifier, composeMapInitOptions, composableLambda, composableLambda2, composableLambda3, composableLambda4, MapDefaults.attribution, mapCameraController, mapState2, mapEventListener, composableLambda5, function3, composer2, 0x401b6db6 | ((dirtyMasked << 3) & 0x1c00000), 440);
        androidx.compose.runtime.f scopeUpdate = composer2.b0();
        if (scopeUpdate == null) {
            return;
        }
        // The restart lambda captures mapState2, so a restart passes on the state chosen here, not
        // the original mapState argument.
        scopeUpdate.d = new MapStateContent(modifier, composeMapInitOptions, composableLambda, composableLambda2, composableLambda3, composableLambda4, mapCameraController, mapState2, mapEventListener, composableLambda5, function3, changed);
    }
}
