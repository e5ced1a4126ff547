/*
 * Configures BikeTrainerDevice3 as a rowing machine: it sets the equipment type and marks speed,
 * cadence, heart rate and distance as true in the inherited sender map.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class RowingMachineProfile extends BikeTrainerDevice3
{
    public RowingMachineProfile(final Context context, final String identifier)
    {
        // Null arguments throw NullPointerException before the superclass constructor runs.
        context.getClass();
        identifier.getClass();

        super(context, identifier);

        super.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;

        // Each getClass call throws NullPointerException if the superclass left the sender unset.
        super.mSender.getClass();
        super.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);

        super.mSender.getClass();
        super.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);

        super.mSender.getClass();
        super.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);

        super.mSender.getClass();
        super.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
    }
}
