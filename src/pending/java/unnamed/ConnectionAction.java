/*
 * Deferred callback that holds a ConnectionStore and an entry. When invoked, it detaches the entry
 * from the store and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionAction implements Function0 {
    public final ConnectionStore connection;
    public final ConnectionEntry target;

    public ConnectionAction(ConnectionStore connection, ConnectionEntry target) {
        this.connection = connection;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ConnectionStore connection = this.connection;
        ConnectionEntry target = this.target;
        connection.detach(target);
        return Unit.INSTANCE;
    }
}
