/*
 * Takes each calculated power value from an ANT+ bike power sensor and stores it as an int in
 * owner.pedalBalance. Zero readings that last two seconds mark the data stale. It does nothing
 * while owner.active is true. The first handled event also runs the owner's staleCheck and starts
 * training.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumSet;

/**
 * Receives calculated power from the bike power sensor and passes it on to
 * {@link BikePowerEquipment}.
 */
public final class PowerReceiver implements AntPlusBikePowerPcc.ICalculatedPowerReceiver {
  public final BikePowerEquipment owner;

  public PowerReceiver(BikePowerEquipment owner) {
    this.owner = owner;
  }

  @Override
  public final void onNewCalculatedPower(
      long timeInMs,
      EnumSet<EventFlag> flags,
      AntPlusBikePowerPcc.DataSource source,
      BigDecimal decimal) {
    if (!owner.active) {
      // Scales to one decimal with HALF_DOWN, then intValue drops the fraction: 123.96 becomes
      // 124.0 and then 124, while 123.94 becomes 123.9 and then 123.
      int powerWatts = decimal.setScale(1, RoundingMode.HALF_DOWN).intValue();
      owner.lastDataTime = System.currentTimeMillis();
      owner.isStaleBikePower = false;
      owner.pedalBalance = (short) powerWatts;
      if (owner.pedalBalance == 0) {
        // remember when the first zero-power reading arrived
        if (owner.lastPowerUpdateTime == -1) {
          owner.lastPowerUpdateTime = timeInMs / 1000;
        }
        // Times are compared in whole seconds. A first zero at 10,500 ms stores 10, and a zero at
        // 12,000 ms gives 12 >= 12, so the data is marked stale.
        if (timeInMs / 1000 >= owner.lastPowerUpdateTime + 2L) {
          owner.isStaleBikePower = true;
          owner.pedalBalance = 0;
        }
      } else {
        if (owner.lastPowerUpdateTime != -1) {
          // we got actual power output, reset the marker
          owner.lastPowerUpdateTime = -1;
        }
      }
      owner.pushEquipmentUpdate();
      if (!owner.initialEventReceived) {
        owner.initialEventReceived = true;
        owner.staleCheck.run();
        owner.onStartTraining();
      }
    }
  }
}
