/*
 * Factory for a dependency scope, with the branch chosen by kind. Kind 0 looks up OctopusDatabase
 * in the scope and returns what its E() gives. Any other kind builds a new SessionMapper2.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProviderLambda2 implements Function2 {
    public final int kind;

    public ProviderLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        ComposerScope scope = (ComposerScope) o;
        ComposerTarget target = (ComposerTarget) o1;
        switch (kind) {
            case 0:
                scope.getClass();
                target.getClass();
                // The lookup is keyed on the OctopusDatabase class, with null passed as the second
                // argument; a result of any other type fails the cast.
                return ((OctopusDatabase) scope.get(Reflection.a(OctopusDatabase.class), null)).E();
            default:
                scope.getClass();
                target.getClass();
                // A new instance is made for each call, so no two callers share a mapper.
                return new SessionMapper2();
        }
    }
}
