/*
 * Runs FirmwareChecker2 for a KICKR against a local update server loaded from a JSON resource. A
 * system property points the checker at that server. Each check reports its result through one of
 * two callbacks, which the test waits for by running the main looper. The server's recorded
 * queries show what the checker sent.
 */
package com.ralrevio.connector.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.packets.firmware.response.FCPR_ReadDeviceInfoPacket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirmwareChecker2Test {

    /**
     * The local server that answers the checker's version queries and records their parameters.
     */
    private FirmwareUpdateServer server;

    /** The first callback a check gave: "required:current->recommended" or "upToDate". */
    private String outcome;

    @Before
    public void startServer() throws Exception {
        server = new FirmwareUpdateServer(getClass().getResourceAsStream("firmware-versions.json"));
        // Set before any checker is made, and cleared in stopServer so that other tests do not
        // reach this server.
        System.setProperty(FirmwareServer.PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(FirmwareServer.PROPERTY);
        server.stop();
    }

    private FirmwareChecker2 checker() {
        Context context = RuntimeEnvironment.getApplication();
        // Each callback records its own result, so awaitOutcome can tell the check has finished.
        return new FirmwareChecker2(context, ProductType.WAHOO_KICKR) {
            @Override
            public void onFirmwareUpdateRequired(String currentFirmware, String recommendedVersion) {
                outcome = "required:" + currentFirmware + "->" + recommendedVersion;
            }

            @Override
            public void onFirmwareUpToDate() {
                outcome = "upToDate";
            }
        };
    }

    /**
     * Idles the main looper every 10 ms until a callback has run or 10 s have passed.
     */
    private void awaitOutcome() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void olderFirmwareIsToldToUpgradeToTheServersCurrentVersion() throws Exception {
        FirmwareChecker2 checker = checker();

        assertTrue(checker.checkFirmwareUsingDeviceInfo("3.1.0", 2));
        awaitOutcome();

        assertEquals("required:3.1.0->3.2.0", outcome);
        // All three versions listed by the server are kept, not only the recommended one.
        assertEquals(3, checker.getAvailableVersions().size());
        Map<String, String> query = server.getQueries().get(0);
        // The product and hardware revision 2 are sent in a single device_info field, and legacy
        // is 0.
        assertEquals("0001000200000000", query.get("device_info"));
        assertEquals("0", query.get("legacy"));
    }

    @Test
    public void deviceInfoReadFromTheDeviceAsksForItsFirmware() throws Exception {
        FirmwareChecker2 checker = checker();
        // The device's reply: success, product 0x0001, vendor 0, hardware 2, model and capabilities 0.
        byte[] reply = {32, 1, 1, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0};

        assertTrue(checker.checkFirmwareUsingDeviceInfo(new FCPR_ReadDeviceInfoPacket(reply), "3.1.0"));
        awaitOutcome();

        // The reply parsed from the device yields the same device_info as passing hardware 2
        // directly.
        assertEquals("0001000200000000", server.getQueries().get(0).get("device_info"));
        assertEquals("required:3.1.0->3.2.0", outcome);
    }

    @Test
    public void betaFirmwareIsNotDowngraded() throws Exception {
        FirmwareChecker2 checker = checker();

        assertTrue(checker.checkFirmwareUsingDeviceInfo("3.3.0", 2));
        awaitOutcome();

        assertEquals("upToDate", outcome);
        // 3.3.0 is newer than the server's 3.2.0, so no upgrade is required and the result is
        // null.
        assertNull(checker.isFirmwareUpgradeRequired("3.3.0"));
    }
}
