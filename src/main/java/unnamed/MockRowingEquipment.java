package unnamed;

import com.jalrilia.equipment.Equipment2;

/**
 * Mock rowing machine: its own setup is in no file, so it is the generic mock (MockEquipment) set
 * up as a rower, sending power, cadence and speed as the other mock profiles do.
 */
public final class MockRowingEquipment extends MockEquipment {
    public MockRowingEquipment() {
        this.mType = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
        this.mCanStaleData = true;
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
    }
}
