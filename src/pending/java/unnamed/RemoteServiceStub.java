/*
 * RemoteClientBase subclass whose constructor passes null or zero for every superclass parameter.
 */
package unnamed;

public final class RemoteServiceStub extends RemoteClientBase {

    protected RemoteServiceStub() {
        super(null, null, 0, null, null, null);
    }
}
