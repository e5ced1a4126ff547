package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 creates a service from the registry's factory. Any other mode deletes every row of
 * JalriliaVideo.
 */
public final class ClearVideosAction implements Function1 {

    public final int mode;

    public ClearVideosAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (mode) {
                case 0:
                    return ((ServiceFactory) ((ServiceRegistry) p1).get(ServiceKeys.FACTORY)).create();
                default:
                    DbConnection connection = (DbConnection) p1;
                    connection.getClass();
                    DatabaseCursor statement = connection.prepare("DELETE FROM JalriliaVideo");
                    try {
                        statement.step();
                    } finally {
                        // Closed even when step throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped, so callers see the original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
