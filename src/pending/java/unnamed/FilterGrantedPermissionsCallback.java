/*
 * Binder stub that registers itself under the IFilterGrantedPermissionsCallback descriptor and
 * keeps the result future that receives the granted permission set.
 */
package unnamed;

import java.util.Set;

public final class FilterGrantedPermissionsCallback extends BinderStub {

    public final ResultFuture<Set<androidx.health.platform.client.proto.k0>> permissionsConsumer;

    public FilterGrantedPermissionsCallback(ResultFuture<Set<androidx.health.platform.client.proto.k0>> resultFuture) {
        attachInterface(this, "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback");
        this.permissionsConsumer = resultFuture;
    }
}
