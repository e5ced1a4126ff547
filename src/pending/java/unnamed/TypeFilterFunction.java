/*
 * Given a KClass and a key list, collects types from ClassRegistry for those keys and returns
 * findKeys over them, using a MaxValueSupplier built from the same keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class TypeFilterFunction implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        KClass type = (KClass) o;
        List keys = (List) o1;
        ArrayList merged = ClassNameUtils.collectTypes(ClassRegistry.INSTANCE, keys, true);
        return ClassNameUtils.findKeys(type, merged, new MaxValueSupplier(keys, 1));
    }
}
