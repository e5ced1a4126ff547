package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The names the code reads for kotlinx.coroutines' Dispatchers.IO.
 */
public final class IoDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = io;
    public static final CoroutineDispatcher dispatcher = io;
    public static final CoroutineDispatcher INSTANCE = io;

    private IoDispatchers() {
    }
}
