/*
 * Adapts PLYUserDataStorage.e to a four-argument function. It casts the first, second and fourth
 * arguments to String, PLYUserAttributeType and PLYUserAttributeSource and passes the third
 * through unchanged.
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserAttributeSource;
import io.fenteno.storage.userData.PLYUserAttributeType;
import io.fenteno.storage.userData.PLYUserDataStorage;

import kotlin.jvm.functions.Function4;

public final class UserAttributeAdapter implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return PLYUserDataStorage.e((String) obj, (PLYUserAttributeType) obj2, obj3, (PLYUserAttributeSource) obj4);
    }
}
