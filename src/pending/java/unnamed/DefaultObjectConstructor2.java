/*
 * Gson object constructor that delegates each construct call to the static r method of
 * ConstructorConstructor.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class DefaultObjectConstructor2 implements ObjectConstructor {
    @Override
    public final Object construct() {
        return ConstructorConstructor.r();
    }
}
