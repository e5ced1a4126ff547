/*
 * Restartable Compose wrapper that calls MapComposables.MapContent again with its captured map
 * view, position, state, callback and tag. It uses the changed flags captured when the wrapper was
 * built, not the flags passed in at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.LatLng;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.osmdroid.views.MapView;

public final class MapComposableWrapper implements Function2 {
   public final LatLng position;
   public final int changed;
   public final MapView mapView;
   public final Function1 onUpdate;
   public final AsyncState state;
   public final Integer tag;

   public MapComposableWrapper(MapView mapView, LatLng position, AsyncState state, Function1 onUpdate, Integer tag, int changed) {
      this.mapView = mapView;
      this.position = position;
      this.state = state;
      this.onUpdate = onUpdate;
      this.tag = tag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets the low bit of the captured flags before adjusting them. For example, a captured
      // value of 6 becomes 7 before updateChangedFlags runs.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MapComposables.MapContent(this.mapView, this.position, this.state, this.onUpdate, this.tag, composer, flags);
      return Unit.INSTANCE;
   }
}
