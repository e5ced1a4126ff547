/*
 * Builds and parses the partition-info config exchange: a request carries one partition code, and
 * a response adds free and total space as two uint32 fields. The static encode methods write the
 * GET_PARTITION_INFO_CFG opcode and then the fields, while the decode methods start reading at the
 * partition byte, so the caller must already have consumed the opcode. Decoded values land in an
 * immutable packet that the getters expose, and a decoded request carries zero for both sizes.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.packets.Packet;

public class BPartitionInfoCfgPacket extends BCfgPacket {

    private static final Logger logger = new Logger("BStorageInfoCfgPacket");

    /**
     * Non-null in every decoded packet, because both decoders return null instead of building a
     * packet when the partition lookup fails.
     */
    private final BoltCfg.BPartitionInfoCfg mPartition;

    private final long mFreeSpaceBytes;

    private final long mTotalSpaceBytes;

    //[Req] Get Partition Info (freeSpace and totalSpace) opCode:uint8 || Partition:uint8
    //[Rsp] Get Partition Info (freeSpace and totalSpace) opCode:uint8 || Partition:uint8 || Freespace:uint32 || Totalspace:uint32

    private BPartitionInfoCfgPacket(BoltCfg.BPartitionInfoCfg partition) {
        // A request has no size fields, so both sizes are fixed at zero and the getters on a
        // decoded request report 0.
        this(partition, 0, 0);
    }

    private BPartitionInfoCfgPacket(BoltCfg.BPartitionInfoCfg partition, long freeSpaceBytes, long totalSpaceBytes) {
        super(Packet.Type.BPartitionInfoCfgPacket);
        mPartition = partition;
        mFreeSpaceBytes = freeSpaceBytes;
        mTotalSpaceBytes = totalSpaceBytes;
    }

    /**
     * @return may return null if decoding fails
     */
    public static BPartitionInfoCfgPacket decodeReq(Decoder dec) {
        try {
            final int partitionCode = dec.uint8();
            final BoltCfg.BPartitionInfoCfg partition = BoltCfg.BPartitionInfoCfg.fromCode(partitionCode);

            // A null partition stops decoding here, so the caller gets null rather than a packet
            // without a partition.
            if (partition == null) {
                logger.e("decodeRsp invalid partitionCode", partitionCode);
                return null;
            }

            return new BPartitionInfoCfgPacket(partition);
        } catch (Exception e) {
            logger.e("decodeReqRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param dec
     * @return may return null if decoding fails
     */
    public static BPartitionInfoCfgPacket decodeRsp(Decoder dec) {
        try {
            final int partitionCode = dec.uint8();
            final BoltCfg.BPartitionInfoCfg partition = BoltCfg.BPartitionInfoCfg.fromCode(partitionCode);

            if (partition == null) {
                logger.e("decodeRsp invalid partitionCode", partitionCode);
                return null;
            }

            // The sizes are read only after the partition has been checked, in wire order: free
            // space first, then total space.
            final long freeSpaceBytes = dec.uint32();
            final long totalSpaceBytes = dec.uint32();

            return new BPartitionInfoCfgPacket(partition, freeSpaceBytes, totalSpaceBytes);
        } catch (Exception e) {
            logger.e("decodeReqRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param partition
     * @return a non null byte array
     */
    public static byte[] encodeReq(BoltCfg.BPartitionInfoCfg partition) {
        final Encoder enc = new Encoder();

        enc.uint8(OpCode.GET_PARTITION_INFO_CFG.getCode());
        enc.uint8(partition.getCode());

        return enc.toByteArray();
    }

    /**
     * @param partition
     * @return a non null byte array
     */
    public static byte[] encodeRsp(BoltCfg.BPartitionInfoCfg partition, long freeSpaceBytes, long totalSpaceBytes) {
        final Encoder enc = new Encoder();

        enc.uint8(OpCode.GET_PARTITION_INFO_CFG.getCode());
        enc.uint8(partition.getCode());

        // Negative sizes are clamped to zero before writing, so -5 is sent as 0 while 4096 passes
        // through unchanged.
        enc.uint32(Math.max(freeSpaceBytes, 0));
        enc.uint32(Math.max(totalSpaceBytes, 0));

        return enc.toByteArray();
    }

    public long getFreeSpaceBytes() {
        return mFreeSpaceBytes;
    }

    public BoltCfg.BPartitionInfoCfg getPartition() {
        return mPartition;
    }

    public long getTotalSpaceBytes() {
        return mTotalSpaceBytes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("BPartitionInfoCfgPacket [").append(mPartition);
        // Sizes are shown in units of 1,000,000 bytes using integer division, so 2,500,000 bytes
        // prints as 2 and anything under 1,000,000 prints as 0.
        sb.append(" totalMb=").append(mTotalSpaceBytes / 1000000);
        sb.append("freeMb=").append(mFreeSpaceBytes / 1000000);
        sb.append(']');

        return sb.toString();
    }
}
