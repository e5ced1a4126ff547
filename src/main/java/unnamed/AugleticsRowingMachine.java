/*
 * Sets this Augletics embedded machine up as a rowing machine. The constructor sets its type and
 * flags level and slope in the inherited mReceiver map. It also flags six metrics in mSender and
 * turns on stale-data handling and interval training.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.protocol.embedded.augletics.EquipmentAugleticsEmbedded;

public final class AugleticsRowingMachine extends EquipmentAugleticsEmbedded {
    /**
     * -1 stands for no power value yet; lastIndex uses the same marker.
     */
    public float lastPower = -1.0f;
    public int lastIndex = -1;
    /**
     * Fixed at 10000 ms by the constructor.
     */
    public final int staleTimeoutMs;
    /**
     * Starts at construction time, in wall-clock milliseconds from System.currentTimeMillis.
     */
    public long lastUpdateMillis;

    public AugleticsRowingMachine(Context context) {
        super(context);
        staleTimeoutMs = 10000;
        lastUpdateMillis = System.currentTimeMillis();

        mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;

        this.mReceiver.put(Equipment2.FeatureType.FEATURE_LEVEL, true);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);

        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);

        this.mCanStaleData = true;
        this.isIntervalTrainingEnabled = true;
    }

    @Override
    public final void receive(final Equipment2.FeatureType type, final float value) {
    }
}
