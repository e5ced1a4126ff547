/*
 * Runs one of two actions chosen by kind: kind 0 navigates the given Navigator to the subscription
 * screen and returns Unit; any other kind returns true when the tracker's database is closed or
 * inside a transaction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Navigator.Companion.navigate((Navigator) obj, SubscriptionScreen.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                DatabaseImpl databaseImpl = ((InvalidationTracker) obj).database;
                return Boolean.valueOf(!databaseImpl.isOpen() || databaseImpl.inTransaction());
        }
    }
}
