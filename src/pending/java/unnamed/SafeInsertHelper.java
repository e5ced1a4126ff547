/*
 * Two untyped slots serve one of two roles. In the first, a DAO and a fallback writer handle
 * inserts, and the fallback write runs only after a unique-constraint failure. In the second, a
 * file path and a channel hold an exclusive file lock. The role depends on what the constructor or
 * caller stored: lockFile casts the slots to String and FileChannel, while the insert methods cast
 * them to bg2 and BinaryWriter.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.database.SQLException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

public final class SafeInsertHelper {
    public Object dao;
    public Object fallback;

    public SafeInsertHelper() {
    }

    public SafeInsertHelper(bg2 dao, BinaryWriter fallback) {
        this.dao = dao;
        this.fallback = fallback;
    }

    /** Rethrows the exception unless it reports a unique constraint violation. */
    public static void ignoreUniqueViolation(SQLException e) {
        String message = e.getMessage();
        if (message == null) {
            throw e;
        }
        // Matches "unique" in any case, or the codes 2067 or 1555. For example, "UNIQUE constraint
        // failed" returns, while "FOREIGN KEY constraint failed" is rethrown.
        if (StringsKt.contains(message, "unique", true)) {
            return;
        }
        if (StringsKt.contains(message, "2067", false)) {
            return;
        }
        if (!StringsKt.contains(message, "1555", false)) {
            throw e;
        }
    }

    public final void lockFile() throws IOException {
        String path = (String) this.dao;
        // Nothing happens while a channel is already held, so repeated calls keep the first lock.
        if (((FileChannel) this.fallback) == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates or truncates the file. The blocking lock lasts as long
                // as the channel stored in fallback stays open.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.fallback = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                // On any failure, a partly opened channel is closed and cleared so a later call
                // can retry. ErrorHandler then receives the path and the cause.
                AbstractInterruptibleChannel openChannel = (FileChannel) this.fallback;
                if (openChannel != null) {
                    openChannel.close();
                }
                this.fallback = null;
                ErrorHandler.handle("Unable to lock file: '" + path + "'.", e);
            }
        }
    }

    public final void insertAll(DbConnection database, Iterable iterable) {
        database.getClass();
        if (iterable == null) {
            return;
        }
        // Items are tried one by one. A unique violation sends that item to the fallback writer.
        // Any other SQLException escapes and stops the loop, and items written before it remain.
        for (Object item : iterable) {
            try {
                ((bg2) this.dao).m0(database, item);
            } catch (SQLException e) {
                ignoreUniqueViolation(e);
                ((BinaryWriter) this.fallback).writeValue(database, item);
            }
        }
    }

    public final void insert(DbConnection connection, Object encodingContainer) {
        connection.getClass();
        try {
            ((bg2) this.dao).m0(connection, encodingContainer);
        } catch (SQLException e) {
            ignoreUniqueViolation(e);
            ((BinaryWriter) this.fallback).writeValue(connection, encodingContainer);
        }
    }
}
