/*
 * Casts its two arguments to String and PLYUserAttributeSource and returns PLYUserDataStorage.c's
 * result; other types throw ClassCastException.
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserAttributeSource;
import io.fenteno.storage.userData.PLYUserDataStorage;

import kotlin.jvm.functions.Function2;

public final class PlyUserAttributeWriter implements Function2 {
    @Override
    public Object invoke(Object obj1, Object obj2) {
        return PLYUserDataStorage.c((String) obj1, (PLYUserAttributeSource) obj2);
    }
}
