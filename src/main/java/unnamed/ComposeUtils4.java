/*
 * Composer helpers: one records a remembered value and then applies an action, and one throws an
 * IOException whose message is str followed by obj, without a throws clause, via sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class ComposeUtils4 {

    public static void applyComposition(int i11, androidx.compose.runtime.Composer composer, final int i12, kotlin.jvm.functions.Function2 action) {
        composer.updateRememberedValue(i11);
        composer.apply(i12, action);
    }

    public static void throwIOException(Object obj, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        ComposeUtils4.<RuntimeException>sneakyThrow(new IOException(builder.toString()));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
