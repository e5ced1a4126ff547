/*
 * Function whose kind picks its job. Kind 0 dispatches an ActionEvent through ActionDispatcher5.
 * Any other kind reads every root_feeds row from a DbConnection into a list of RootFeedEntity,
 * ordered by position ascending. Any throwable, checked or not, leaves unwrapped through rethrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootFeedsQuery implements Function1 {
    public final int kind;

    public RootFeedsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    ActionEvent event = (ActionEvent) o;
                    event.getClass();
                    ActionDispatcher5.dispatch(event);
                    return Unit.INSTANCE;
                }
                default: {
                    DbConnection connection = (DbConnection) o;
                    connection.getClass();
                    DatabaseCursor cursor = connection.prepare("SELECT * FROM root_feeds ORDER BY position ASC");
                    ArrayList feeds;
                    try {
                        // Column indexes are looked up by name once, before stepping, so the loop
                        // does not depend on the column order of SELECT *.
                        int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                        int labelColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "label");
                        int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                        feeds = new ArrayList();
                        while (cursor.step()) {
                            String id = cursor.getText(idColumn);
                            String label = cursor.getText(labelColumn);
                            // position is read as a long and narrowed to int, so values outside
                            // the int range wrap.
                            int position = (int) cursor.getLong(positionColumn);
                            feeds.add(new RootFeedEntity(id, label, position));
                        }
                    } finally {
                        // The cursor is closed whether the loop finishes or a lookup or read
                        // throws; an empty table still returns an empty list.
                        cursor.close();
                    }
                    return feeds;
                }
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
