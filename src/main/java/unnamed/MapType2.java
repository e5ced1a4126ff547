package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map types the outdoor map switches between; code is the GoogleMap map type it sets.
 */
public enum MapType2 {
    NORMAL(GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE);

    public final int code;

    MapType2(int code) {
        this.code = code;
    }
}
