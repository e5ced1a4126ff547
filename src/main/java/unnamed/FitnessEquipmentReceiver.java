/*
 * Copies each general fitness-equipment reading from the ANT+ plugin into the shared
 * FitnessViewModel, then forwards one update through onEquipmentUpdate. The first reading sets
 * lastElapsedSeconds as a baseline, so each update passes the amount gained since that reading.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusFitnessEquipmentPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

public final class FitnessEquipmentReceiver implements AntPlusFitnessEquipmentPcc.IGeneralFitnessEquipmentDataReceiver {
   public final FitnessViewModel bike;

   public FitnessEquipmentReceiver(FitnessViewModel bike) {
      this.bike = bike;
   }

   @Override
   public final void onNewGeneralFitnessEquipmentData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal elapsedTime, long cumulativeDistance, BigDecimal instantaneousSpeed, boolean virtualInstantaneousSpeed, int instantaneousHeartRate, AntPlusFitnessEquipmentPcc.HeartRateDataSource heartRateDataSource) {
      FitnessViewModel bike = this.bike;
      // cumulativeDistance is narrowed to int here, so values above Integer.MAX_VALUE wrap.
      bike.elapsedSeconds = (int)cumulativeDistance;
      double speedValue = instantaneousSpeed.doubleValue();
      // m/s to km/h
      bike.cadenceValue = (float)(speedValue * 3.6);
      bike.isStaleBikePower = false;
      // A nonzero distance with a zero converted speed marks the power as stale. For 5 m/s the
      // stored value is 18.0 and the flag stays false.
      if (cumulativeDistance > 0L && bike.cadenceValue == 0.0F) {
         bike.isStaleBikePower = true;
      }

      // The same update the trainer's raw data sends, from the same base distance.
      if (bike.lastElapsedSeconds == -1) {
         bike.lastElapsedSeconds = bike.elapsedSeconds;
      }
      // The model's own speedValue and powerValue fields are sent along with the value just
      // computed. For example, a baseline of 1200 and a reading of 1450 pass 250. The -1 arguments
      // are passed unchanged.
      bike.onEquipmentUpdate((short) -1, bike.elapsedSeconds - bike.lastElapsedSeconds, bike.mTargetSlope, -1, bike.speedValue, bike.cadenceValue, bike.powerValue);
   }
}
