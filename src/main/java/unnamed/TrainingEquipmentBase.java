/*
 * Equipment subclass that intercepts slope values: for a slope feature it stores mTargetSlope and
 * calls applySlope, then passes every feature value to the parent; resume and startTraining only
 * log.
 */
package unnamed;

import com.jalrilia.equipment.Equipment2;

public class TrainingEquipmentBase extends Equipment2 {

    public float minSlope;
    public float maxSlope;

    @Override
    public final void receive(FeatureType featureType, float value) {

        if (featureType == FeatureType.FEATURE_SLOPE) {
            mTargetSlope = value;
            applySlope(value);
        }

        super.receive(featureType, value);
    }


    @Override
    public void resume() {
        AppLogger.logger.d("resume");
    }

    @Override
    public void startTraining() {
        AppLogger.logger.d("startTraining");
    }

    public void applySlope(float slope) {
        throw null;
    }
}
