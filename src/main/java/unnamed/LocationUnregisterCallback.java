package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds a location tracker and one callback. When invoked, it removes that callback from the
 * tracker's dispatcher so the callback receives no further location updates, then returns Unit.
 */
public final class LocationUnregisterCallback implements Function0 {
  public final LocationSpeedTracker locationProvider;

  public final LocationResultCallback listener;

  public LocationUnregisterCallback(LocationSpeedTracker $receiver, LocationResultCallback $listener) {
    this.locationProvider = $receiver;
    this.listener = $listener;
  }

  @Override
  public final Object invoke() {
    LocationResultCallback locationResultCallback = this.listener;
      this.locationProvider.dispatcher.removeLocationUpdates(locationResultCallback);
      return Unit.INSTANCE;
  }
}
