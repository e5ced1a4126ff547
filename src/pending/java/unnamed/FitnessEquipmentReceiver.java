package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusFitnessEquipmentPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.jalrilia.metric.UnitType;

import java.math.BigDecimal;
import java.util.EnumSet;

public final class FitnessEquipmentReceiver implements AntPlusFitnessEquipmentPcc.IGeneralFitnessEquipmentDataReceiver {
   public final FitnessEquipmentBike bike;

   public FitnessEquipmentReceiver(FitnessEquipmentBike bike) {
      this.bike = bike;
   }

   @Override
   public final void onNewGeneralFitnessEquipmentData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal elapsedTime, long cumulativeDistance, BigDecimal instantaneousSpeed, boolean virtualInstantaneousSpeed, int instantaneousHeartRate, AntPlusFitnessEquipmentPcc.HeartRateDataSource heartRateDataSource) {
      FitnessEquipmentBike bike = this.bike;
      // The narrowing cast wraps distances above Integer.MAX_VALUE.
      bike.distance = (int)cumulativeDistance;
      double speedValue = instantaneousSpeed.doubleValue();
      UnitType unitType = MetricDefaults.unitType;
      // m/s to km/h
      bike.speed = (float)(speedValue * 3.6);
      FitnessEquipmentBike.clearStalePower(bike);
      // Positive distance with a speed of exactly zero marks the power as stale again, right after
      // it was cleared.
      if (cumulativeDistance > 0L && bike.speed == 0.0F) {
         FitnessEquipmentBike.markStalePower(bike);
      }

      FitnessEquipmentBike.emitEquipmentUpdate(bike);
   }
}
