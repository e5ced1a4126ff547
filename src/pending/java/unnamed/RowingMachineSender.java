/*
 * Configures a device as a rowing machine: after base setup it flags speed, distance, heart rate,
 * calorie and cadence as sent, and allows stale data.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment;

import java.util.Map;

public final class RowingMachineSender extends RowingDataDevice
{
    public RowingMachineSender(final Context context, final String s) {
        // getClass makes a null context or name fail with NullPointerException before the base
        // constructor runs.
        context.getClass();
        s.getClass();
        super(context, s);
        // Entries go into the inherited mSender map; each put overwrites any value already there
        // for that feature.
        final Map<Equipment.Feature, Boolean> mSender = this.mSender;
        mSender.getClass();
        mSender.put(Equipment.Feature.FEATURE_SPEED, true);
        final Map<Equipment.Feature, Boolean> mSender2 = this.mSender;
        mSender2.getClass();
        mSender2.put(Equipment.Feature.FEATURE_DISTANCE, true);
        final Map<Equipment.Feature, Boolean> mSender3 = this.mSender;
        mSender3.getClass();
        mSender3.put(Equipment.Feature.FEATURE_HEART_RATE, true);
        final Map<Equipment.Feature, Boolean> mSender4 = this.mSender;
        mSender4.getClass();
        mSender4.put(Equipment.Feature.FEATURE_CALORIE, true);
        final Map<Equipment.Feature, Boolean> mSender5 = this.mSender;
        mSender5.getClass();
        mSender5.put(Equipment.Feature.FEATURE_CADENCE, true);
        this.mType = Equipment.Type.TYPE_ROWING_MACHINE;
        this.mCanStaleData = true;
    }
}
