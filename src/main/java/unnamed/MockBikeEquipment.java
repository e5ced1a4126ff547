package unnamed;

import com.jalrilia.equipment.Equipment2;

/**
 * Mock bike: its own setup is in no file, so it is the generic mock (MockEquipment) set
 * up as a bike, sending power, cadence and speed as the other mock profiles do.
 */
public final class MockBikeEquipment extends MockEquipment {
    public MockBikeEquipment() {
        this.mType = Equipment2.EquipmentType2.TYPE_BIKE;
        this.mCanStaleData = true;
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
    }
}
