/*
 * Pairs a health data type name with a connection spec and builds a service action string from
 * that type through SingleFieldStringFormatter.
 */
package unnamed;

public final class HealthDataBinding {

    public final String dataType;

    public final HealthDataConnection bindingSpec;

    public HealthDataBinding(String str, HealthDataConnection healthDataConnection) {
        this.dataType = str;
        this.bindingSpec = healthDataConnection;
    }

    public final String getServiceAction() {
        return SingleFieldStringFormatter.format("HealthData#", this.dataType, "#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE");
    }
}
