/*
 * Function applied to a DbConnection that inserts the captured list through the owner's reply
 * insertion adapter and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyListAction implements Function1 {
    public final CommentDaoImpl owner;
    public final List items;

    public ApplyListAction(CommentDaoImpl commentDaoImpl, List list) {
        this.owner = commentDaoImpl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection dbConnection = (DbConnection) obj;
        // A null connection throws here, before any insert is attempted.
        dbConnection.getClass();
        this.owner.replyInsertionAdapter.insertAll(dbConnection, this.items);
        return Unit.INSTANCE;
    }
}
