/*
 * Converts a GpsSample to and from a comma-separated text of latitude, longitude and altitude, and
 * turns a builder function into a list.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LocationCodec {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Runs the function through a ContentBuilderScope and returns the items it collected as a
     * list.
     */
    public static final List toList(Function1 function) {
        return CollectionUtils.toList(new ContentBuilderScope(function).items);
    }

    /**
     * A null sample yields null. A missing position writes "null" for both coordinates. A position
     * (1.5, 2.5) with altitude 10.0 gives "1.5,2.5,10.0".
     */
    public static String encode(GpsSample gpsSample) {
        Double valueOf;
        if (gpsSample != null) {
            LatLng latLng = gpsSample.position;
            Double d = null;
            if (latLng != null) {
                valueOf = Double.valueOf(latLng.latitude);
            } else {
                valueOf = null;
            }
            if (latLng != null) {
                d = Double.valueOf(latLng.longitude);
            }
            return valueOf + "," + d + "," + gpsSample.altitude;
        }
        return null;
    }

    /**
     * Only a text with exactly three parts is decoded; null or any other part count gives null.
     * Non-numeric parts make parseDouble throw. Encode writes no third sample value, so the sample
     * is rebuilt with 0.0f there.
     */
    public static GpsSample decode(String str) {
        if (str != null) {
            List parts = StringsKt.split(str, new String[]{","}, false, 0);
            if (parts.size() == 3) {
                // encode writes "null" for both coordinates of a sample without a position.
                LatLng position = "null".equals(parts.get(0)) ? null : new LatLng(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)));
                return new GpsSample(position, Double.parseDouble((String) parts.get(2)), 0.0f);
            }
        }
        return null;
    }
}
