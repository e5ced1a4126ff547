/*
 * Observer that turns a JSONArray of coordinate objects into Coordinate values and publishes them
 * through PlayData's static fields. onNext builds the list, indexes it by position, stores both,
 * tells the PlayData listener that coordinates have loaded and then calls PlayData.refresh.
 * onError prints the stack trace and reports a failed coordinate load. Subscribe and completion
 * events are ignored.
 */
package unnamed;

import com.jalrilia.api.helper.Coordinate;
import com.jalrilia.trainingapps.helper.activity.play.PlayData;
import com.jalrilia.trainingapps.helper.activity.play.PlayDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoordinateSubscriber implements ReactiveObserver {

 public final Object owner;

    public CoordinateSubscriber(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The listener is optional; when it is null the failure is only printed.
        PlayDataListener listener = PlayData.listener;
        if (listener != null) {
            listener.onFailed(PlayData.DataType.COORDINATE);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object obj) {
        List<Coordinate> list;
        JSONArray jString = (JSONArray) obj;
        list = new ArrayList<>();
        try {
            for (int i = 0; i < jString.length(); i++) {
                JSONObject jSONObject = jString.getJSONObject(i);
                // The array index becomes the coordinate's first argument. Any missing distance,
                // elevation, latitude, longitude, position or speed key becomes 0, and each double
                // is narrowed to float.
                Coordinate coordinate = new Coordinate(i, JsonHelper.has(jSONObject, "distance") ? (float) jSONObject.getDouble("distance") : 0.0f, JsonHelper.has(jSONObject, "elevation") ? (float) jSONObject.getDouble("elevation") : 0.0f, JsonHelper.has(jSONObject, "latitude") ? (float) jSONObject.getDouble("latitude") : 0.0f, JsonHelper.has(jSONObject, "longitude") ? (float) jSONObject.getDouble("longitude") : 0.0f, JsonHelper.has(jSONObject, "position") ? (float) jSONObject.getDouble("position") : 0.0f, JsonHelper.has(jSONObject, "speed") ? (float) jSONObject.getDouble("speed") : 0.0f, 0);
                list.add(coordinate);
            }
        } catch (JSONException e) {
            // A malformed element aborts the whole batch as an unchecked exception, before any
            // PlayData field is touched.
            throw new RuntimeException(e);
        }
        HashMap<Integer, Coordinate> map = coordinateListToMap(list);
        // The list and map are stored before the listener is notified, so onLoaded can read them.
        PlayData.coordinates = list;
        PlayData.coordinatesByPosition = map;
        PlayDataListener listener = PlayData.listener;
        if (listener != null) {
            listener.onLoaded(PlayData.DataType.COORDINATE);
        }
        PlayData.refresh();
    }

    private HashMap<Integer, Coordinate> coordinateListToMap(List<Coordinate> coordinates) {
        HashMap<Integer, Coordinate> map = new HashMap<Integer, Coordinate>();
        for (Coordinate coordinate : coordinates) {
            // Positions are truncated to int keys, and a later coordinate replaces an earlier one
            // with the same key; for example, positions 3.2 and 3.9 both map to 3, so only 3.9
            // remains.
            map.put((int) coordinate.getPosition(), coordinate);
        }
        return map;
    }
}
