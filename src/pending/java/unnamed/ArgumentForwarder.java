/*
 * Kotlin one-argument function that binds the stored DbConnection to the value it receives,
 * through the stored EntityMapper, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentForwarder implements Function1 {
    public final EntityMapper owner;
    public final DbConnection item;

    public ArgumentForwarder(EntityMapper entityMapper, DbConnection dbConnection) {
        this.owner = entityMapper;
        this.item = dbConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a yj0 fails here with a ClassCastException.
        yj0 map = (yj0) obj;
        this.owner.bind(this.item, map);
        return Unit.INSTANCE;
    }
}
