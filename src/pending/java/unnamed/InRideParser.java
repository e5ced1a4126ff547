/*
 * Decodes a 20-byte scrambled ride record into an InRideData. Decoding unmixes the bytes in two
 * passes chosen by byte 0, reads little-endian fields, and smooths one of them through the static
 * SpeedSmoother history. It then derives power unless a speed-difference check marks the result
 * valid. Because the smoother state is static, successive calls depend on each other's timing. Hex
 * formatting and a composable that remembers the Bluetooth adapter state are also provided.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.obsavel.sdk.exceptions.InvalidDataException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InRideParser {
    public static InRideData decodeInRide(byte[] bArr, byte[] bArr2) throws InvalidDataException {
        // Both inputs must have exact lengths; otherwise InvalidDataException is thrown before any
        // state changes.
        if (bArr.length != 20) {
            throw new InvalidDataException("Invalid inRide Data");
        }
        if (bArr2.length != 6) {
            throw new InvalidDataException("Invalid System Id");
        }
        InRideData inRideData = new InRideData();
        inRideData.timestamp = System.currentTimeMillis() / 1000.0d;
        byte[] bArrClone = (byte[]) bArr.clone();
        // The top two bits of byte 0 give i in 0..3, which picks the permutation row; rows (i+1)
        // mod 4 and (i+2) mod 4 form the XOR key, so i = 3 uses rows 0 and 1.
        int i = (bArr[0] & 192) >> 6;
        byte b = (byte) (i % 4);
        byte[][] bArr3 = {new byte[]{14, 15, 12, 16, 11, 5, 17, 3, 2, 1, 19, 13, 6, 4, 8, 9, 10, 18, 7}, new byte[]{12, 14, 8, 11, 16, 4, 7, 13, 18, 1, 3, 19, 6, 15, 9, 5, 10, 17, 2}, new byte[]{11, 5, 1, 9, 4, 18, 7, 15, 6, 2, 10, 12, 16, 3, 14, 13, 19, 17, 8}, new byte[]{13, 5, 18, 1, 3, 12, 15, 10, 14, 19, 16, 8, 6, 11, 2, 9, 4, 17, 7}};
        byte b2 = (byte) ((i + 1) % 4);
        int i2 = b2 & 255;
        byte b3 = (byte) ((b2 + 1) % 4);
        for (int i3 = 1; i3 < 20; i3++) {
            int i4 = i3 - 1;
            // Byte 0 stays as received; each later byte is XORed with the byte-wrapped sum of the
            // two key rows at the same offset.
            bArrClone[i3] = (byte) (bArr[i3] ^ ((byte) (bArr3[i2][i4] + bArr3[b3 & 255][i4])));
        }
        byte[] bArr4 = (byte[]) bArrClone.clone();
        for (int i5 = 0; i5 < 19; i5++) {
            // Output position n+1 takes the XORed byte at the index held in entry n; position 0 is
            // never written, so it keeps byte 0.
            bArr4[i5 + 1] = bArrClone[bArr3[b & 255][i5]];
        }
        byte b4 = bArr4[0];
        byte b5 = bArr4[1];
        byte b6 = bArr4[2];
        byte b7 = bArr4[3];
        long j = (bArr4[7] & 255) << 24 | (bArr4[4] & 255) | ((bArr4[5] & 255) << 8) | ((bArr4[6] & 255) << 16);
        long j2 = bArr4[8] & 255;
        long j3 = ((bArr4[12] & 255) << 24) | (bArr4[9] & 255) | ((bArr4[10] & 255) << 8) | ((bArr4[11] & 255) << 16);
        long j4 = bArr4[13];
        long j5 = bArr4[14] & 255;
        long j6 = j5 | ((bArr4[15] & 255) << 8);
        double d = inRideData.timestamp;
        double d2;
        if (j6 == 0) {
            d2 = 0.0d;
        } else {
            SpeedSmoother.Sample[] samples = SpeedSmoother.samples;
            // Drop the history when the newest sample is more than two seconds old
            if (SpeedSmoother.count > 0 && d - samples[0].time > 2.0d) {
                SpeedSmoother.count = 0;
            }
            // Linear scaling before smoothing; a raw value of 100 gives 86.52 + 5.2617 = 91.7817.
            double d3 = j6 * 0.8652d + 5.2617d;
            for (int i6 = SpeedSmoother.count; i6 > 0; i6--) {
                samples[i6] = samples[i6 - 1];
            }
            SpeedSmoother.Sample sample = new SpeedSmoother.Sample();
            samples[0] = sample;
            sample.value = d3;
            sample.time = d;
            SpeedSmoother.count = Math.min(3, SpeedSmoother.count + 1);
            // Weighted average in which the newest sample counts twice
            double d4 = d3 * 2.0d;
            for (int i7 = 1; i7 < 3; i7++) {
                String.valueOf(samples[i7] == null);
                if (samples[i7] != null) {
                    d4 += samples[i7].value;
                }
            }
            d2 = d4 / 4.0d;
        }
        inRideData.smoothedValue = d2;
        double d5 = (long) ((bArr4[16] & 255) | ((bArr4[17] & 255) << 8) | ((bArr4[18] & 255) << 16) | ((bArr4[19] & 255) << 24)) / 32768.0d;
        int i8 = j < 0 ? -1 : j == 0 ? 0 : 1;
        double speed = (i8 <= 0 || j2 == 0) ? 0.0d : (j2 * 19974.826517d) / j;
        inRideData.speed = speed;
        int i9 = j3 < 0 ? -1 : j3 == 0 ? 0 : 1;
        double secondSpeed = (i9 == 0 || j4 == 0) ? 0.0d : (j4 * 19974.826517d) / j3;
        inRideData.flagged = false;
        // Defaults to 1.75 unless the decoded value lies in 1.5..2.0, or in 4.7..6.5, which also
        // sets flagged.
        inRideData.sensorValue = 1.75d;
        if (d5 >= 1.5d && d5 <= 2.0d) {
            inRideData.sensorValue = d5;
        } else if (d5 >= 4.7d && d5 <= 6.5d) {
            inRideData.sensorValue = d5;
            inRideData.flagged = true;
        }
        boolean z = inRideData.flagged;
        SpeedSmoother.Result result;
        // Both j and j3 must be positive; otherwise the result is not valid and power is computed
        // by the formula.
        if (i8 <= 0 || i9 <= 0) {
            result = new SpeedSmoother.Result(false, 0.0d);
        } else {
            double d7 = 0.0d;
            double d8 = (double) j / j2 - (double) j3 / j4;
            if (d8 > 0.0d) {
                d7 = d8 * (secondSpeed - speed);
                // An unflagged record needs a product above 200 to become valid, a flagged one
                // only above 20.
                if (d7 > 200.0d && !z) {
                    result = new SpeedSmoother.Result(true, d7);
                } else if (d7 > 20.0d && z) {
                    result = new SpeedSmoother.Result(true, d7);
                } else {
                    result = new SpeedSmoother.Result(false, d7);
                }
            } else {
                result = new SpeedSmoother.Result(false, d7);
            }
        }
        if (result.valid) {
            inRideData.power = 0;
        } else {
            double d9 = inRideData.sensorValue;
            double d10 = speed * 0.621371d;
            double d11 = d10 * d10 * d10 * 0.019168d + 5.24482d * d10;
            double d17;
            if (d9 > 0.0d && d11 > 0.0d) {
                // Uses the same 4.7..6.5 range that sets flagged, so flagged records take the
                // first coefficient set.
                boolean z2 = d9 >= 4.7d && d9 <= 6.5d;
                double d12 = d9 * 1000.0d;
                double d13 = z2 ? -0.021d : -0.1425d;
                double d14 = z2 ? 2.62d : 4.55d;
                double d15 = z2 ? 104.97d : 236.2d;
                d17 = d13 * d12 + d14 * d12 * d11 * 1.0E-5d + d15;
            } else {
                d17 = 0.0d;
            }
            double d16 = d11 + d17;
            if (d16 < 0.0d) {
                d16 = 0.0d;
            }
            // Negative sums are clamped to 0 and the rest truncated; at speed 0 and sensor 1.75,
            // d11 and d17 are 0, so power is 0.
            inRideData.power = (int) d16;
        }
        return inRideData;
    }

    public static String toHexString(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            // Each byte becomes two uppercase hex digits, negative ones included, so -1 gives FF.
            sb.append(String.format("%02x", Byte.valueOf(b)).toUpperCase());
        }
        return sb.toString();
    }

    // Remembers the Bluetooth adapter state and keeps it updated while in composition
    public static final IntValueState rememberBluetoothState(Composer composer) {
        Context context = (Context) composer.O(CompositionLocals.LocalContext);
        Object state = composer.y();
        Object empty = Composer.Companion.a;
        // The adapter state is read from the Bluetooth service only when the remembered slot is
        // empty, so later recompositions keep the stored state object.
        if (state == empty) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
            state = androidx.compose.runtime.g.a(bluetoothManager.getAdapter().getState());
            composer.s(state);
        }
        IntValueState bluetoothState = (IntValueState) state;
        boolean changed = composer.z(context);
        Object effect = composer.y();
        // Rebuilt when composer.z reports true for the context or nothing is stored yet, so the
        // effect stays bound to the current context.
        if (changed || effect == empty) {
            effect = new BluetoothStateEffect(0, context, bluetoothState);
            composer.s(effect);
        }
        ComposeEffects.disposableEffect(Unit.a, (Function1) effect, composer);
        return bluetoothState;
    }
}
