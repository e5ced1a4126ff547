/*
 * Checks that a CruxBoltPrefsReceiver treats a packet carrying the prefs LAST op code as the end
 * of a blob and delivers that blob. The observer is a minimal connected device with no
 * capabilities or product type and a 20-byte packet size.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import static org.junit.Assert.assertEquals;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.bolt.cfg.BCfgPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BCfgHelperTest {

    @Test
    public void prefsReceiverEndsTheBlobOnThePrefsLastPart() {
        BCfgHelper helper = new BCfgHelper(new ControlPointHelper.Observer() {
            @Override public boolean isConnected() { return true; }
            @Override public void onNewCapabilityDetected(CapabilityType capabilityType) { }
            @Override public Capability getCurrentCapability(CapabilityType capabilityType) { return null; }
            @Override public ProductType getProductType() { return null; }
            @Override public int getMaxPacketSize() { return 20; }
            @Override public BTLEDevice getBtleDevice() { return null; }
        });
        final List<Integer> blobs = new ArrayList<>();
        // onBlob is overridden to record the request id of every blob that is delivered.
        BCfgHelper.CruxBoltPrefsReceiver receiver = helper.new CruxBoltPrefsReceiver(7) {
            @Override
            public StdBlobResult onBlob(int requestId, int blobId, IBlob blob) {
                blobs.add(requestId);
                return StdBlobResult.SUCCESS;
            }
        };

        // a one-part prefs blob: blob ID 7, sequence 0, one data byte, sent with the prefs LAST op code
        receiver.addPacket(BCfgPacket.OpCode.SEND_CRUX_BOLT_PREFS_V2_LAST.getCode(), new Decoder(new byte[] { 7, 0, 1 }));

        // The blob is handed over exactly once, with request id 7, straight from the single LAST
        // packet.
        assertEquals(List.of(7), blobs);
    }
}
