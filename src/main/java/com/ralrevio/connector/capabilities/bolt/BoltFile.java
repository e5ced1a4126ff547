package com.ralrevio.connector.capabilities.bolt;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.TimeInstant;

import java.io.File;
import java.util.Collection;
import unnamed.ErrorReporter;


/**
 * Request file/folder information and transfer files to/from the hub.
 */
public interface BoltFile {

    interface Listener {
        /**
         * @param path The full path of the file/folder
         * @param infos collection of file/folder info
         * @param bFileQuery file query response code
         */
        void onFileInfos(@NonNull String path, @NonNull BoltFileQuery bFileQuery, @NonNull Collection<BoltFileInfo> infos);

        /**
         * @param path The full path of the file
         * @param bFile The file in question.
         * @param progressPercent Progress percent.
         */
        void onFileTransferProgress(@NonNull String path, @Nullable BoltFileTransfer bFile, @Nullable BoltFolderTransfer bFolder, int progressPercent);

        /**
         * A file download is complete (success/fail)
         *  @param path The full path of the file
         * @param boltFileTransfer The file in question.
         * @param transferComplete Download success/fail.
         */
        void onFileTransferComplete(@NonNull String path, @Nullable BoltFileTransfer boltFileTransfer, @Nullable BoltFolderTransfer bFolder, @NonNull BoltFileTransferResult transferComplete);

        /**
         * Folder transfer progress event.
         */
        void onFolderTransferProgress(@NonNull String path, @NonNull BoltFolderTransfer boltFolderTransfer, int progress);

        /**
         * Folder transfer file finished event.
         */
        void onFolderTransferComplete(@NonNull String path, @NonNull BoltFolderTransfer boltFolderTransfer);

    }

    /** listen for {@link com.ralrevio.connector.capabilities.bolt.BoltFile.Listener} events */
    void addListener(@NonNull Listener listener);

    /** cease listening for {@link com.ralrevio.connector.capabilities.bolt.BoltFile.Listener} events */
    void removeListener(@NonNull Listener listener);

    /** Registers a listener to receive a file when it becomes available. */
    void registerFileTransfer(@NonNull String path,@NonNull BoltFileTransfer bFile);

    /** Registers a listener to receive all relevant files. path should be a directory */
    boolean registerFolderTransfer(@NonNull String fromPath,@NonNull BoltFolderTransfer bFolder);

    /**
     * The boolean reports whether the request was sent. Results are delivered through
     * Listener.onFileInfos for the same path.
     */
    boolean sendGetFileInfos(@NonNull String path, @NonNull BoltFileQuery bfQuery);

    /**
     * COMPLETE has code 0 though it is declared second. Lookup is by code, and a duplicate code
     * stops registration at the clash, leaving later constants unresolvable.
     */
    enum BoltFileStopFileTransferResult {
        CANCELLED(1),
        COMPLETE(0),
        FILE_READ_ERROR(2),
        ;
        public final static BoltFileStopFileTransferResult[] VALUES = values();
        public static BoltFileStopFileTransferResult fromCode(int code) {   return CODE_LOOKUP.get(code); }

        /**
         * The static block below reads this map, so it must stay after this declaration. fromCode
         * may sit above it because a method body runs only after class initialization.
         */
        private static SparseArray<BoltFileStopFileTransferResult> CODE_LOOKUP = new SparseArray<>();
        static {
            for (BoltFileStopFileTransferResult result : VALUES) {
                if (CODE_LOOKUP.indexOfKey(result.code) >= 0) {
                    ErrorReporter.fail("Non unique code " + result.code);
                    break;
                }
                CODE_LOOKUP.put(result.code, result);
            }
        }

        private final int code;
        BoltFileStopFileTransferResult(int code) { this.code = code; }
        public int getCode() { return this.code; }

    }

    enum BoltFileTransferResult {
        FAILED, CANCELLED, COMMS_FAIL,SUCCESS, ALREADY_TRANSFERRED;

        /**
         * ALREADY_TRANSFERRED also counts as success, so callers should use this method rather
         * than comparing with SUCCESS.
         */
        public boolean success(){
            return this == SUCCESS || this == ALREADY_TRANSFERRED;
        }
    }

    void cancelAllFileTransfers();


    /**
     * isFile is false for folders; getUpdateTime, getMd5 and getFile may return null.
     */
    interface BoltFileInfo {
        @NonNull String getPath();
        long getSize();
        boolean isFile();
        @Nullable TimeInstant getUpdateTime();
        @Nullable String getMd5();
        @Nullable File getFile();
    }

}
