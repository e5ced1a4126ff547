/*
 * Configures an embedded treadmill. The constructor sets the type, sets mMinLevel to 0 and
 * mMaxLevel to 12, puts true for calorie, distance, slope and speed in mSender, and puts true for
 * slope in mReceiver. Slope changes are broadcast as an incline event, treadmill data is passed on
 * to onTreadmillUpdate, and connect marks the device connected.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.protocol.embedded.shua.EquipmentEmbeddedShua;

import java.util.Map;

import kotlin.Pair;

public final class EmbeddedTreadmillEquipment extends EquipmentEmbeddedShua {
     public EmbeddedTreadmillEquipment(Context context) {
        super(context);
        context.getClass();
        this.mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        this.mCanStaleData = true;
        this.mMinLevel = 0.0f;
        this.mMaxLevel = 12.0f;
        Map map = this.mSender;
        map.getClass();
        map.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        Map map2 = this.mSender;
        map2.getClass();
        map2.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        Map map3 = this.mSender;
        map3.getClass();
        map3.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        Map map4 = this.mSender;
        map4.getClass();
        map4.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        Map map5 = this.mReceiver;
        map5.getClass();
        map5.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
    }

    @Override
    public final void onSlopeChanged(float level) {
        // While changeResistanceIsDisable is true, slope changes are dropped and no event is sent.
        if (this.changeResistanceIsDisable()) {
            return;
        }
        EventBroadcaster broadcaster = this.broadcaster;
        broadcaster.getClass();
        // The level is sent as a string under the key incline; for example, 3.5f becomes "3.5".
        broadcaster.sendEvent("com.tapc.platform.EVENT_INCLINE", Maps.mapOf(new Pair<>("incline", String.valueOf(level))));
    }

    @Override
    public final void reportUpdate(TreadmillData update) {
        short heartRate = (short) update.getHeartRate();
        float speed = update.getSpeed();
        int calories = update.getCalories();
        float incline = update.getIncline();
        // Heart rate is narrowed to short, and the final argument is always -1.
        this.onTreadmillUpdate(heartRate, speed, update.getDistance(), calories, incline, -1);
    }

    @Override
    public final void connect() {
        super.connect();
        AppLog.logger.log("Connecting... Treadmill");
        // setIsConnected runs as soon as super.connect returns, after the log line.
        this.setIsConnected();
    }
}
