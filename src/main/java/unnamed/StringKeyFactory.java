/*
 * Koin definition function that creates an ExternalLinkRepositoryImpl from the name captured at
 * construction. It ignores the scope and the parameters except for checking them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class StringKeyFactory implements Function2 {
    public final String name;

    public StringKeyFactory(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder holder = (ParametersHolder) obj2;
        // These getClass calls throw NullPointerException if the scope or the parameter holder is
        // null.
        single.getClass();
        holder.getClass();
        return new ExternalLinkRepositoryImpl(this.name);
    }
}
