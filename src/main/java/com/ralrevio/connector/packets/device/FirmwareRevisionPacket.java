package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.firmware.FirmwareLocation;
import com.ralrevio.connector.packets.Packet;

import java.util.Locale;

/**
 * A Packet that encapsulates a firmware revision name. A trailing ".a" or ".b" suffix indicates which side of the
 * firmware image is in use; it is stripped from the name and kept separately as the firmware location.
 */
public class FirmwareRevisionPacket extends Packet {
    
    private final String mFirmwareRevisionName;
    
    private final FirmwareLocation mFirmwareLocation;
    
    /**
     * The name is kept as given, and the location is always UNKNOWN.
     */
    public FirmwareRevisionPacket(String firmwareName) {
        super(Type.FirmwareRevisionPacket);
        mFirmwareLocation = FirmwareLocation.UNKNOWN;
        mFirmwareRevisionName = firmwareName;
    }
    
    public FirmwareRevisionPacket(Decoder decoder) {
        super(Type.FirmwareRevisionPacket);
        
        String str = decoder.utf8().trim();
        
        // For example, "001.2.a" becomes "1.2.a". A bare "000" becomes an empty name.
        str = str.replaceFirst("^0*", "");  // Remove leading zeros
        
        // The side check ignores case.
        if (str.toLowerCase(Locale.US).endsWith(".a")) {                 //$NON-NLS-1$
            mFirmwareLocation = FirmwareLocation.A_SIDE;
        }
        else if (str.toLowerCase(Locale.US).endsWith(".b")) {                 //$NON-NLS-1$
            mFirmwareLocation = FirmwareLocation.B_SIDE;
        }
        else {
            mFirmwareLocation = FirmwareLocation.UNKNOWN;
        }
        
        // The suffix is stripped, and a leading dot gets "0" back. For example, "00.9.b" becomes
        // ".9.b", then ".9", then "0.9" on B_SIDE.
        mFirmwareRevisionName = str.replaceAll("(?i)\\.a$", "").replaceAll("(?i)\\.b$", "").replaceAll("^\\.", "0.");  //$NON-NLS-1$
     }
    
    public FirmwareLocation getCurrentFirmwareLocation() {
        return mFirmwareLocation;
    }

    public String getFirmwareRevisionName() {
        return mFirmwareRevisionName;
    }

    @Override
    public String toString() {
        return "FirmwareRevisionPacket [name=" + mFirmwareRevisionName +  " location=" + mFirmwareLocation + "]";  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    }

}
