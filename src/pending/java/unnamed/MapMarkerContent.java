/*
 * Composable map content that, given a SpeedSample, lays out a full-size map view once both the
 * sample's distance and speed are positive. The view gets compass, scale bar, logo and attribution
 * ornaments. It also gets a source-content lambda over the map source state and a marker-layer
 * lambda over the features, clusters, layers, anchor, clustering flag, load callback, icons and
 * zoom. A click bridge is attached only when an onClick callback is set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.mapbox.maps.extension.compose.annotation.IconImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class MapMarkerContent implements Function3 {
  public final Function1 onClick;

  public final ComposeMapInitOptions mapState;

  public final MapCameraController style;

  public final MapSourceState source;

  public final List features;

  public final List clusters;

  public final List layers;

  public final MatesMapUi anchor;

  public final boolean clustered;

  public final Function0 onLoad;

  public final IconImage icon;

  public final IconImage selectedIcon;

  public final double zoom;

  public MapMarkerContent(Function1 function10, ComposeMapInitOptions mapInitOptions0, MapCameraController cameraController0, MapSourceState sourceState0, List list0, List list1, List list2, MatesMapUi matesViewModel$MatesMapUi0, boolean z, Function0 function00, IconImage iconImage0, IconImage iconImage1, double f) {
    this.onClick = function10;
    this.mapState = mapInitOptions0;
    this.style = cameraController0;
    this.source = sourceState0;
    this.features = list0;
    this.clusters = list1;
    this.layers = list2;
    this.anchor = matesViewModel$MatesMapUi0;
    this.clustered = z;
    this.onLoad = function00;
    this.icon = iconImage0;
    this.selectedIcon = iconImage1;
    this.zoom = f;
  }

  @Override
  public final Object invoke(Object object0, Object object1, Object object2) {
    SpeedSample speedSample0 = (SpeedSample)object0;
    Composer composer0 = (Composer)object1;
    int v = (Integer)object2;
    // Null check on the sample; a null sample throws before composing.
    speedSample0.getClass();
    // Unless the flags already say, this asks the composer whether the sample changed: 4 means
    // changed and 2 unchanged.
    if((v & 6) == 0) {
      v |= (composer0.M(speedSample0) ? 4 : 2);
    }
    if(composer0.r(v & 1, (v & 19) != 18)) {
      // The map is only laid out once both constraints are positive
      if(Dp.compareValues(speedSample0.getDistance(), 0.0f) > 0 && Dp.compareValues(speedSample0.getSpeed(), 0.0f) > 0) {
        Modifier modifier0 = PaddingModifier.fillMaxSize(Modifier.Companion.INSTANCE, 1.0f);
        // With no onClick, no listener is passed, so map clicks are not forwarded.
        MapClickBridge kotlinUtils$MapboxMapEventListener0 = this.onClick == null ? null : new MapClickBridge(this.onClick);
        // The fixed keys -1380494195 and 1346011193 keep each lambda's identity stable across
        // recompositions.
        ComposableLambda sourceContent0 = ComposableLambdaKt.composableLambda(composer0, -1380494195, true, new MapSourceContent(this.source));
        ComposableLambda markerContent0 = ComposableLambdaKt.composableLambda(composer0, 1346011193, true, new MarkerLayerContent(this.features, this.clusters, this.layers, this.anchor, this.clustered, this.onLoad, this.icon, this.selectedIcon, this.zoom));
        MapComposablesKt.MapViewContentWithDefaultState(modifier0, this.mapState, MapOrnaments.compass, MapOrnaments.scaleBar, MapOrnaments.logo, MapOrnaments.attribution, this.style, null, kotlinUtils$MapboxMapEventListener0, sourceContent0, markerContent0, composer0, 224694);
      }
    }
    else {
      // When skipping is allowed and nothing changed, the map is not recomposed.
      composer0.G();
    }
    return Unit.INSTANCE;
  }
}
