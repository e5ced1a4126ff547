package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.EnumSet;

public final class BikePowerDataReceiver implements AntPlusBikePowerPcc.IRawPowerOnlyDataReceiver {

   public final BikePowerSensor owner;

   public BikePowerDataReceiver(BikePowerSensor owner) {
      this.owner = owner;
   }

   @Override
   public final void onNewRawPowerOnlyData(long estTimestamp, EnumSet<EventFlag> eventFlags, long powerOnlyUpdateEventCount, int instantaneousPower, long accumulatedPower) {
      BikePowerSensor owner = this.owner;
      owner.isActive = true;
      BikePowerSensor.clearStaleBikePowerOnReceive(owner);
      short power = owner.heartRate = (short) instantaneousPower;
      // Zero power after the first reading: track since when and mark stale
      if (owner.lastEventTimestamp > -1L && power == 0) {
         if (owner.lastPowerEventTime == -1L) {
            // Records the first zero-power sample as estTimestamp / 1000. It is reset to -1 once
            // power is non-zero.
            owner.lastPowerEventTime = estTimestamp / 1000L;
         }

         if (estTimestamp / 1000L + 2L > owner.lastPowerEventTime) {
            BikePowerSensor.markStaleBikePowerOnReceive(owner);
         }
      } else if (owner.lastPowerEventTime != -1L) {
         owner.lastPowerEventTime = -1L;
      }

      // Pushes an update only when the event count changes, so repeated broadcasts of one event
      // are pushed once.
      if (owner.lastBalanceTime != powerOnlyUpdateEventCount) {
         owner.lastBalanceTime = powerOnlyUpdateEventCount;
         owner.pushEquipmentUpdate();
      }

      long lastTimestamp = owner.lastEventTimestamp;
      if (lastTimestamp == -1L) {
         // The first accumulatedPower becomes the baseline. Training starts only once, when
         // accumulated power rises above that baseline.
         owner.lastEventTimestamp = accumulatedPower;
         return;
      }

      if (lastTimestamp < accumulatedPower && !owner.trainingStarted) {
         owner.trainingStarted = true;
         BikePowerSensor.invokeSuperOnStartTrainingFromStart(owner);
      }
   }
}
