/*
 * Maps a value in one of two ways, chosen by mode. Mode 0 throws the value, which must be a
 * RemoteRepositoryException. Any other mode reads a NavigationState and returns its entry only
 * when it belongs to the current owner. Anything thrown is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ResultMapper4 implements Function1 {
    public final int mode;

    public ResultMapper4(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.mode) {
                case 0:
                    // A value of any other type fails the cast and throws ClassCastException.
                    throw (RemoteRepositoryException) value;
                default:
                    {
                        NavigationState state = (NavigationState) value;
                        state.getClass();
                        StateEntry entry = state.entry;
                        // The result is null when there is no entry or when the entry's owner id
                        // differs from state.current.ownerId.
                        return entry == null || entry.owner.id != state.current.ownerId ? null : entry;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
