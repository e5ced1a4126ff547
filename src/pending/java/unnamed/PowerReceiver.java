package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumSet;

/**
 * Receives calculated power from the bike power sensor and passes it on to
 * {@link BikePowerService}.
 */
public final class PowerReceiver implements AntPlusBikePowerPcc.ICalculatedPowerReceiver {
  public final BikePowerService owner;

  public PowerReceiver(BikePowerService owner) {
    this.owner = owner;
  }

  /**
   * Readings are handled only while owner.isActive is false.
   */
  @Override
  public final void onNewCalculatedPower(
      long timeInMs,
      EnumSet<EventFlag> flags,
      AntPlusBikePowerPcc.DataSource source,
      BigDecimal decimal) {
    if (!owner.isActive) {
      // One decimal is kept with HALF_DOWN, then intValue drops the fraction: 250.46 becomes
      // 250.5, then 250.
      int powerWatts = decimal.setScale(1, RoundingMode.HALF_DOWN).intValue();
      owner.lastUpdateTime = System.currentTimeMillis();
      BikePowerService.clearStaleBikePower(owner);
      // Casting to short keeps only the low 16 bits of the value.
      owner.heartRate = (short) powerWatts;
      if (owner.heartRate == 0) {
        // remember when the first zero-power reading arrived
        if (owner.lastPowerEventTime == -1) {
          owner.lastPowerEventTime = timeInMs / 1000;
        }
        if (timeInMs / 1000 + 2000L > owner.lastPowerEventTime) {
          BikePowerService.markStaleBikePower(owner);
          owner.heartRate = 0;
        }
      } else {
        if (owner.lastPowerEventTime != -1) {
          // we got actual power output, reset the marker
          owner.lastPowerEventTime = -1;
        }
      }
      owner.pushEquipmentUpdate();
      // The flag is set before the start steps run, so they run once per service.
      if (!owner.trainingStarted) {
        owner.trainingStarted = true;
        owner.staleCheckTask.run();
        BikePowerService.onStartTraining(owner);
      }
    }
  }
}
