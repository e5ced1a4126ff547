/*
 * A two-argument function whose result depends on kind. Kind 0 is an empty content body, kind 1
 * returns z() of the database taken from a dependency scope, and any other kind builds a cache
 * store.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DatabaseLambda implements Function2 {

    // 0: empty content, 1: database dao provider, other: cache store provider
    public final int kind;

    public DatabaseLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                if (!composer.r(changed & 1, (changed & 3) != 2)) {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DependencyScope scope = (DependencyScope) obj;
                // The database is looked up by its class, with null as the second argument.
                return ((OctopusDatabase) scope.get(Reflection.a(OctopusDatabase.class), null)).z();
            }
            default:
                // Each call returns a new CacheStore2; nothing is kept between calls.
                return new CacheStore2();
        }
    }
}
