/*
 * Drives EquipmentWaterRowerUSBRowing's connect() and disconnect() against Robolectric's shadow
 * UsbManager. attachRower() builds a device with a communication interface and a data interface,
 * using the app's resource ids, and registers it with permission granted. Each test that wants a
 * rower calls it before building the equipment. The third test swaps in a shadow connection that
 * only counts close() calls.
 */
package com.jalrilia.equipment.protocol.embedded.waterrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;
import android.os.Parcelable;

import com.jalrilia.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

@RunWith(RobolectricTestRunner.class)
public class EquipmentWaterRowerUSBRowingTest {
    /** An attached rower the app may use is opened as a serial port and the equipment connects. */
    @Test
    public void attachedRowerConnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // It is attached before the equipment is built, so the device is already listed when
        // connect() runs.
        attachRower(app);

        EquipmentWaterRowerUSBRowing equipment = new EquipmentWaterRowerUSBRowing(app);
        equipment.connect();

        assertTrue(equipment.isConnected());
        assertTrue(equipment.getConnected());
        equipment.disconnect();
        assertFalse(equipment.isConnected());
    }

    /** With no rower attached the user is told so and the connection fails. */
    @Test
    public void noRowerFailsToConnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EquipmentWaterRowerUSBRowing equipment = new EquipmentWaterRowerUSBRowing(app);
        equipment.connect();

        // The failure is seen through the latest toast, whose text must equal the app's string
        // resource.
        assertEquals(app.getString(R.string.err_waterrower_not_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(equipment.isConnected());
        equipment.disconnect();
    }

    /** The port that connect() opens on the first serial device it finds, besides the one it keeps, is closed again. */
    @Test
    @Config(shadows = ClosingUsbDeviceConnection.class)
    public void probedPortIsClosedOnConnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        attachRower(app);
        // The counter is static and outlives each test's connections, so it is zeroed before
        // connecting.
        ClosingUsbDeviceConnection.closed = 0;

        EquipmentWaterRowerUSBRowing equipment = new EquipmentWaterRowerUSBRowing(app);
        equipment.connect();

        assertTrue(equipment.isConnected());
        // This is checked before disconnect(), so a close made by disconnect() is not counted.
        assertEquals(1, ClosingUsbDeviceConnection.closed);
        equipment.disconnect();
    }

    /** Attaches a CDC ACM rower with the app's vendor and product ids, which the app may use. */
    private static void attachRower(Application app) {
        // Communication class with subclass 2 and protocol 1 is the CDC ACM control interface. Its
        // interrupt endpoint 0x83 has the direction bit set, so it is an IN endpoint.
        UsbInterface comm = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_COMM, 2, 1);
        comm.setEndpoints(new Parcelable[] {new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 255)});
        // The data interface has a bulk IN endpoint 0x81 and a bulk OUT endpoint 0x02, with
        // 64-byte packets each.
        UsbInterface data = new UsbInterface(1, 0, null, UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0, 100);
        configuration.setInterfaces(new Parcelable[] {comm, data});
        // The vendor and product ids are read from the app's integer resources, so a change there
        // moves the test's device with it.
        UsbDevice rower = new UsbDevice.Builder("/dev/bus/usb/001/002",
                app.getResources().getInteger(R.integer.waterrower_usb_vendor_id),
                app.getResources().getInteger(R.integer.waterrower_usb_id_product),
                UsbConstants.USB_CLASS_COMM, 0, 0, null, null, "1.0",
                new UsbConfiguration[] {configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // The second argument grants permission for the device, so no permission request stands in
        // connect()'s way.
        shadowOf(usbManager).addOrUpdateUsbDevice(rower, true);
    }

    /** Counts the USB connections that are closed. */
    @Implements(UsbDeviceConnection.class)
    public static class ClosingUsbDeviceConnection extends ShadowUsbDeviceConnection {
        /**
         * It is shared by every shadowed connection, so the test reads one total afterwards.
         */
        static int closed;

        @Implementation
        protected void close() {
            // The close is only counted; nothing else of the connection is released here.
            closed++;
        }
    }
}
