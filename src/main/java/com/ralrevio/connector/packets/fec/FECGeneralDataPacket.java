package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;

/**
 * Page 16
 */
public class FECGeneralDataPacket extends FECPacket {

    private final FECEquipmentType mFECEquipmentType;

    private final int mElapsedTime1_4Sec; ///< The elapsed time in 1/4 seconds

    private final int mDistanceM; ///< The distance in meters

    private final Double mSpeedMps; ///< The actual speed from the device 0.000 - 65.534 m/s (null = not applicable)

    private final Integer mHeartrateBpm; ///< The current heartrate in bpm (null = invalid/not avail)

    public FECGeneralDataPacket(Decoder decoder) throws PacketDecodingError {
        super(Type.FECGeneralDataPacket);
        int fecEquipmentTypeCode = decoder.uint8();

        FECEquipmentType type = FECEquipmentType.fromCode(fecEquipmentTypeCode);
        // An unknown equipment code aborts decoding. FECPacket.create catches the error and
        // returns null.
        if (type == null) throw new PacketDecodingError("FECGeneralDataPacket Invalid fecEquipmentTypeCode " + fecEquipmentTypeCode);
        mFECEquipmentType = type;

        // Both are stored as raw single bytes (0-255) without scaling. Elapsed time counts quarter
        // seconds.
        mElapsedTime1_4Sec = decoder.uint8();
        mDistanceM = decoder.uint8();

        int cumulativeSpeedRaw = decoder.uint16();
        // 0xFFFF means no speed. Otherwise the value is in thousandths of m/s, so raw 8333 gives
        // 8.333 m/s.
        if (cumulativeSpeedRaw != 0xffff) {
            mSpeedMps = cumulativeSpeedRaw / 1000d;
        } else {
            mSpeedMps = null;
        }

        int heartrateBpmRaw = decoder.uint8();
        // 0xFF means no heart rate, so the value stays null.
        if (heartrateBpmRaw != 0xff) {
            mHeartrateBpm = Integer.valueOf(heartrateBpmRaw);
        } else {
            mHeartrateBpm = null;
        }
    }

    /**
     * @return the distanceM
     */
    public int getDistanceM() {
        return mDistanceM;
    }

    /**
     * @return the elapsedTime1_4Sec
     */
    public int getElapsedTime1_4Sec() {
        return mElapsedTime1_4Sec;
    }

    /**
     * @return the fecEquipmentType
     */
    public FECEquipmentType getFECEquipmentType() {
        return mFECEquipmentType;
    }

    /**
     * @return the heartrate in bpm (null means N/A)
     */
    public Integer getHeartrateBpm() {
        return mHeartrateBpm;
    }

    /**
     * @return the speed in m/s (0.000 - 65.534): null means it is N/A
     */
    public Double getSpeedMps() {
        return mSpeedMps;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FECGeneralDataPacket [");
        sb.append(mFECEquipmentType).append(" ");
        sb.append(mElapsedTime1_4Sec / 4d).append("sec ");
        sb.append(mDistanceM).append("m ");
        sb.append(mSpeedMps).append("mps ");
        sb.append(mHeartrateBpm).append("bpm]");
        return sb.toString();
    }
}
