/*
 * Stand-in for usb-serial-for-android's CdcAcmSerialDriver (not served here): a USB CDC ACM
 * (virtual COM port) device, spoken to through android.hardware.usb: the port claims the
 * communications and data interfaces, sets the line coding and control lines with the CDC class
 * requests, reads and writes on the data interface's bulk endpoints, and on close releases the
 * interfaces and closes the connection.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | 0x01;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;

    private final UsbDevice mDevice;
    private final CdcAcmSerialPort mPort;

    public CdcAcmSerialDriver(UsbDevice device) {
        mDevice = device;
        mPort = new CdcAcmSerialPort();
    }

    public static boolean probe(UsbDevice device) {
        return UsbSerialProber.hasInterfaceClass(device, UsbSerialProber.COMM_CLASS);
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(mPort);
    }

    public class CdcAcmSerialPort implements UsbSerialPort {
        private UsbDeviceConnection mConnection;
        private UsbInterface mControlInterface;
        private UsbInterface mDataInterface;
        private UsbEndpoint mReadEndpoint;
        private UsbEndpoint mWriteEndpoint;
        private boolean mDtr;
        private boolean mRts;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (mConnection != null) {
                throw new IOException("Already open");
            }
            if (connection == null) {
                throw new IllegalArgumentException("Connection is null");
            }
            UsbInterface dataInterface = null;
            for (int i = 0; i < mDevice.getInterfaceCount(); i++) {
                UsbInterface usbInterface = mDevice.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && mControlInterface == null) {
                    mControlInterface = usbInterface;
                } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && dataInterface == null) {
                    dataInterface = usbInterface;
                }
            }
            if (dataInterface == null) {
                throw new IOException("No data interface");
            }
            if (mControlInterface != null && !connection.claimInterface(mControlInterface, true)) {
                throw new IOException("Could not claim control interface");
            }
            if (!connection.claimInterface(dataInterface, true)) {
                throw new IOException("Could not claim data interface");
            }
            for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    mReadEndpoint = endpoint;
                } else {
                    mWriteEndpoint = endpoint;
                }
            }
            if (mReadEndpoint == null || mWriteEndpoint == null) {
                throw new IOException("No bulk endpoints");
            }
            mDataInterface = dataInterface;
            mConnection = connection;
        }

        @Override
        public void close() throws IOException {
            checkOpen();
            if (mControlInterface != null) {
                mConnection.releaseInterface(mControlInterface);
            }
            mConnection.releaseInterface(mDataInterface);
            mConnection.close();
            mConnection = null;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // CDC line coding: baud rate (4 bytes, little endian), stop bits (0 = 1, 1 = 1.5, 2 = 2),
            // parity, data bits.
            byte stopBitsByte = (byte) (stopBits == 1 ? 0 : stopBits == 3 ? 1 : 2);
            byte[] msg = {
                    (byte) (baudRate & 0xff),
                    (byte) ((baudRate >> 8) & 0xff),
                    (byte) ((baudRate >> 16) & 0xff),
                    (byte) ((baudRate >> 24) & 0xff),
                    stopBitsByte,
                    (byte) parity,
                    (byte) dataBits};
            sendAcmControlMessage(SET_LINE_CODING, 0, msg);
        }

        @Override
        public boolean getDTR() {
            return mDtr;
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            mDtr = value;
            sendAcmControlMessage(SET_CONTROL_LINE_STATE, (mRts ? 0x2 : 0) | (mDtr ? 0x1 : 0), null);
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            checkOpen();
            int len = mConnection.bulkTransfer(mReadEndpoint, dest, dest.length, timeout);
            // A timed out transfer reads nothing.
            return Math.max(len, 0);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            checkOpen();
            int len = mConnection.bulkTransfer(mWriteEndpoint, src, src.length, timeout);
            if (len < src.length) {
                throw new IOException("Error writing " + src.length + " bytes, " + len + " written");
            }
        }

        private void sendAcmControlMessage(int request, int value, byte[] buf) throws IOException {
            checkOpen();
            int index = mControlInterface != null ? mControlInterface.getId() : 0;
            int len = mConnection.controlTransfer(USB_RT_ACM, request, value, index, buf, buf != null ? buf.length : 0, 5000);
            if (len < 0) {
                throw new IOException("Control transfer failed: " + request);
            }
        }

        private void checkOpen() throws IOException {
            if (mConnection == null) {
                throw new IOException("Port not open");
            }
        }
    }
}
