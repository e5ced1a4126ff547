/*
 * Decodes packet type -95. Two bytes (data[4], data[5]) become one two-part string and three bytes
 * (data[6] to data[8]) become a three-part one. Optional bytes from index 9 to 12 supply profile,
 * wheel diameter and model. The model is stored in SharedState and chooses which power-curve JSON
 * is downloaded into SharedState.items. The wheel diameter updates WheelConfig, and a
 * PowerCurveCallback is then posted to the main thread.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public final class PowerCurveParser extends PacketCodec {

    @Override
    public final byte getPacketType() {
        return -95;
    }
    
    @Override
    public final void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] data) {
    	super.handleReceivedData(playerCallbacks, data);

        // Bytes 3 to 8 are read without a length check, so data needs at least 9 bytes.
        byte byteOne = data[3];
        int hour = PacketCodec.toUnsignedShort((byte)0, byteOne);
        
        byte byteTwo = data[4];
        int day = PacketCodec.toUnsignedShort((byte)0, byteTwo);

        byte byteThree = data[5];
        int month = toUnsignedShort((byte)0, byteThree);
        // Each one-byte field is passed to toUnsignedShort with a zero high byte. For example, day
        // 5 and month 3 give "05.03".
        String monthFormatted = String.format("%02d.%02d", Integer.valueOf(day), Integer.valueOf(month));
        
        byte byteFour = data[6];
        int year = toUnsignedShort((byte)0, byteFour);

        byte byteFive = data[7];
        int minute = toUnsignedShort((byte)0, byteFive);
        
        byte byteSix = data[8];
        int second = toUnsignedShort((byte)0, byteSix);
        String yearMonthDayFormatted = String.format("%02d.%02d.%02d", Integer.valueOf(year), Integer.valueOf(minute), Integer.valueOf(second));

        // Each optional byte is read only when its index is below data.length; shorter packets
        // give 0.
        byte byteSeven = 9 >= data.length?0:data[9];
        int profile = PacketCodec.toUnsignedShort((byte)0, byteSeven);

        byte byteHigh = 10 >= data.length?(byte)0:data[10];
        byte byteLow = 11 >= data.length?0:data[11];
        // The wheel diameter is two bytes, with data[10] as the high byte and data[11] as the low
        // byte.
        int wheelDiameter = PacketCodec.toUnsignedShort(byteHigh, byteLow);

        byte byteNine = 12 >= data.length?(byte)0:data[12];
        int model = PacketCodec.toUnsignedShort((byte)0, byteNine);
        
        SharedState.getInstance().getClass();
        // The model is written to the shared count and then read back by the switch. Only values 1
        // and 2 select a file; any other value skips the download.
        SharedState.getInstance().count = model;
        SharedState sharedState = SharedState.getInstance();
        
        String filename;
        switch (sharedState.count) {
            case 1:
                filename = "SV8810_E350.json";
                break;
            case 2:
                filename = "SV8500_IR500.json";
                break;
            default:
                filename = null;
                break;
        }

        // Download the power curve matching the model
        if (filename != null) {
            String url = "https://api.powercurve-host.example/powercurve/".concat(filename);
            // The download and parse block the calling thread. On failure the error is only
            // printed and the power curve (items) keeps its previous value.
            try {
                URL powerCurveUrl = new URL(url);
                try (InputStreamReader reader = new InputStreamReader(powerCurveUrl.openStream())) {
                    Type type = new PowerCurveTypeToken().getType();
                    // The JSON is parsed with Gson into the type from PowerCurveTypeToken, and the
                    // result replaces SharedState.items.
                    sharedState.items = (List) new Gson().fromJson(reader, type);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        SharedState.getInstance().getClass();
        SharedState.getInstance().getClass();
        
        if (profile > 0) SharedState.getInstance().getClass();
        if (wheelDiameter > 0) SharedState.getInstance().getClass();
        
        if (profile > 0) {
            double diameter = (double) wheelDiameter;
            // For example, a wheel diameter of 26000 gives 2.54 * 26000 / 100000 = 0.6604 m, a
            // circumference of about 2.075 and a distance factor of about 124.5. A profile of zero
            // leaves WheelConfig untouched.
            double diameterInMeters = 2.54d * diameter / 100000.0d;
            double circumference = diameterInMeters * 3.141592653589793;
            WheelConfig.wheelCircumference = 1.0d * circumference;
            WheelConfig.wheelDistanceFactor = WheelConfig.wheelCircumference * 60.0d;
        }

        // The callback receives the raw data, and PowerCurveCallback uses the packet length to
        // decide whether onLegacyEvent is called.
        if (playerCallbacks != null) {
        	PacketCodec.postToMainThread(new PowerCurveCallback(data, playerCallbacks, hour, model, monthFormatted, yearMonthDayFormatted, profile, wheelDiameter));
        }
        
    }
 
}
