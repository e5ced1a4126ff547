package unnamed;

import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type of captured depends on variant. 0 expects the post id String and a DbConnection
 * argument. Any other value expects a Navigator and a PlaylistState argument.
 */
public final class PostDeleteAction implements Function1 {
    // Selects which of the bundled function bodies runs.
    public final int variant;
    public final Object captured;

    public PostDeleteAction(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int variant = this.variant;
            Object captured = this.captured;
            switch (variant) {
                case 0:
                    String postId = (String) captured;
                    DbConnection connection = (DbConnection) obj;
                    DatabaseCursor stmt = connection.prepare("DELETE FROM posts WHERE id = ?");
                    try {
                        // Statement parameter indexes start at 1.
                        stmt.bindText(1, postId);
                        // A single step runs the delete. An id with no matching row deletes
                        // nothing, and this is not reported.
                        stmt.moveToNext();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                default:
                    Navigator navigator = (Navigator) captured;
                    PlaylistState state = (PlaylistState) obj;
                    PlaylistDetailsDestination destination = PlaylistDetailsDestination.INSTANCE;
                    // The route carries only the playlist id; isFreeVideo and contentCategory are
                    // passed as their declared defaults (false, null). The trailing 6 is a Kotlin
                    // default-argument bitmask. Parameters whose bits are set take their declared
                    // defaults instead of the passed null.
                    Navigator.DefaultImpls.navigate$default(navigator, destination.buildRoute(state.getId(), false, null), null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
