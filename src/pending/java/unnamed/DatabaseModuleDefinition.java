/*
 * Dependency-injection factory that chooses what to build from the kind given at construction.
 * Kind 0 resolves the database from the scope and returns the result of its x method; any other
 * kind returns a new TrackerEventMapper.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DatabaseModuleDefinition implements Function2 {
    public final int kind;

    public DatabaseModuleDefinition(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final DiScope scope = (DiScope) o;
        final ParametersHolder parametersHolder = (ParametersHolder) o2;
        switch (kind) {
            default: {
                // These getClass calls fail fast with NullPointerException on a null argument; the
                // parameters are not otherwise used.
                scope.getClass();
                parametersHolder.getClass();
                return new TrackerEventMapper();
            }
            case 0: {
                scope.getClass();
                parametersHolder.getClass();
                return ((OctopusDatabase) scope.get(Reflection.a(OctopusDatabase.class),
                        null)).x();
            }
        }
    }
}
