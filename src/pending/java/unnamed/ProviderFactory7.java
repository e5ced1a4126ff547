/*
 * Static factory that builds a new FilterEquipmentViewModel on every call from the four
 * dependencies it is given.
 */
package unnamed;

public final class ProviderFactory7 implements InjectionFactory
{
    public static FilterEquipmentViewModel get(final BaseContext baseContext, final CurrentProfileProvider currentProfileProvider, final ApplicationStateHandler applicationStateHandler, final SensorRepository sensorRepository) {
        return new FilterEquipmentViewModel(baseContext, currentProfileProvider, applicationStateHandler, sensorRepository);
    }
}
