/*
 * Feeds raw characteristic bytes, decoded by Packet, into each sensor helper and checks the
 * capability it offers afterwards. The helpers covered are for heart rate, speed and cadence,
 * running speed, power, the power meter control point and gear selection. A small Device observer
 * reports the capabilities that are detected, and it answers capability queries by asking back the
 * helper it is wired to. Results that are posted to the main looper are read only after idle().
 * Two tests add threads to check ordering: an acknowledgment that arrives while a write is still
 * in progress, and listener calls made from a non-main thread.
 */
package com.ralrevio.connector.conn.characteristics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.connector.capabilities.BikePower;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.capabilities.CrankRevs;
import com.ralrevio.connector.capabilities.Heartrate;
import com.ralrevio.connector.capabilities.RunSpeed;
import com.ralrevio.connector.capabilities.WheelRevs;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmsps.CPMCPSR_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmsps.CPMCPSR_SetCrankLengthPacket;
import com.ralrevio.connector.packets.shifting.GearSelectionPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Capabilities read from what a sensor sends: the characteristic bytes of a heart rate strap, a
 * speed/cadence sensor and a power meter, decoded by Packet as the BTLE device does and handed to
 * the helpers that offer the capabilities.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorCapabilitiesTest {

    /** The device side the helpers report to. */
    private static final class Device implements ControlPointHelper.Observer {
        /**
         * Every capability type the helper reported as new, in order, including repeats.
         */
        final List<CapabilityType> detected = new ArrayList<>();
        /**
         * Set after the helper is built, because the helper needs the device in its constructor
         * and the device forwards capability queries back to it.
         */
        CharacteristicHelper helper;

        @Override
        public boolean isConnected() {
            return true;
        }

        @Override
        public void onNewCapabilityDetected(CapabilityType capabilityType) {
            detected.add(capabilityType);
        }

        @Override
        public Capability getCurrentCapability(CapabilityType capabilityType) {
            return helper.getCapability(capabilityType);
        }

        @Override
        public ProductType getProductType() {
            return ProductType.GENERIC_HEARTRATE;
        }

        @Override
        public int getMaxPacketSize() {
            return 20;
        }

        @Override
        public BTLEDevice getBtleDevice() {
            // None of these tests needs a real BTLE device, so null is returned.
            return null;
        }
    }

    /**
     * Runs the work the helpers post to the main looper, so that capabilities and listener calls
     * become visible.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heartRateStrapGivesHeartrateCapability() {
        Device device = new Device();
        HRM_Helper helper = new HRM_Helper(device);
        device.helper = helper;
        // No capability exists before the first measurement.
        assertNull(helper.getCapability(CapabilityType.Heartrate));

        // flags 0 (8-bit value), 72 bpm; then 300 bpm, out of range and dropped
        helper.processPacket(Packet.create(BTLECharacteristic.Type.HEARTRATE_MEASUREMENT, new byte[] { 0, 72 }));
        helper.processPacket(Packet.create(BTLECharacteristic.Type.HEARTRATE_MEASUREMENT, new byte[] { 1, (byte) 0x2c, 1 }));
        idle();

        Heartrate heartrate = (Heartrate) helper.getCapability(CapabilityType.Heartrate);
        assertEquals(72, heartrate.getHeartrateData().getHeartrateBpm());
        // Heart rate is detected once. The 300 bpm packet neither changes the value nor adds a
        // second detection.
        assertEquals(List.of(CapabilityType.Heartrate), device.detected);
    }

    @Test
    public void speedCadenceSensorGivesWheelAndCrankSpeed() {
        Device device = new Device();
        CSCM_Helper helper = new CSCM_Helper(device);
        device.helper = helper;

        // flags 3: wheel revs (uint32) + wheel time, crank revs (uint16) + crank time, 1/1024 s
        helper.processPacket(Packet.create(BTLECharacteristic.Type.CYC_SPEED_CADENCE_MEASUREMENT,
                new byte[] { 3, 10, 0, 0, 0, 0, 0, 5, 0, 0, 0 }));
        // one second later: 4 more wheel revs and 1.5 more crank revs' worth (1 rev in 2/3 s)
        helper.processPacket(Packet.create(BTLECharacteristic.Type.CYC_SPEED_CADENCE_MEASUREMENT,
                new byte[] { 3, 14, 0, 0, 0, 0, 4, 6, 0, (byte) 0xab, 2 }));
        idle();

        WheelRevs wheelRevs = (WheelRevs) helper.getCapability(CapabilityType.WheelRevs);
        CrankRevs crankRevs = (CrankRevs) helper.getCapability(CapabilityType.CrankRevs);
        // 4 wheel revolutions in 1024/1024 s is 4 per second, or 240 rpm.
        assertEquals(240.0, wheelRevs.getWheelRevsData().getWheelSpeed().asRpm(), 0.5);
        // The crank time goes from 0 to 0x2ab, which is 683, about 0.667 s, for one revolution.
        // That gives about 90 rpm.
        assertEquals(90.0, crankRevs.getCrankRevsData().getCrankSpeed().asRpm(), 0.5);
    }

    @Test
    public void runningSensorResetBeforeItsFirstMeasurementStillGivesSpeed() {
        Device device = new Device();
        RSCM_Helper helper = new RSCM_Helper(device);
        device.helper = helper;

        // a new run is started before the foot pod has sent anything
        helper.resetRunSpeedData();
        // flags 0, speed 768/256 = 3 m/s, cadence 180
        helper.processPacket(Packet.create(BTLECharacteristic.Type.RUN_SPEED_CADENCE_MEASUREMENT,
                new byte[] { 0, 0, 3, (byte) 180 }));
        idle();

        // The reset before any data must not stop the first measurement from producing a RunSpeed
        // capability.
        RunSpeed runSpeed = (RunSpeed) helper.getCapability(CapabilityType.RunSpeed);
        assertEquals(3.0, runSpeed.getRunSpeedData().getSpeed().asMetersPerSecond(), 0.01);
    }

    @Test
    public void powerMeterGivesBikePower() {
        Device device = new Device();
        CPMM_Helper helper = new CPMM_Helper(device);
        device.helper = helper;

        // standard Cycling Power Measurement: flags 0, 250 W
        helper.processPacket(Packet.create_CPMM_Packet(new byte[] { 0, 0, (byte) 250, 0 }, false));
        idle();

        BikePower power = (BikePower) helper.getCapability(CapabilityType.BikePower);
        assertEquals(250.0, power.getBikePowerData().getPowerWatts(), 0.01);
        assertTrue(device.detected.contains(CapabilityType.BikePower));
    }

    @Test
    public void powerMeterConfirmsACrankLengthAcknowledgedWhileItIsBeingWritten() throws Exception {
        Device device = new Device();
        final Thread[] ack = new Thread[1];
        // Replaces the write so that the acknowledgment is processed on another thread while
        // sendSetCrankLength is still waiting. It waits up to 500 ms before reporting the command
        // as queued.
        CPMCPS_Helper helper = new CPMCPS_Helper(device, BTLECharacteristic.Type.CYC_POWER_METER_CONTROL_POINT) {
            @Override
            public BTLEQueueResult executeWriteCommand(byte[] packetData, Packet.Type packetType) {
                // the power meter answers on the packet thread before the write call returns
                ack[0] = new Thread(() -> processPacket(new CPMCPSR_SetCrankLengthPacket(CPMCPSR_Packet.CPMCPSR_RspCode.SUCCESS)));
                ack[0].start();
                try {
                    ack[0].join(500);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return BTLEQueueResult.QUEUE_COMMAND_OK;
            }
        };
        device.helper = helper;

        // feature word 0x1000: crank length adjustment supported
        helper.processPacket(Packet.create(BTLECharacteristic.Type.CYC_POWER_METER_FEATURE, new byte[] { 0, 0x10, 0, 0 }));
        assertTrue(helper.sendSetCrankLength(Distance.fromMillimeters(172.5)));
        // Waits for the acknowledging thread so that its processing is finished before the crank
        // length is read.
        ack[0].join();

        // The acknowledged value is kept even though the acknowledgment arrived before the write
        // call had returned.
        assertEquals(Distance.fromMillimeters(172.5), helper.getCrankLength());
    }

    @Test
    public void gearSelectionListenerIsCalledOnTheCallbackHandler() throws Exception {
        Device device = new Device();
        GearSelectionHelper helper = new GearSelectionHelper(device);
        device.helper = helper;
        final List<Thread> calledOn = new ArrayList<>();
        helper.addListener(data -> calledOn.add(Thread.currentThread()));

        // The packet is processed off the test thread, so the listener call must be handed over to
        // the main looper.
        Thread packetThread = new Thread(() -> helper.processPacket(new GearSelectionPacket(null, null)));
        packetThread.start();
        packetThread.join();
        idle();

        // The listener ran once, on the main thread that idle() drove, and not on the packet
        // thread.
        assertEquals(List.of(Thread.currentThread()), calledOn);
    }
}
