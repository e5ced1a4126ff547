/*
 * Interface exposing an active flag, a time source and a scope.
 */
package unnamed;

public interface DeviceState2 {
    boolean isActive();

    FieldInfos getTimeSource();

    Player getScope();
}
