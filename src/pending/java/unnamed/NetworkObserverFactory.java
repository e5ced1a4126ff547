/*
 * Two static helpers. One picks a network observer, falling back to an empty one when monitoring
 * can't start. The other walks a big-endian table directory to find the 'meta' table, then finds
 * an 'Emji' or 'emji' entry inside it and wraps the little-endian data there as a MetadataList.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class NetworkObserverFactory {
    /**
     * Returns EmptyNetworkObserver when ConnectivityManager is absent, when ACCESS_NETWORK_STATE
     * is not granted (any result other than 0), or when the ConnectivityWatcher constructor
     * throws; the logger may be null, and then these fallbacks make no log entry.
     */
    public static final NetworkObserver createNetworkObserver(Context context, NetworkListener listener, Logger logger) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null || ColorResolver.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            if (logger != null) {
                logger.log("NetworkObserver");
            }
            return new EmptyNetworkObserver();
        }
        try {
            return new ConnectivityWatcher(connectivityManager, listener);
        } catch (Exception e) {
            if (logger != null) {
                // The exception is wrapped only to build the log text, which holds the wrapper's
                // message and the original exception as cause; nothing is thrown to the caller.
                RuntimeException failure = new RuntimeException("Failed to register network observer.", e);
                logger.log("NetworkObserver: " + failure.getMessage() + " Cause: " + failure.getCause());
            }
            return new EmptyNetworkObserver();
        }
    }

    public static MetadataList readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // A duplicate is used so the caller's buffer keeps its position and byte order.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // The first 4 bytes are skipped, the table count is read as an unsigned 16-bit value, and
        // more than 100 tables is rejected.
        duplicate.position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        if (tableCount > 100) {
            Exceptions.throwUnchecked("Cannot read metadata.");
            return null;
        }
        // Skips the remaining 6 header bytes so the position rests on the first table record.
        duplicate.position(duplicate.position() + 6);
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each record takes 16 bytes (tag, 4 skipped bytes, unsigned offset, 4 skipped bytes),
            // and metaOffset becomes -1 once every record has been checked without a match.
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            metaOffset = duplicate.getInt() & 0xffffffffL;
            duplicate.position(duplicate.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // The relative move lands on the absolute metaOffset, then 12 bytes are skipped before
            // the unsigned entry count; each entry is 12 bytes made of tag, data offset and an int
            // that is not used.
            duplicate.position(duplicate.position() + (int) (metaOffset - duplicate.position()));
            duplicate.position(duplicate.position() + 12);
            long entryCount = duplicate.getInt() & 0xffffffffL;
            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                int entryTag = duplicate.getInt();
                long dataOffset = duplicate.getInt() & 0xffffffffL;
                duplicate.getInt();
                // 'Emji' or 'emji' entry holds the metadata
                if (1164798569 == entryTag || 1701669481 == entryTag) {
                    // Data offsets are relative to the meta table, so, for example, metaOffset
                    // 1000 and dataOffset 40 give position 1040.
                    duplicate.position((int) (dataOffset + metaOffset));
                    MetadataList metadataList = new MetadataList();
                    // The int at the block start is added to its own position to find the root,
                    // and the int at the root is subtracted to find vtableStart. For example, if
                    // 1040 holds 8 the root is 1048, and if 1048 holds 4 then vtableStart is 1044.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootPosition = duplicate.getInt(duplicate.position()) + duplicate.position();
                    metadataList.buffer = duplicate;
                    metadataList.position = rootPosition;
                    int vtableStart = metadataList.vtableStart = rootPosition - duplicate.getInt(rootPosition);
                    metadataList.vtableSize = metadataList.buffer.getShort(vtableStart);
                    return metadataList;
                }
            }
        }
        // A missing 'meta' table and a table without a matching entry both end here with the same
        // message.
        Exceptions.throwUnchecked("Cannot read metadata.");
        return null;
    }
}
