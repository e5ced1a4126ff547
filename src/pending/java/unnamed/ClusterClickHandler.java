/*
 * Click handler for a map cluster item. It logs the click, passes the item's TrainingState to the
 * callback, then decodes that training's polyline into LatLng points and stores them in the list
 * state. It always returns false.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.common.ui.TrainingState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ClusterClickHandler implements Function1 {
    public final Function1 onItemClick;
    public final MutableState listState;

    public ClusterClickHandler(MutableState state, Function1 onClusterClick) {
        this.onItemClick = onClusterClick;
        this.listState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        JalriliaClusterItem it = (JalriliaClusterItem) obj;
        it.getClass();
        AppLogger.instance.log("Cluster onClusterItemClick!");
        TrainingState state = it.trainingState;
        this.onItemClick.invoke(state);
        String polyline = state.polyline;
        int length = polyline.length();
        ArrayList<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // decodes the encoded polyline of the training into points
        while (index < length) {
            // Each coordinate is read in chunks: every char minus 64 is added into result at a
            // shift that grows by 5 per char, until a char yields a value below 31.
            int result = 1;
            int shift = 0;
            int b;
            do {
                // A string that ends inside a chunk makes charAt throw
                // StringIndexOutOfBoundsException.
                b = polyline.charAt(index++) - 64;
                result += b << shift;
                shift += 5;
            } while (b >= 31);
            // An odd result is negative: result 5 gives ~2, which is -3, while result 4 gives 2.
            // The value is a delta added to the running latitude.
            lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            result = 1;
            shift = 0;
            do {
                b = polyline.charAt(index++) - 64;
                result += b << shift;
                shift += 5;
            } while (b >= 31);
            lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            // The running totals are scaled by 1e-5, so a total of 1234567 becomes 12.34567.
            points.add(new LatLng(lat * 1e-05, lng * 1e-05));
        }
        // The whole list is replaced, so readers of the state see the newly decoded route.
        this.listState.setValue(points);
        return false;
    }
}
