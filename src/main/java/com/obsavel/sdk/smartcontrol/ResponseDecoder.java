/*
 * Turns packets read from the trainer into PowerData and ConfigData by undoing the XOR stream that
 * CommandEncoder.encrypt applies. Both decode methods call Authorizer.INSTANCE.checkStatus first
 * and reject short packets with InvalidDataException. They then run decrypt, which rewrites the
 * caller's array in place. The keystream is chained through crcTable in the same way crcStep
 * chains it on the sending side.
 */
package com.obsavel.sdk.smartcontrol;

import com.obsavel.sdk.Authorizer;
import com.obsavel.sdk.exceptions.APIKeyException;
import com.obsavel.sdk.exceptions.InvalidDataException;

final class ResponseDecoder {
    /**
     * This divisor is used by both the short-path speed formula and the spindown time, so changing
     * it rescales both.
     */
    private static double timeScale = 10000;
    private static double speedFactor = 0.00016964600329384883;


    /**
     * Every keystream step indexes this table with the XOR of two values in 0..255, so its 256
     * entries keep lookups in range as long as keys start in that range.
     */
    private static int[] crcTable = new int[] {
            0, 145, 227, 114, 7, 150, 228, 117,
            14, 159, 237, 124, 9, 152, 234, 123,
            28, 141, 255, 110, 27, 138, 248, 105,
            18, 131, 241, 96, 21, 132, 246, 103,
            56, 169, 219, 74, 63, 174, 220, 77,
            54, 167, 213, 68, 49, 160, 210, 67,
            36, 181, 199, 86, 35, 178, 192, 81,
            42, 187, 201, 88, 45, 188, 206, 95,
            112, 225, 147, 2, 119, 230, 148, 5,
            126, 239, 157, 12, 121, 232, 154, 11,
            108, 253, 143, 30, 107, 250, 136, 25,
            98, 243, 129, 16, 101, 244, 134, 23,
            72, 217, 171, 58, 79, 222, 172, 61,
            70, 215, 165, 52, 65, 208, 162, 51,
            84, 197, 183, 38, 83, 194, 176, 33,
            90, 203, 185, 40, 93, 204, 190, 47,
            224, 113, 3, 146, 231, 118, 4, 149,
            238, 127, 13, 156, 233, 120, 10, 155,
            252, 109, 31, 142, 251, 106, 24, 137,
            242, 99, 17, 128, 245, 100, 22, 135,
            216, 73, 59, 170, 223, 78, 60, 173,
            214, 71, 53, 164, 209, 64, 50, 163,
            196, 85, 39, 182, 195, 82, 32, 177,
            202, 91, 41, 184, 205, 92, 46, 191,
            144, 1, 115, 226, 151, 6, 116, 229,
            158, 15, 125, 236, 153, 8, 122, 235,
            140, 29, 111, 254, 139, 26, 104, 249,
            130, 19, 97, 240, 133, 20, 102, 247,
            168, 57, 75, 218, 175, 62, 76, 221,
            166, 55, 69, 212, 161, 48, 66, 211,
            180, 37, 87, 198, 179, 34, 80, 193,
            186, 43, 89, 200, 189, 44, 94, 207,
    };


