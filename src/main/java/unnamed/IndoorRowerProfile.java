package unnamed;

import android.app.Activity;

import com.jalrilia.equipment.Equipment2;

/**
 * Model 45: the rower over FtmsEquipmentController. Held by no file: DeviceManager2 builds it as it
 * builds ActivityPrompt (43), from an activity and an address; it sets only its kind.
 */
public final class IndoorRowerProfile extends FtmsEquipmentController {
    public IndoorRowerProfile(Activity activity, String address) {
        super(activity, address);
        this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
    }
}
