/*
 * Moves byte arrays across a Parcel through Android SharedMemory. writeSharedMemory copies the
 * bytes into a new region, makes the region read-only and writes it to the parcel.
 * readSharedMemory rebuilds a region from the parcel, copies its contents out and passes the array
 * to a callback, whose result it returns. Both methods close their SharedMemory whether the work
 * succeeds or throws.
 */
package unnamed;

import android.os.Parcel;
import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class SharedMemoryUtil {
    public static Object readSharedMemory(Parcel parcel, Function1 function1) throws ErrnoException {
        SharedMemory sharedMemory = SharedMemory.CREATOR.createFromParcel(parcel);
        Object result;
        try {
            // The mapped bytes are copied into a fresh array sized to what remains in the buffer,
            // so the callback gets its own array.
            ByteBuffer buffer = sharedMemory.mapReadOnly();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            result = function1.invoke(bytes);
        } catch (Throwable e) {
            try {
                // Rethrowing inside the try lets closeFinally close the region and attach any
                // close failure to the original exception as a suppressed one.
                throw e;
            } finally {
                CloseableKt.closeFinally(sharedMemory, e);
            }
        }
        CloseableKt.closeFinally(sharedMemory, null);
        return result;
    }

    public static void writeSharedMemory(int flags, Parcel parcel, byte[] bytes) {
        try {
            // The region is sized exactly to the array. An empty array asks for size zero, which
            // SharedMemory.create rejects with an exception.
            SharedMemory memory = SharedMemory.create("ProtoParcelable", bytes.length);
            try {
                memory.setProtect(OsConstants.PROT_READ | OsConstants.PROT_WRITE);
                ByteBuffer buffer = memory.mapReadWrite();
                buffer.put(bytes);
                // Protection drops to read-only before the region goes into the parcel, so whoever
                // maps it from the parcel can only read it.
                memory.setProtect(OsConstants.PROT_READ);
                memory.writeToParcel(parcel, flags);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(memory, e);
                }
            }
            memory.close();
        } catch (Throwable e) {
            // Every failure, including the checked ErrnoException, leaves through sneakyThrow
            // unchanged, because this method declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
