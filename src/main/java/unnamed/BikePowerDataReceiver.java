/*
 * Receives raw power-only readings from an ANT+ bike power sensor and writes them into the shared
 * BikePowerEquipment. Each call marks the equipment active, stores the reading and sets a stale
 * flag once zero readings have lasted two estTimestamp / 1000 units. It pushes an update whenever
 * the event count changes, and calls onStartTraining once accumulated power first rises above the
 * value recorded on the first call.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.EnumSet;

public final class BikePowerDataReceiver implements AntPlusBikePowerPcc.IRawPowerOnlyDataReceiver {

   public final BikePowerEquipment owner;

   public BikePowerDataReceiver(BikePowerEquipment owner) {
      this.owner = owner;
   }

   @Override
   public final void onNewRawPowerOnlyData(long estTimestamp, EnumSet<EventFlag> eventFlags, long powerOnlyUpdateEventCount, int instantaneousPower, long accumulatedPower) {
      BikePowerEquipment owner = this.owner;
      owner.active = true;
      owner.isStaleBikePower = false;
      short power = owner.pedalBalance = (short) instantaneousPower;
      // Zero power after the first reading: track since when and mark stale
      if (owner.lastEventTimestamp > -1L && power == 0) {
         // A lastPowerUpdateTime of -1 means no run of zero readings is being tracked, so the
         // first zero reading stamps it with estTimestamp / 1000.
         if (owner.lastPowerUpdateTime == -1L) {
            owner.lastPowerUpdateTime = estTimestamp / 1000L;
         }

         // Example: a first zero at estTimestamp 5000 stores 5, and a zero at 7000 gives 7 >= 5 +
         // 2, so the flag is set; the next call clears it again at its start.
         if (estTimestamp / 1000L >= owner.lastPowerUpdateTime + 2L) {
            owner.isStaleBikePower = true;
         }
      } else if (owner.lastPowerUpdateTime != -1L) {
         // A nonzero reading, or any reading taken before lastEventTimestamp holds a baseline,
         // ends the zero run.
         owner.lastPowerUpdateTime = -1L;
      }

      // previousTimestamp holds the last event count, so repeated pages with the same count push
      // no update.
      if (owner.previousTimestamp != powerOnlyUpdateEventCount) {
         owner.previousTimestamp = powerOnlyUpdateEventCount;
         owner.pushEquipmentUpdate();
      }

      long lastTimestamp = owner.lastEventTimestamp;
      // The first call only records the accumulated power as a baseline and returns, so it can
      // never start training.
      if (lastTimestamp == -1L) {
         owner.lastEventTimestamp = accumulatedPower;
         return;
      }

      // initialEventReceived makes onStartTraining run once, on the first reading whose
      // accumulated power exceeds the baseline.
      if (lastTimestamp < accumulatedPower && !owner.initialEventReceived) {
         owner.initialEventReceived = true;
         owner.onStartTraining();
      }
   }
}
