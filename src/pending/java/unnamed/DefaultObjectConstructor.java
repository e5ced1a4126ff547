/*
 * Gson ObjectConstructor whose construct() returns ConstructorConstructor.h() on every call.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class DefaultObjectConstructor implements ObjectConstructor {
    @Override
    public final Object construct() {
        return ConstructorConstructor.h();
    }
}
