/*
 * Sets up a RowingDataDevice as an elliptical: after the superclass constructor runs, it marks
 * speed, distance, heart rate, calorie and cadence as TRUE in mSender, sets mType to the
 * elliptical type and enables mCanStaleData.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class EllipticalDevice2 extends RowingDataDevice {

  public EllipticalDevice2(Context context, String bluetoothId) {
    super(context, bluetoothId);
    // Data types supported by the elliptical.
    mSender.put(Equipment2.FeatureType.FEATURE_SPEED, Boolean.TRUE);
    mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, Boolean.TRUE);
    mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, Boolean.TRUE);
    mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, Boolean.TRUE);
    mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, Boolean.TRUE);

    mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
    mCanStaleData = true;
  }
}
