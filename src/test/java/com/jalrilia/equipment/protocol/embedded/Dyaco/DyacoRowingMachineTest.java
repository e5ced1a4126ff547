/*
 * Checks both directions of DyacoRowingMachine's broadcast link under Robolectric, with the test
 * playing the console. A running-info broadcast with a JSON payload is read into the
 * ProfileStatistic sample. A slope given through receive() leaves as a control broadcast whose
 * JSON carries a level target.
 */
package com.jalrilia.equipment.protocol.embedded.Dyaco;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrilia.equipment.Equipment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ProfileStatistic;

@RunWith(RobolectricTestRunner.class)
public class DyacoRowingMachineTest {
    /**
     * The console's running info reaches the shared sample (a rower's cadence is its strokes a
     * minute), and a slope from the app goes back to the console as a level target.
     */
    @Test
    public void runningInfoIsReadAndSlopeIsSentAsLevel() {
        Application app = RuntimeEnvironment.getApplication();
        DyacoRowingMachine rower = new DyacoRowingMachine(app);
        rower.setInteractivityType(Equipment2.InteractivityType.INTERACTIVE);
        rower.connect();

        app.sendBroadcast(new Intent("com.anplus.running.info").putExtra("anplus_string_running_info_json",
                "{\"cur_speed\":7.2,\"heartRate\":131,\"rpm\":80,\"spm\":24,\"watt\":150,\"cal\":12}"));
        // The receiver runs only when the main looper does, so the sample is read after idling it.
        shadowOf(Looper.getMainLooper()).idle();

        ProfileStatistic sample = ProfileStatistic.obtain();
        // The payload has both rpm 80 and spm 24, and the sample's rpm must take 24.
        assertEquals(24, sample.rpm);
        assertEquals(150, sample.watt);
        assertEquals(131, sample.pulse);
        assertEquals(2.0f, sample.distance, 0.001f);

        rower.receive(Equipment2.FeatureType.FEATURE_SLOPE, 5.4f);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The recorded list still holds the running-info intent sent above, so the newest entry is
        // the control one.
        Intent ctrl = sent.get(sent.size() - 1);
        assertEquals("com.anplus.running.ctrl", ctrl.getAction());
        JsonObject target = JsonParser.parseString(ctrl.getStringExtra("anplus_string_running_ctrl_json")).getAsJsonObject();
        // The tolerance is zero, so 5.4 must arrive as exactly 5.0.
        assertEquals(5.0f, target.get("tg_level").getAsFloat(), 0.0f);
        assertEquals(false, target.has("tg_incline"));
        rower.disconnect();
    }
}