    public static PowerData decodePowerData(byte[] p_data, byte[] p_response) throws InvalidDataException, APIKeyException {
        Authorizer authorizer = Authorizer.INSTANCE;
        authorizer.checkStatus();

        // Fourteen bytes cover byte 12, the highest index read on the short path, plus the
        // trailing seed byte.
        if (p_data.length < 14) {
            throw new InvalidDataException("Invalid Smart Control Data");
        }

        // decrypt works in place, so the caller's p_data holds plain bytes from here on.
        byte[] decrypted = decrypt(p_data);
        PowerData pd = new PowerData();
        // Unknown mode codes fall back to ERG in fromInt.
        pd.mode = PowerData.ControlMode.fromInt(decrypted[0] & 0xFF);
        // These are two-byte, big-endian, unsigned values; for example, bytes 0x01 and 0x2C give
        // 300.
        pd.targetResistance = (decrypted[1] & 0xFF) << 8 | (decrypted[2] & 0xFF);
        pd.power = (decrypted[3] & 0xFF) << 8 | (decrypted[4] & 0xFF);

        int speed;
        // An 18-byte packet leaves bytes 13 to 16 for speed and byte 17 for the seed; for example,
        // 0x00 0x00 0x75 0x30 gives 30000, which is 30.0 KPH.
        if (decrypted.length >= 18) {
            // Longer packets carry a high precision speed in thousandths of a KPH
            speed = (decrypted[13] & 0xFF) << 24 |
                    (decrypted[14] & 0xFF) << 16 |
                    (decrypted[15] & 0xFF) << 8 |
                    (decrypted[16] & 0xFF);
            pd.speedKPH = speed / 1000d;
        } else {
            // Otherwise, use standard speed method
            speed = (decrypted[5] & 0xFF) << 8 | (decrypted[6] & 0xFF);

            // 0 and 0xFFFF carry no speed; any other value is a period the speed is derived from
            if ((speed != 0) && (speed != 0xFFFF)) {
                // The raw value is inverted: a raw 1000 gives 0.000169646 / (1000 / 36,000,000) ≈
                // 6.107 KPH, and halving the raw value doubles the speed.
                pd.speedKPH = speedFactor / (speed / (timeScale * 3600d)); // Speed in KPH;
            } else {
                pd.speedKPH = 0;
            }
        }
        // Cadence comes from byte 12 on both paths, read as an unsigned value from 0 to 255.
        pd.cadenceRPM = decrypted[12] & 0xFF;

        // This runs only after a successful decode and records the hex form of p_response under
        // the given label.
        authorizer.mark("Control v1", Authorizer.toHex(p_response));

        return pd;
    }

    /**
     * Computes the CRC Table step on the specified bytes.
     */
    public static int crcUpdate(int p_key, byte[] p_data) {
        // Each byte is folded into the key in order, and an empty array returns p_key unchanged.
        for (int i = 0; i < p_data.length; i++) {
            int b = p_data[i] & 0xFF;
            p_key = crcTable[p_key ^ b];
        }
        return p_key;
    }

    public static ConfigData decodeConfigData(byte[] p_data) throws InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        // Thirteen bytes cover indexes 7 to 11 plus the trailing seed byte at index 12.
        if (p_data.length < 13) {
            throw new InvalidDataException("Invalid Config Data");
        }

        byte[] decrypted = decrypt(p_data);
        ConfigData configData = new ConfigData();
        configData.calibrationState = ConfigData.CalibrationState.fromInt(decrypted[7] & 0xFF);
        configData.spindownTime = (decrypted[8] & 0xFF) << 24 |
                (decrypted[9] & 0xFF) << 16 |
                (decrypted[10] & 0xFF) << 8 |
                (decrypted[11] & 0xFF);
        // The raw big-endian 32-bit count is scaled down by timeScale.
        configData.spindownTime /= timeScale;
        return configData;
    }

    /**
     * @param p_key The current CRC value
     * @param p_byte The next byte to process
     * @return The new CRC value.
     */
    public static int crcStep(int p_key, int p_byte) {
        // This is the single-byte form of crcUpdate, which CommandEncoder calls to chain its
        // keystream.
        return crcTable[p_key ^ p_byte];
    }

    private static byte[] decrypt(byte[] p_data)
    {
        // The last byte is never transformed: combined with 0x42, it seeds the key exactly as
        // encrypt does, so it must be the random byte the sender appended.
        int lastByte = p_data[p_data.length - 1] & 0xFF;
        int key = crcTable[lastByte ^ 0x42];

        for (int i = 0; i < p_data.length - 1; ++i) {
            p_data[i] ^= key;
            // At this point p_data[i] already holds the plain byte, so the key chains on
            // plaintext, matching the encoder's use of the unencrypted byte.
            key = crcTable[key ^ (p_data[i] & 0xFF)];
        }

        return p_data;
    }
}
