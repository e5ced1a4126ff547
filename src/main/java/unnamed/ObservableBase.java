/*
 * Base for objects that can produce a HashMap through toMap() and that relay change notices. Once
 * observer is added to another Observable, each update there marks this object changed and
 * notifies its own observers. A Map payload is passed along and any other payload is dropped. Each
 * instance gets a random UUID string as wrapperId when created.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

public abstract class ObservableBase extends Observable {
    public BindingTarget binding;
    public final Observer observer = new Observer() {
        @Override
        public final void update(Observable observable, Object data) {
            // Observable.notifyObservers does nothing unless the changed flag is set, so the flag
            // must be set before either notify call below.
            ObservableBase.markChanged(ObservableBase.this);
            if (data instanceof Map) {
                ObservableBase.this.notifyObservers(data);
            } else {
                ObservableBase.this.notifyObservers();
            }
        }
    };
    public final String wrapperId = UUID.randomUUID().toString();
    /**
     * The last call sent to the chart for this object (see SeriesOptions.addPoint).
     */
    public HashMap<String, Object> message;

    public static void markChanged(ObservableBase observableBase) {
        observableBase.setChanged();
    }

    public abstract HashMap toMap();
}
