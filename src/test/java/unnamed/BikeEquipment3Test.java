package unnamed;

import static org.junit.Assert.assertEquals;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BikeEquipment3Test {

    @Test
    public void eachWheelRevolutionAddsItsWholeCircumferenceToTheDistance() {
        BikeEquipment3 bike = new BikeEquipment3(RuntimeEnvironment.getApplication(), 54);
        bike.mWheelCircumference = 2096f;
        bike.startTraining();
        BikeSpeedReceiver receiver = new BikeSpeedReceiver(bike, BigDecimal.valueOf(bike.mWheelCircumference / 1000.0f));
        // One revolution per event, about 10 km/h; the receiver counts the time since its last event.
        double time = 0;
        receiver.onNewRawSpeedAndDistanceData(0, EnumSet.noneOf(EventFlag.class), BigDecimal.valueOf(time), 0);
        double[] periods = {0.74, 0.75, 0.76, 0.77, 0.78};
        for (int revolution = 1; revolution <= periods.length; revolution++) {
            time += periods[revolution - 1];
            if (bike.lastEventTime != -1) {
                bike.lastEventTime = System.nanoTime() - (long) (periods[revolution - 1] * 1e9);
            }
            receiver.onNewRawSpeedAndDistanceData(0, EnumSet.noneOf(EventFlag.class), BigDecimal.valueOf(time), revolution);
        }
        // The first revolution only starts the clock; the four after it cover 4 x 2.096 m. The
        // receiver times each revolution on the wall clock, so a busy machine adds a few millimetres.
        assertEquals(8.384f, ProfileStatistic.obtain().distance, 0.05f);
    }
}
