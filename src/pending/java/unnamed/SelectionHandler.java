/*
 * Callback that inserts the captured comment items through the owner's insertion adapter, using
 * the statement passed in; a null statement fails before the insert.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
    public final CommentDaoImpl owner;
    public final List items;

    public SelectionHandler(CommentDaoImpl owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        DbConnection stmt = (DbConnection) object;
        stmt.getClass();
        owner.commentInsertionAdapter.insert(stmt, items);
        return Unit.INSTANCE;
    }
}
