/*
 * Encodes one sensor's full status into a byte body and splits it with BlobUtils into packets
 * sized by mtu. Each part is tagged SENSOR_STATUS, except the last, which is tagged
 * SENSOR_STATUS_LAST. On receipt, BSensorPacket.create sends each part to decodeRspPart, which
 * wraps the raw blob packet in an RspPart. decodeRsp then parses a joined IBlob into a
 * BSensorStatusImplem. The body holds, in order: flags, sensor id, network type, product type, two
 * strings, connection state, RSSI magnitude, hardware and firmware versions, the ANT and BTLE ID
 * lists, and the serial number. Trailing sections are optional when decoding.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.stacks.ant.ANTNetworkType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

import java.util.ArrayList;
import java.util.List;

public class BSensorStatusPacket 
    extends BSensorPacket
{
    private static final Logger L = new Logger("BSensorStatusPacket");
    
    /**
     * Delegates every IBlobPacket method to the wrapped blob packet, so a blob part can be
     * returned as a sensor packet.
     */
    public static class RspPart 
        extends BSensorStatusPacket 
        implements IBlobPacket
    {
        final IBlobPacket blobPacket;
        
        public RspPart(IBlobPacket blobPacket) {
            this.blobPacket = blobPacket;
        }

        @Override
        public Integer getBlobId() {
            return blobPacket.getBlobId();
        }

        @Override
        public byte[] getData() {
            return blobPacket.getData();
        }

        @Override
        public int getSequence() {
            return blobPacket.getSequence();
        }

        @Override
        public boolean isLast() {
            return blobPacket.isLast();
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("BSensorStatusPacket.RspPart []");
            return sb.toString();
        }
    }
    
    public BSensorStatusPacket() {
        super(Packet.Type.BSensorStatusPacket);
    }
    
    /**
     * Parses the whole joined body. The read order must match the write order in encodeRsp, step
     * for step.
     */
    public static BSensorStatusImplem decodeRsp(IBlob iBlob) {
        final Decoder decoder = new Decoder(iBlob.getData());
        
        try {
            // flags[0] is availability and flags[1] is paired, matching the argument order in
            // encodeRsp. The other six bits are read but not used.
            boolean[] flags = decoder.flags();
            int sensorId =      decoder.uint16();
            // This value is read only to move past it.
            decoder.uint8(); // network type code, not used
            int productTypeCode=decoder.uint8();
            // Both strings are read and discarded so that the following fields stay aligned.
            decoder.stringWithLen(); // always written empty
            decoder.stringWithLen(); // always written empty
            int connectionStateCode=decoder.uint8();
            // RSSI is sent as a positive magnitude and negated back. For example, -70 is written
            // as 70 and decoded as -70.
            int rssi=decoder.uint8() * -1;
            
            String hardwareVersion = "";
            String firmwareVersion = "";

            // Each remaining() check makes a trailing section optional. A shorter body still
            // decodes, with empty versions, empty lists or an empty serial number. The two
            // versions are read as a pair, and the two ID lists are read together.
            if (decoder.remaining() > 0) {
                hardwareVersion = decoder.stringWithLen();
                firmwareVersion = decoder.stringWithLen();
            } 
            
            final List<BoltSensor.BANTSensorId> antSensorIds = new ArrayList<BoltSensor.BANTSensorId>();
            final List<BoltSensor.BBTLESensorId> btleSensorIds = new ArrayList<BoltSensor.BBTLESensorId>();
            
            if (decoder.remaining() > 0) {
                
                int count = decoder.uint8();
                
                for (int i = 0; i < count; i++) {
                    
                    // All three fields are read before validation, so a skipped entry still
                    // consumes its 5 bytes (1+2+2) and the next entry stays aligned.
                    final int antNetworkTypeCode = decoder.uint8();
                    final int deviceTypeCode = decoder.uint16();
                    final int deviceNumber = decoder.uint16();
                    
                    final ANTNetworkType antNetworkType = ANTNetworkType.fromCode(antNetworkTypeCode);
                    
                    if (antNetworkType == null) {
                        L.e("decodeRsp invalid antNetworkTypeCode", antNetworkTypeCode);
                        // An unknown network type or device type drops only this entry. The
                        // remaining entries are still decoded.
                        continue;
                    }
                    
                    final ANTSensorType antSensorType = ANTSensorType.fromDeviceTypeCode(antNetworkType, deviceTypeCode);
                    
                    if (antSensorType == null) {
                        L.e("decodeRsp invalid antSensorType", antNetworkType, deviceTypeCode);
                        continue;
                    }
                    
                    antSensorIds.add(new BANTSensorIdImplem(antSensorType, deviceNumber));
                }
                
                count = decoder.uint8();
                
                for (int i = 0; i < count; i++) {

                    // Each BTLE entry is a fixed 6-byte address followed by a length-prefixed
                    // advertising name.
                    final byte[] machAddressBytes = decoder.bytes(6);
                    final String advertisingName = decoder.stringWithLen(); 
                    
                    final String machAddress = Decode.machAddress(machAddressBytes);
                    
                    btleSensorIds.add(new BBTLESensorIdImplem(machAddress, advertisingName));
                }
            }
            
            String serialNumber2 = "";
            
            if (decoder.remaining() > 0) {
                serialNumber2 = decoder.stringWithLen();
            } 
            
            boolean isAvailable = flags[0];
            boolean isPaired = flags[1];
            
            // Product type and connection state are checked only after all reads. An unknown value
            // for either rejects the whole status with null.
            final ProductType productType = ProductType.fromCode(productTypeCode);
            
            if (productType == null) {
                L.e("decodeRsp invalid productTypeCode", productTypeCode);
                return null;
            }
            
            final HardwareConnectorEnums.SensorConnectionState connectionState = HardwareConnectorEnums.SensorConnectionState.fromCode(connectionStateCode);
            
           if (connectionState == null) {
                L.e("decodeRsp invalid stateCode", connectionStateCode);
                return null;
            }

            return new BSensorStatusImplem(sensorId, productType, connectionState, 
                    isPaired, isAvailable, rssi, hardwareVersion, firmwareVersion, serialNumber2, antSensorIds, btleSensorIds);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    public static RspPart decodeRspPart(Decoder decoder, boolean isLast) {
        // isLast is true only when the part arrived under SENSOR_STATUS_LAST. If the blob cannot
        // be decoded, this method returns null.
        final IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(decoder, true, isLast);
        
        if (blobPacket == null) {
            L.e("decodeRspPart decodePacketFromRaw FAILED");
            return null;
        }
        
        return new RspPart(blobPacket);
    }
    
    /**
     * The request is just the opcode, in a one-byte array.
     */
    public static byte[] encodeReq() {
        final Encoder encoder = new Encoder();
        encoder.uint8(OpCode.SENSOR_STATUS.getCode());
        return encoder.toByteArray();
    }
    
    public static Array<byte[]> encodeRsp(int sensorId, BoltSensor.BSensorStatus status, int mtu) {

        final Encoder encoder = new Encoder();
        
        // The network type byte is always the BTLE code, whatever the status holds, and decodeRsp
        // ignores it.
        final int networkTypeCode = HardwareConnectorTypes.NetworkType.BTLE.getCode();
        
        // Only the first two flag bits carry data; the other six are written as false.
        encoder.flags(status.isAvailable(),status.isPaired(),false,false,false,false,false,false);
        encoder.uint16_latch(status.getSensorId());
        encoder.uint8(networkTypeCode);
        encoder.uint8(status.getProductType().getCode());
        // Two empty placeholder strings keep the layout that decodeRsp expects.
        encoder.stringWithLen("");
        encoder.stringWithLen("");
        encoder.uint8(status.getConnectionState().getCode());
        // RSSI is written negated. For example, -70 is sent as 70.
        encoder.uint8_latch(status.getRssi() * -1);

        encoder.stringWithLen(status.getHardwareVersion());
        encoder.stringWithLen(status.getFirmwareVersion());

        final List<BoltSensor.BANTSensorId> bantSensorIds = status.getBANTSensorIds();
        
        // The count comes before the entries so the decoder knows how many 5-byte ANT entries
        // follow.
        encoder.uint8_latch(bantSensorIds.size()); 
        
        for (BoltSensor.BANTSensorId id : bantSensorIds) {
            
            L.v("encodeRsp encoding", id);
            
            ANTSensorType antSensorType = id.getANTSensorType();
            
            // Each ANT entry is a network type byte, a 16-bit device type code and a 16-bit device
            // number.
            encoder.uint8_latch(antSensorType.getAntNetworkType().getCode());   
            encoder.uint16_latch(antSensorType.getDeviceTypeCode()); 
            encoder.uint16_latch(id.getDeviceNumber());
        }
        
        final List<BoltSensor.BBTLESensorId> bbtleSensorIds = status.getBBTLESensorIds();
        
        encoder.uint8_latch(bbtleSensorIds.size());
        
        for (BoltSensor.BBTLESensorId id : bbtleSensorIds) {
            
            L.v("encodeRsp encoding", id);
            
            final byte[] machAddressBytes = Encode.machAddress(id.getMachAddress());
            
            // If Encode.machAddress returns null for an address, six zero bytes are written
            // instead, so the entry keeps the fixed 6-byte width that decodeRsp reads.
            encoder.bytes(machAddressBytes == null ? new byte[6] : machAddressBytes);
            encoder.stringWithLen(id.getAdvertisingName());
        }
        
        // The serial number is the last field. decodeRsp reads it only if bytes remain.
        encoder.stringWithLen(status.getSerialNumber());
        
        final byte opCode = OpCode.SENSOR_STATUS.getCode();
        final byte opCodeLast = OpCode.SENSOR_STATUS_LAST.getCode();
        final int dataVersion = 0;
        
        // The full body, sensorId, data version 0, both opcodes and mtu are handed to BlobUtils,
        // which produces the per-packet byte arrays.
        return BlobUtils.encodeBlobToPackets(encoder.toByteArray(), sensorId, dataVersion, opCode, opCodeLast, mtu);
    }
}
