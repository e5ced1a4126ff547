/*
 * Builds a PageViewNode from the given context, settings store, state handler and sensor
 * repository, adding nothing of its own.
 */
package unnamed;

public final class PageViewNodeFactory implements ResultProvider {

    public static PageViewNode create(BaseContext baseContext, DataStore<StoredSettings> dataStore, ApplicationStateHandler stateHandler, SensorRepository sensorRepository) {
        PageViewNode node =
                new PageViewNode(baseContext, dataStore, stateHandler, sensorRepository);
        return node;
    }
}
