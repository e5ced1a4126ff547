package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

/**
 * Written (no file holds it): the base of the ANT+ equipment, which reaches its sensor through the
 * ANT+ plugin by device number (FitnessViewModel, BikePowerEquipment; HeartRateEquipment names it
 * AntPlusEquipment and AntPlusBikeEquipment BaseEquipment). It keeps the context and the device
 * number its subclasses request access with.
 */
public class AntEquipment extends Equipment2 {
    public Context context;
    public final int deviceNumber;
    /** When the target slope was last sent, in milliseconds. */
    public long mLastTargetSlopeTime;

    public AntEquipment(Context context, int deviceNumber) {
        this.context = context;
        this.deviceNumber = deviceNumber;
    }
}
