package unnamed;

import android.app.Activity;

import com.jalrilia.equipment.Equipment2;

/**
 * Model 44: the bike over FtmsEquipmentController. Held by no file: DeviceManager2 builds it as it
 * builds ActivityPrompt (43), from an activity and an address; it sets its kind and takes a slope
 * (the controller turns it into a resistance level), so the play loop sends it the content's.
 */
public final class IndoorBikeProfile extends FtmsEquipmentController {
    public IndoorBikeProfile(Activity activity, String address) {
        super(activity, address);
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, Boolean.TRUE);
    }
}
