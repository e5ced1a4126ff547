/*
 * Equipment completion callback whose completed method only reads EquipmentUpdater.status. It also
 * has a helper that raises an IOException through an unchecked rethrow.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import java.io.IOException;

public final class EquipmentCompletionCallback2 implements DCCompletionBlock {

    // Throws an IOException without declaring it.
    public static void throwUnchecked(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void completed(DCEquipment equipment) {
        int i = EquipmentUpdater.status;
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged while the compiler
     * sees no checked exception. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
