/*
 * A Gson object constructor whose construct delegates to ConstructorConstructor.j(). The static
 * fail helper throws the exception held by a failed Kotlin Result and otherwise returns a new
 * KotlinNothingValueException.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;

public final class FailingConstructor implements ObjectConstructor {
    public static KotlinNothingValueException fail(Object result) {
        ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.j();
    }
}
