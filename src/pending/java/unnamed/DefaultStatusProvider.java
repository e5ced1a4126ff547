/*
 * DeviceState2 implementation that reports no state: both getters return null and isActive always
 * returns false.
 */
package unnamed;

public final class DefaultStatusProvider implements DeviceState2 {
    @Override // unnamed.DeviceState2
    public final FieldInfos getTimeSource() {
        return null;
    }

    @Override // unnamed.DeviceState2
    public final n8i getScope() {
        return null;
    }

    @Override // unnamed.DeviceState2
    public final boolean isActive() {
        return false;
    }
}
