/*
 * Keeps one process-wide RealTimeValueStore bound to a fixed content URI, along with static
 * ValueKey constants for equipment metrics. The first getInstance call builds the store, stores it
 * in the static field and registers it with RealTimeRepository.a inside a
 * RepositoryCallbackWrapper. Later calls return that same object without registering it again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.technogym.android.systemlib.RealTimeRepository;

public final class EquipmentDataProvider extends RealTimeValueStore {
    /**
     * Each key wraps one MetricKey and is built once at class load, so every caller shares the
     * same key objects.
     */
    public static final ValueKey inclineKey = new ValueKey(MetricKey.Incline);
    public static final ValueKey speedKey = new ValueKey(MetricKey.Speed);
    public static final ValueKey distanceKey = new ValueKey(MetricKey.Distance);
    public static final ValueKey effortLevelKey = new ValueKey(MetricKey.EffortLevel);
    public static final ValueKey rpmKey = new ValueKey(MetricKey.Rpm);
    public static final ValueKey wattKey = new ValueKey(MetricKey.Watt);
    public static final ValueKey hrKey = new ValueKey(MetricKey.HR);
    public static final ValueKey startModeKey = new ValueKey(MetricKey.StartMode);
    public static final ValueKey runningPowerKey = new ValueKey(MetricKey.RunningPower);
    public static final ValueKey caloriesKey = new ValueKey(MetricKey.Calories);
    public static final ValueKey distanceFromThirdPartKey = new ValueKey(MetricKey.DistanceFromThirdPart);
    public static final ValueKey verticalDistanceFromThirdPartKey = new ValueKey(MetricKey.VerticalDistanceFromThirdPart);
    /**
     * The store always uses this URI when getInstance creates it.
     */
    public static final Uri itemUri = Uri.parse("content://com.technogym.android.wow.equipment.AUTHORITY/item");
    /**
     * Stays null until the first getInstance call and is never reset here.
     */
    public static EquipmentDataProvider instance = null;

    /**
     * The static synchronized method and the inner block lock the same class monitor, so
     * concurrent first calls build only one store.
     */
    public static synchronized EquipmentDataProvider getInstance(Context context) {
        EquipmentDataProvider equipmentDataProvider;
        synchronized (EquipmentDataProvider.class) {
            if (instance == null) {
                EquipmentDataProvider equipmentDataProvider2 = new EquipmentDataProvider(context, itemUri);
                // The field is set before registration, so a getInstance call made again on this
                // thread during registration returns this store instead of building a second one,
                // because Java locks are reentrant.
                instance = equipmentDataProvider2;
                RealTimeRepository.a(context, new RepositoryCallbackWrapper(equipmentDataProvider2, null));
                instance = equipmentDataProvider2;
            }
            equipmentDataProvider = instance;
        }
        return equipmentDataProvider;
    }

    /**
     * Calling the constructor directly builds a store that is not registered; only getInstance
     * registers.
     */
    public EquipmentDataProvider(Context context, Uri uri) {
        super(context, uri);
    }
}
