/*
 * Function that picks one of three actions by kind: 0 dispatches an action event, 1 accepts a
 * header value, and any other kind deletes every row of the root feeds table.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseCleaner2 implements Function1 {
    public final int kind;

    public DatabaseCleaner2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ((ActionEvent) obj).getClass();
                    ActionDispatcher5.handle((ActionEvent) obj);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b.a) obj).getClass();
                    
                    int defaultInt = TimeZoneSupport.DEFAULT_INT;
                    return Unit.INSTANCE;
                }
                default: {
                    ((DbConnection) obj).getClass();
                    // Any kind other than 0 or 1 treats the argument as a database connection.
                    DatabaseCursor prepare = ((DbConnection) obj).prepare("DELETE FROM root_feeds");
                    try {
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the statement even when step throws.
                        prepare.close();
                    }
                }
            }
        } catch (Throwable t) {
            // Any throwable leaves unchanged rather than wrapped in a runtime exception.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
