/*
 * Static helpers that turn bytes into uppercase hex text, read colon-separated hex addresses into
 * six bytes, parse numbers from strings returning null or a default instead of throwing, build
 * little-endian integers from single bytes, and pack dotted version strings into one integer.
 */
package com.ralrevio.common.util;

public class Convert {
    
    public static String byteToHexString(byte b) {
        // %X on a byte prints its unsigned value, so (byte) -1 gives FF and 10 gives 0A.
        return String.format("%02X", b);
    }

    public static String bytesToHexString(byte[] data, String separator, String terminator) {
        if (data == null) return "null"; 
        
        StringBuilder builder = new StringBuilder();
        // The separator goes before each byte and the terminator after it, so the two-argument
        // defaults turn {10, -1} into 0A,FF, with a trailing comma; an empty array gives an empty
        // string.
        for (byte b : data) {
            builder.append(separator);
            builder.append(byteToHexString(b));
            builder.append(terminator);
        }        
        return builder.toString();
    }
    
    public static String bytesToHexString(byte[] data) {
        return bytesToHexString(data, "", ","); 
    }
    
    /**
     * Converts a BT mac address to a byte array.
     * 
     * @param address
     * @return
     */
    public static byte[] machAddressToBytes(String address) {
        // The address must have at least six colon-separated parts, or indexing parts in the loop
        // throws; any parts after the sixth are ignored.
        final String[] parts = address.split(":");
        final byte[] bytes = new byte[6];
        
        for (int idx = 0; idx < 6; idx++) {
            // byteValue keeps the low eight bits, so AA parses to 170 and is stored as -86.
            bytes[idx] = Integer.valueOf(Integer.parseInt(parts[idx], 16)).byteValue();
        }
        
        return bytes;
    }
    
    public static Double toDouble(String s) {
        try {
            return Double.parseDouble(s.replace(',','.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    public static Long toLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    public static Integer toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
    public static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
    
    public static Number toNumber(String s) {
        return toDouble(s);
    }

    @Deprecated
    public static int decode1Byte(byte b1) {
        int ret = 0;
        ret |= (b1 & 0xFF) << 0;
        return ret;
    }

    @Deprecated
    public static int decode2Bytes(byte loByte, byte hiByte) {
        // Little-endian: loByte 0x34 and hiByte 0x12 give 0x1234; masking with 0xFF stops negative
        // bytes from sign-extending.
        return ((hiByte & 0xFF) << 8) | loByte & 0xFF;
    }

    @Deprecated
    public static long decode3Bytes(byte b1, byte b2, byte b3) {
        long ret = 0;
        ret |= (b1 & 0xFF) << 0;
        ret |= (b2 & 0xFF) << 8;
        ret |= (b3 & 0xFF) << 16;
        return ret;
    }

    @Deprecated
    public static long decode4Bytes(byte b1, byte b2, byte b3, byte b4) {
        long ret = 0;
        ret |= (b1 & 0xFF) << 0;
        ret |= (b2 & 0xFF) << 8;
        ret |= (b3 & 0xFF) << 16;
        // The cast to long comes before the shift, so 0xFF shifted by 24 stays positive instead of
        // overflowing into a negative int.
        ret |= (long) (b4 & 0xFF) << 24;
        return ret;
    }
    
    /**
     * Converts a string to an integer value.
     * 
     * @param value
     * ABC.DEF.GHI.JKL -> (ABC * 1,000,000,000) + (DEF * 1,000,000 + (GHI * 1,000) + JKL
     * @return
     */
    public static Integer versionStrToInt(String value) {
        if (value == null) return null;
        
        int totalValue = 0;
        
        String[] versionSplit = value.split("\\.");
        // Each part, counted from the right, is weighted by 1000 to the power of its position, so
        // 1.2.3 gives 3 + 2*1000 + 1*1000000 = 1002003; any non-numeric part makes the whole
        // result null.
        for (int i = versionSplit.length-1; i >= 0; i--) {
            try {
                totalValue += Integer.parseInt(versionSplit[i]) * Math.pow(1000, versionSplit.length - 1 - i);
            } catch (Exception e) {
                return null;
            }
        }
    
        return totalValue;
    }
}
