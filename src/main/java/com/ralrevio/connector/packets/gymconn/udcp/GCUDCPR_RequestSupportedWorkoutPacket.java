/*
 * Decodes a machine's list of supported workout formats and builds the one-byte request for it.
 * The constructor reads a vendor byte, then takes each byte left as one format id until the
 * decoder is empty.
 */
package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEVendor;
import com.ralrevio.connector.packets.Packet;

import java.util.ArrayList;
import java.util.List;

/**
 * Response listing the workout formats a machine takes: the vendor (uint8), then one uint8 per
 * supported format.
 */
public class GCUDCPR_RequestSupportedWorkoutPacket extends GCUDCPR_Packet {

    private final FEVendor vendor;

    private final List<Integer> supportedWorkouts = new ArrayList<>();

    public GCUDCPR_RequestSupportedWorkoutPacket(int rspCode, Decoder decoder) {
        super(Packet.Type.GCUDCPR_RequestSupportedWorkoutPacket, GCUDCP_OpCode.REQUEST_SUPPORTED_WORKOUTS, rspCode);
        // An empty payload leaves the vendor null and the list empty.
        this.vendor = decoder.remaining() > 0 ? FEVendor.fromCode(decoder.uint8()) : null;
        // For the payload bytes 03 05 07, the vendor comes from 3 and the list is [5, 7].
        while (decoder.remaining() > 0) {
            supportedWorkouts.add(decoder.uint8());
        }
    }

    public FEVendor getVendor() {
        return vendor;
    }

    /**
     * The list itself is returned, not a copy, so a caller's changes show in the packet.
     */
    public List<Integer> getSupportedWorkouts() {
        return supportedWorkouts;
    }

    public static byte[] encodeReq() {
        return new byte[] { (byte) GCUDCP_OpCode.REQUEST_SUPPORTED_WORKOUTS };
    }

    @Override
    public String toString() {
        return "GCUDCPR_RequestSupportedWorkoutPacket [rsp=" + getRspCode() + " vendor=" + vendor + " " + supportedWorkouts + "]";
    }
}
