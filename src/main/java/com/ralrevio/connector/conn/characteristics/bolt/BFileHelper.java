/*
 * Moves files between this app and a connected BTLE device over the bolt-file characteristic. It
 * handles file-info queries, single-file push, pull and delete, and folder transfers including a
 * two-way MD5 sync. Each request gets an 8-bit request id, is encoded into parts and written as
 * commands. processPacket routes incoming packets to two blob receivers and to the start and stop
 * response handlers. All mutable transfer state lives in one MustLock object, which is also the
 * monitor guarding it. A file transfer is queued by registerFileTransfer, started by
 * checkStartNextTransfer and driven by the start response. endTransfer finishes it, updates the
 * owning folder's progress and then tries to start the next queued transfer.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import android.util.Pair;
import android.util.SparseArray;

import com.ralrevio.common.codecs.GZipHelper;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltFile;
import com.ralrevio.connector.capabilities.bolt.BoltFileQuery;
import com.ralrevio.connector.capabilities.bolt.BoltFileTransfer;
import com.ralrevio.connector.capabilities.bolt.BoltFileTransfer.BoltFileTransferType;
import com.ralrevio.connector.capabilities.bolt.BoltFolderTransfer;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;
import com.ralrevio.connector.packets.bolt.file.BFileDataCodec;
import com.ralrevio.connector.packets.bolt.file.BFileEncoder;
import com.ralrevio.connector.packets.bolt.file.BFileGetInfosCodec;
import com.ralrevio.connector.packets.bolt.file.BFileInfosCodec;
import com.ralrevio.connector.packets.bolt.file.BFilePacket;
import com.ralrevio.connector.packets.bolt.file.BFileStartTransferCodec;
import com.ralrevio.connector.packets.bolt.file.BFileStartTransferCodec.BFileOperation;
import com.ralrevio.connector.packets.bolt.file.BFileStopTransferPacket;
import com.ralrevio.connector.util.Features;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.FlagMessages;
import unnamed.StringConcat;

/**
 * Implementation of {@link BoltFile}.
 */
public class BFileHelper extends ControlPointHelper implements BoltFile {

    private static final String TAG = "BFileHelper";

    /**
     * Holds every mutable piece of transfer state. Every read and write of these fields happens
     * inside synchronized (lock), so the one instance is both the container and the monitor, and
     * its private constructor lets only the enclosing class create it.
     */
    public static class MustLock {

        /**
         * Pending file-info queries keyed by request id; an entry is consumed by removeQuery when
         * its file infos arrive or the request fails.
         */
        final SparseArray<BoltFileQueryHelper> queries = new SparseArray<>();

        /**
         * Pull and two-way folder transfers waiting for remote file infos, keyed by the request id
         * of their GetFileInfos request; push folders never enter this map.
         */
        final SparseArray<FolderTransferHelper> folderTransfers = new SparseArray<>();

        /**
         * Registered file transfers whose start request has not yet been written, kept in
         * registration order; checkStartNextTransfer takes the first entry of each kind.
         */
        final Array<FileTransferHelper> fileTransfers = new Array<>();

        /**
         * Active push transfer, or null when the push slot is free; the pull and delete slots
         * below work the same way, so up to three transfers can run at once.
         */
        FileTransferHelper currentPushFileTransfer;

        FileTransferHelper currentPullFileTransfer;

        FileTransferHelper currentDeleteFileTransfer;

        /**
         * Encoder streaming the active push's data; it is stopped and cleared whenever the push
         * slot is cleared or all transfers end.
         */
        BFileEncoder currentPushFileEncoder;

        /**
         * Ever-growing counter; nextRequestId masks it to the 0..255 range used on the wire.
         */
        int requestId = 0;

        private MustLock() {
        }
    }

    private final MustLock lock = new MustLock();

    /**
     * Copy-on-write so the notify loops can iterate while listeners are added or removed from
     * other threads.
     */
    private final CopyOnWriteArraySet<Listener> mListeners =
            new CopyOnWriteArraySet<Listener>();

    /**
     * Pairs a caller's clientId with its query so the file-info result can be routed back to that
     * caller.
     */
    public static class BoltFileQueryHelper {

        final String clientId;

        final BoltFileQuery query;

        public BoltFileQueryHelper(String clientId, BoltFileQuery query) {
            this.clientId = clientId;
            this.query = query;
        }

        @Override
        public String toString() {
            return "BoltFileQueryHelper [" + clientId + " " + query.getBaseFolderPath() + "]";
        }
    }

    /**
     * Tracks one folder transfer: who asked, the request id of its file-info request, and how many
     * of its expanded file transfers have finished.
     */
    public static class FolderTransferHelper {

        final String clientId;

        final int requestId;

        final BoltFolderTransfer folderTransfer;

        /**
         * Set only for TWO_WAY_MD5, from the local query callback, before the remote file-info
         * request is written; onFileInfos compares it with the remote list.
         */
        List<BoltFileInfo> localFileInfos;

        /**
         * Incremented once per file transfer registered with this helper; endTransfer raises
         * completeFileTransfers and reports 100 * complete / total percent.
         */
        int totalFileTransfers = 0;

        int completeFileTransfers = 0;

        public FolderTransferHelper(String clientId, int requestId, BoltFolderTransfer folderTransfer) {
            this.clientId = clientId;
            this.requestId = requestId;
            this.folderTransfer = folderTransfer;
        }

        @Override
        public String toString() {
            return "FolderTransferHelper [" + requestId + " " + folderTransfer +"]";
        }
    }

    /**
     * Per-file transfer state shared between the queue, the active slots, the push encoder and the
     * data receiver.
     */
    public static class FileTransferHelper {

        // NB either a folder transfer was in progress or the transfer was actually individual

        final FolderTransferHelper folderTransferHelper;

        // NB these are only initialized after onStartTransferRspSuccess not OFFSET_AT_END

        long bytesTotal = 0;

        /**
         * Incremented only by the data receiver, by the length of each block written to the local
         * file after any decompression.
         */
        long bytesTransferred = 0;

        final String clientId;

        /**
         * 8-bit id used to match responses to this transfer, sent as the stop command id and used
         * as the base of the start-request command ids.
         */
        final int requestId;

        final BoltFileTransfer fileTransfer;

        /**
         * Taken from the start response; the push encoder compresses with it and the data receiver
         * decompresses each received blob when it is set.
         */
        boolean zip;

        public FileTransferHelper(String clientId, int requestId, BoltFileTransfer fileTransfer,
                                  FolderTransferHelper folderTransferHelper) {
            this.clientId = clientId;
            this.requestId = requestId;
            this.fileTransfer = fileTransfer;
            this.folderTransferHelper = folderTransferHelper;
        }

        /**
         * Returns null for a transfer that was registered on its own rather than expanded from a
         * folder.
         */
        public BoltFolderTransfer getFolderTransfer() {
            return folderTransferHelper != null ?
                    folderTransferHelper.folderTransfer :
                    null;
        }

        @Override
        public String toString() {
            return "FileTransferHelper [" + requestId + " request=" + fileTransfer + "]";
        }
    }

    /**
     * Binds the control-point helper to the BOLT_FILE characteristic.
     */
    public BFileHelper(Observer cpObserver) {
        super(cpObserver, BTLECharacteristic.Type.BOLT_FILE);
    }

    /**
     * Streams a local file to the device: every encoded packet is written as a BFileDataPacket
     * command, and progress is reported per packet group.
     */
    public class MyPushEncoder extends BFileEncoder {

        final FileTransferHelper fileTransferHelper;

        final Logger logger = new Logger(TAG + "-MyPushEncoder");

        @Override
        public Logger L() {
            return logger;
        }

        /**
         * The helper's bytesTotal and zip must already be set, because they are read here and
         * passed to the base encoder.
         */
        public MyPushEncoder(int requestId, File localFile, long startOffset, int maxPacketSize,
                             FileTransferHelper fileTransferHelper)
                throws IOException {
            super(requestId, localFile, startOffset, fileTransferHelper.bytesTotal,
                    maxPacketSize, fileTransferHelper.zip);
            this.fileTransferHelper = fileTransferHelper;
        }

        @Override
        public void onPacket(byte[] data, int index, int commandId) {

            Log.v(TAG, "onPacket", index, commandId);

            // Before writing a packet with index 0, the loop polls every 250 ms until no
            // BFileDataPacket is still queued, so a new group is not stacked behind an earlier
            // one. An interrupt is swallowed and polling goes on; progress is reported once the
            // queue has drained.
            if (index == 0) {
                while (isPacketTypeQueued(Packet.Type.BFileDataPacket)) {
                    try {
                        Log.v(TAG, "onPacket sleeping");
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                    }
                }
                Log.v(TAG, "onPacket sending");
                notifyFileTransferProgress(fileTransferHelper, getProgressPercent());
            }

            // Every packet, first or not, is written with the command id chosen by the encoder.
            executeWriteCommand(data, Packet.Type.BFileDataPacket, commandId);
        }

        /**
         * Sends the stop for this request, then frees the encoder slot only if it still holds this
         * encoder. The transfer slot is left alone; the stop response later ends it through
         * onStopTransferRsp.
         */
        @Override
        public void onComplete(BoltFileStopFileTransferResult result) {
            Log.i(TAG, "onComplete", result);

            sendStopFileTransfer(getRequestId());

            synchronized (lock) {
                if (lock.currentPushFileEncoder != null) {
                    // Another encoder in the slot means this one was already replaced, so clearing
                    // the slot here would drop that other push's encoder.
                    if (lock.currentPushFileEncoder.equals(this)) {
                        // The task is still in progress
                        Log.i(TAG, "onComplete clearing task");
                        lock.currentPushFileEncoder = null;
                    } else {
                        Log.e(TAG, "onComplete cannot clear task, not me");
                    }
                } else {
                    // The task was already cleared
                    Log.i(TAG, "onComplete task already cleared");
                }
            }
        }
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void cancelAllFileTransfers() {
        // Writes a stop command for every active and queued transfer and reports each as
        // CANCELLED.
        endAllFileTransfers("cancelAllFileTransfers", true, BoltFileTransferResult.CANCELLED);
    }

    /**
     * Fills each free slot (push, pull, delete) with the first queued transfer of the matching
     * type and writes its start request. A failed write ends all transfers with COMMS_FAIL and no
     * stop commands.
     */
    public void checkStartNextTransfer(String method) {
        final String meth = method + " checkStartNextTransfer";

        // Try and start any queued PUSH/PUSH_DELTA

        synchronized (lock) {
            if (lock.currentPushFileTransfer == null) {
                Iterator<FileTransferHelper> iter = lock.fileTransfers.iterator();
                while (iter.hasNext()) {
                    FileTransferHelper cur = iter.next();
                    BoltFileTransferType type = cur.fileTransfer.getType();
                    if (type == BoltFileTransferType.PUSH || type == BoltFileTransferType.PUSH_DELTA) {
                        // The slot is filled before the request is written so that a start
                        // response arriving quickly finds the transfer through getCurrentTransfer.
                        lock.currentPushFileTransfer = cur;
                        boolean ok = sendStartTransfer(meth, cur);
                        Log.ve(TAG, ok, meth, "sendStartTransfer", lock.currentPushFileTransfer, ToString.ok(ok));
                        if (ok) {
                            iter.remove();  // Remove the file from the pending queue
                            break;
                        } else {
                            // Java monitors are reentrant, so calling endAllFileTransfers while
                            // this thread holds lock does not block.
                            endAllFileTransfers(meth, false, BoltFileTransferResult.COMMS_FAIL);
                            return;
                        }
                    }
                }
            }

            // Same as the push pass, for PULL and PULL_DELTA, which share the single pull slot.
            if (lock.currentPullFileTransfer == null) {
                Iterator<FileTransferHelper> iter = lock.fileTransfers.iterator();
                while (iter.hasNext()) {
                    FileTransferHelper cur = iter.next();
                    BoltFileTransferType type = cur.fileTransfer.getType();
                    if (type == BoltFileTransferType.PULL || type == BoltFileTransferType.PULL_DELTA) {
                        lock.currentPullFileTransfer = cur;
                        boolean ok = sendStartTransfer(meth, cur);
                        Log.ve(TAG, ok, meth, "sendStartTransfer", lock.currentPullFileTransfer, ToString.ok(ok));
                        if (ok) {
                            iter.remove();  // Remove the file from the pending queue
                            break;
                        } else {
                            endAllFileTransfers(meth, false, BoltFileTransferResult.COMMS_FAIL);
                            return;
                        }
                    }
                }
            }

            // Same pattern for DELETE, except that the break sits outside the success branch.
            if (lock.currentDeleteFileTransfer == null) {
                Iterator<FileTransferHelper> iter = lock.fileTransfers.iterator();
                while (iter.hasNext()) {
                    FileTransferHelper cur = iter.next();
                    BoltFileTransferType type = cur.fileTransfer.getType();
                    if (type == BoltFileTransferType.DELETE) {
                        lock.currentDeleteFileTransfer = cur;
                        boolean ok = sendStartTransfer(meth, cur);
                        Log.ve(TAG, ok, meth, "sendStartTransfer", lock.currentDeleteFileTransfer, ToString.ok(ok));
                        if (ok) {
                            iter.remove();  // Remove the file from the pending queue
                        } else {
                            endAllFileTransfers(meth, false, BoltFileTransferResult.COMMS_FAIL);
                            return;
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    /**
     * Ends every active and queued transfer with one result. It first drops queued data packets
     * from the device command queue, so no more push data goes out. It collects and clears all
     * transfer state under the lock, then sends stops and notifies outside it. Folder counters are
     * left as they are, and no folder completion is reported here.
     */
    private void endAllFileTransfers(String method, boolean sendStop, BoltFileTransferResult result) {
        final String meth = method + " endAllFileTransfers";
        Log.d(TAG, meth, result);

        int remCnt = getCpObserver().getBtleDevice().clearCmdsWithPacketType(Packet.Type.BFileDataPacket);
        Log.d(TAG, meth, remCnt, "packets removed");

        Array<FileTransferHelper> cancelList = new Array<>();
        synchronized (lock) {
            if (lock.currentPushFileTransfer != null) {
                Log.v(TAG, meth, "cancel push");
                cancelList.add(lock.currentPushFileTransfer);
            }
            if (lock.currentPullFileTransfer != null) {
                Log.v(TAG, meth, "cancel pull");
                cancelList.add(lock.currentPullFileTransfer);
            }
            if (lock.currentDeleteFileTransfer != null) {
                Log.v(TAG, meth, "cancel delete");
                cancelList.add(lock.currentDeleteFileTransfer);
            }
            Log.v(TAG, meth, "cancel", lock.fileTransfers.size(), "queued");
            // Notification order is the active push, pull and delete, then the queued transfers in
            // registration order.
            cancelList.addAll(lock.fileTransfers);

            lock.currentPushFileTransfer = null;
            lock.currentPullFileTransfer = null;
            lock.currentDeleteFileTransfer = null;
            lock.fileTransfers.clear();
            if (lock.currentPushFileEncoder != null) {
                lock.currentPushFileEncoder.stop();
                lock.currentPushFileEncoder = null;
            }
        }

        for (FileTransferHelper fileTransfer : cancelList) {
            if (sendStop) {
                sendStopFileTransfer(fileTransfer.requestId);
            }
            notifyFileTransferComplete(fileTransfer, result);
        }
    }

    /**
     * Optionally writes a stop, takes the transfer out of its slot, reports its result and updates
     * the owning folder's progress. It then starts the next queued transfer, even when the id
     * matched no active transfer.
     */
    public void endTransfer(String method, int requestId, boolean sendStop, BoltFileTransferResult result) {
        final String meth = method + " endTransfer";

        Log.i(TAG, meth, requestId, result, FlagMessages.flag("sendStop=", sendStop));

        if (sendStop) {
            sendStopFileTransfer(requestId);
        }

        FileTransferHelper cl = getCurrentTransfer(requestId, true);
        if (cl != null) {
            notifyFileTransferComplete(cl, result);
            FolderTransferHelper folderTransferHelper = cl.folderTransferHelper;
            if (folderTransferHelper != null) {
                folderTransferHelper.completeFileTransfers++;
                int toal = folderTransferHelper.totalFileTransfers;
                if (toal > 0) {
                    // Integer arithmetic: with 4 file transfers in the folder, the third
                    // completion gives 100 * 3 / 4 = 75, and 1 of 3 gives 33. The fourth
                    // completion reaches 100 and also reports the folder complete.
                    int percentComplete = (100 * folderTransferHelper.completeFileTransfers / folderTransferHelper.totalFileTransfers);
                    notifyFolderTransferProgress(folderTransferHelper.clientId, folderTransferHelper.folderTransfer, percentComplete);
                    if (folderTransferHelper.completeFileTransfers == folderTransferHelper.totalFileTransfers) {
                        notifyFolderTransferComplete(folderTransferHelper.clientId, folderTransferHelper.folderTransfer);
                    }
                } else {
                    Log.e(TAG, meth, "invalid totalFileTransfers 0");
                }
            }
        } else {
            Log.e(TAG, meth, "transferInfo not found");
        }

        checkStartNextTransfer(meth);
    }

    /**
     * Searches the push, pull and delete slots in that order for the request id, never the queue.
     * With stop set, the matching slot is cleared, and for a push the encoder is stopped and
     * cleared too. Returns null when nothing matches.
     */
    public FileTransferHelper getCurrentTransfer(int requestId, boolean stop) {
        synchronized (lock) {
            if (lock.currentPushFileTransfer != null && lock.currentPushFileTransfer.requestId == requestId) {
                FileTransferHelper cur = lock.currentPushFileTransfer;
                if (stop) {
                    lock.currentPushFileTransfer = null;
                    if (lock.currentPushFileEncoder != null) {
                        lock.currentPushFileEncoder.stop();
                        lock.currentPushFileEncoder = null;
                    }
                }
                return cur;
            } else if (lock.currentPullFileTransfer != null && lock.currentPullFileTransfer.requestId == requestId) {
                FileTransferHelper cur = lock.currentPullFileTransfer;
                if (stop) {
                    lock.currentPullFileTransfer = null;
                }
                return cur;
            } else if (lock.currentDeleteFileTransfer != null && lock.currentDeleteFileTransfer.requestId == requestId) {
                FileTransferHelper cur = lock.currentDeleteFileTransfer;
                if (stop) {
                    lock.currentDeleteFileTransfer = null;
                }
                return cur;
            } else {
                return null;
            }
        }
    }

    /**
     * Collects FILE_INFOS parts up to FILE_INFOS_LAST into one blob. On success the decoded infos
     * go to onFileInfos, which routes them by request id to a query or a folder transfer.
     */
    protected final StdBlobReceiver mFileInfosReceiver = new StdBlobReceiver(
            BFilePacket.OpCode.FILE_INFOS.getCode(), BFilePacket.OpCode.FILE_INFOS_LAST.getCode(), null) {
        final Logger logger = new Logger(TAG + "-FileInfosReceiver");

        @Override
        public Logger L() {
            return logger;
        }

        @Override
        public StdBlobResult onBlob(int requestId, int status, IBlob blob) {
            // A null from the decoder means the blob could not be parsed; the error result is
            // handed back to the receiver, and its onComplete below handles failures.
            Collection<BoltFileInfo> fileInfos = BFileInfosCodec.decodeFileInfos(blob);
            if (fileInfos == null) {
                Log.e(TAG, "onBlob (FileInfos)", "decodeFileInfos FAILED");
                return StdBlobResult.DECODING_ERROR;
            } else {
                Log.i(TAG, "onBlob (FileInfos)", fileInfos.size(), "fileInfos returned");
                return onFileInfos(requestId, fileInfos);
            }
        }

        @Override
        public void onComplete(int requestId, int status, StdBlobResult result) {
            super.onComplete(requestId, status, result);

            if (result.success()) {
                Log.i(TAG, "onComplete (FileInfos)", requestId, result);
            } else {
                Log.e(TAG, "onComplete (FileInfos)", requestId, result);

                // Queries are checked before folder transfers. A failed query is reported with
                // null infos, while a failed folder transfer is reported only as complete, with no
                // per-file results.
                BoltFileQueryHelper bfq = removeQuery("onComplete (FileInfos)", requestId);
                if (bfq != null) {
                    Log.e(TAG, "onComplete (FileInfos)", "failed request was a query");
                    notifyFileInfos(bfq, null);
                } else {
                    FolderTransferHelper ft = removeFolderTransfer("onComplete (FileInfos)", requestId);
                    if (ft != null) {
                        Log.i(TAG, "onComplete (FileInfos)", "failed request was a folderTransfer");
                        notifyFolderTransferComplete(ft.clientId, ft.folderTransfer);
                    } else {
                        Log.e(TAG, "onComplete (FileInfos)", "failed request was a neither a query/folderTransfer", requestId);
                    }
                }
            }
        }
    };

    /**
     * Appends each FILE_DATA blob to the local file of the active transfer with the same request
     * id, and reports progress when the blob completes.
     */
    private final StdBlobReceiver mFileDataReceiver = new StdBlobReceiver(BFilePacket.OpCode.FILE_DATA.getCode(),
            BFilePacket.OpCode.FILE_DATA_LAST.getCode(), null) {
        final Logger logger = new Logger(TAG + "-FileDataReceiver");

        @Override
        public Logger L() {
            return logger;
        }

        @Override
        public StdBlobResult onBlob(int requestId, int status, IBlob blob) {

            FileTransferHelper ci = getCurrentTransfer(requestId, false);
            if (ci == null) {
                Log.e(TAG, "onBlob (FileData)", "transferInfo not found", requestId);
                return StdBlobResult.DECODING_ERROR;
            }

            // bytesTotal is set only by a successful start response, so data arriving before one
            // is rejected; a start response that reports size 0 leads here too.
            if (ci.bytesTotal == 0) {
                Log.e(TAG, "onBlob (FileData)", "transferInfo not initialized", requestId);
                return StdBlobResult.DECODING_ERROR;
            }

            File localFile = ci.fileTransfer.getLocalFile();
            if (localFile == null) {
                Logger.assert_("unexpected null local file");
                return StdBlobResult.DECODING_ERROR;
            }

            FileOutputStream fileOS = null;
            try {
                // Parent folders are created only when the file does not exist yet. A mkdirs
                // failure is only logged, and the open below then fails with
                // FileNotFoundException, which returns DECODING_ERROR.
                if (!localFile.isFile()) {
                    File parent = localFile.getParentFile();
                    if (parent != null && !parent.isDirectory()) {
                        boolean ok = parent.mkdirs();
                        Log.ie(TAG, ok, "onBlob (FileData)", "mkdirs", ToString.ok(ok), parent);
                    }
                }

                // Append mode: a PULL deletes the old file in its start response, so data start
                // from an empty file, while a PULL_DELTA keeps it and adds after the existing
                // bytes.
                fileOS = new FileOutputStream(localFile, true);
                byte[] block = blob.getData();
                if (ci.zip) {
                    block = GZipHelper.decompress(block);
                }
                fileOS.write(block);

                // Counts the bytes actually written, so with zip the decompressed length is
                // counted, not the received one.
                ci.bytesTransferred += block.length;
                return StdBlobResult.SUCCESS;

            } catch (FileNotFoundException e) {
                Log.e(TAG, "onBlob (FileData)", "FileNotFoundException", e);
                e.printStackTrace();
                return StdBlobResult.DECODING_ERROR;

            } catch (IOException e) {
                Log.e(TAG, "onBlob (FileData)", "IOException", e);
                e.printStackTrace();
                return StdBlobResult.DECODING_ERROR;

            } finally {
                // Runs on every path so the stream is always closed; a failure while closing is
                // only logged, and the result already chosen still stands.
                if (fileOS != null) {
                    try {
                        fileOS.close();
                    } catch (IOException e) {
                        Log.e(TAG, "onBlob (FileData)", "IOException (close)", e);
                        e.printStackTrace();
                    }
                }
            }
        }

        // On success this only reports progress and leaves the transfer active; it is ended by the
        // device's stop response. Any failure, or an unknown id, ends it as FAILED with a stop
        // command.
        @Override
        public void onComplete(int requestId, int status, StdBlobResult result) {
            super.onComplete(requestId, status, result);

            Log.ve(TAG, result.success(), "onComplete", requestId, result.getStdBlobResultCode());

            FileTransferHelper cl = getCurrentTransfer(requestId, false);
            if (cl == null) {
                Log.e(TAG, "onComplete (FileData)", "transferInfo not found", requestId);
                BFileHelper.this.endTransfer("onComplete (FileData)", requestId, true, BoltFileTransferResult.FAILED);

            } else if (!result.success()) {
                BFileHelper.this.endTransfer("onComplete (FileData)", requestId, true, BoltFileTransferResult.FAILED);

            } else {
                // Long arithmetic before the int cast: 5000 of 20000 bytes written gives 100 *
                // 5000 / 20000 = 25.
                int percentComplete = (int) (100 * cl.bytesTransferred / cl.bytesTotal);
                notifyFileTransferProgress(cl, percentComplete);
            }
        }
    };

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // The BoltFile capability is registered only when feature 16 is enabled.
        if (Features.isEnabled(16)) {
            registerCapability(Capability.CapabilityType.BoltFile);
        } else {
            Log.e(TAG, "onDeviceConnected Feature DEVICE_ELEMNT not enabled");
        }
    }

    @Override
    public void onDeviceNotConnected() {
        Log.w(TAG, "onDeviceNotConnected");
        // Every transfer fails with COMMS_FAIL and no stop commands are written.
        endAllFileTransfers("onDeviceNotConnected", false, BoltFileTransferResult.COMMS_FAIL);
    }

    /**
     * Routes one decoded file-info list by request id: first to a pending query, then to a folder
     * transfer, removing the entry either way so repeated lists reach neither. A folder list is
     * expanded into file transfers that are registered without starting, and a single
     * checkStartNextTransfer then starts them. Infos for an unknown id are logged and still
     * acknowledged as SUCCESS.
     */
    public StdBlobResult onFileInfos(int requestId, Collection<BoltFileInfo> fileInfos) {

        BoltFileQueryHelper bfq = removeQuery("onFileInfos", requestId);
        if (bfq != null) {
            Log.i(TAG, "onFileInfos", "successful request was a query");
            notifyFileInfos(bfq, fileInfos);

            return StdBlobResult.SUCCESS;
        }

        FolderTransferHelper folderTransferHelper = removeFolderTransfer("onFileInfos", requestId);
        if (folderTransferHelper != null) {
            Log.i(TAG, "onFileInfos", "successful request was a folderTransfer");

            String clientId = folderTransferHelper.clientId;
            BoltFolderTransfer folderTransfer = folderTransferHelper.folderTransfer;

            // do/while(false) lets the empty-list case and each switch branch break out to the
            // shared start-next step and SUCCESS return.
            do {
                if (fileInfos.isEmpty()) {
                    Log.w(TAG, "onFileInfos", "no fileInfos matched for folderTransfer");
                    notifyFolderTransferComplete(clientId, folderTransfer);
                    break;
                }

                File dstFolder = folderTransfer.getDstFolder();

                BoltFileTransferType transferType = folderTransfer.getTransferType();
                switch (transferType) {
                    // Push folder transfers are never stored in folderTransfers, so they cannot
                    // reach this point through removeFolderTransfer.
                    case PUSH:
                    case PUSH_DELTA:
                        Log.e(TAG, "onFileInfos", "unexpected transferType", transferType);
                        break;
                    // Registers only files whose remote size exceeds the local size, with a
                    // missing local file counting as 0. Remote 10000 against local 4000 is
                    // registered and resumes from 4000, while remote 10000 against local 10000 is
                    // reported ALREADY_TRANSFERRED.
                    case PULL_DELTA: {
                        int registerCount = 0;
                        for (BoltFileInfo fi : fileInfos) {
                            BoltFileTransfer transfer = BoltFileTransfer.pullDelta(new File(fi.getPath()), dstFolder);
                            File localFile = transfer.getLocalFile();
                            if (localFile == null) {
                                Logger.assert_("unexpected null local file");
                                continue;
                            }
                            // A remote path that resolves outside dstFolder, for example through
                            // ".." segments, is reported FAILED and not transferred.
                            if (!isInsideFolder(localFile, dstFolder)) {
                                Log.e(TAG, "onFileInfos", "local file outside dstFolder", localFile);
                                notifyFileTransferComplete(clientId, folderTransfer, transfer, BoltFileTransferResult.FAILED);
                                continue;
                            }

                            long localFileLength = 0;
                            if (localFile.isFile()) {
                                localFileLength = localFile.length();
                            }
                            long remoteFileLength = fi.getSize();

                            if (remoteFileLength > localFileLength) {
                                registerFileTransfer(clientId, transfer, folderTransferHelper, false);
                                registerCount++;
                            } else {
                                Log.v(TAG, "onFileInfos skipping", fi,
                                        StringConcat.join(remoteFileLength, "remoteSize="),
                                        StringConcat.join(localFileLength, "localSize="));
                                notifyFileTransferComplete(clientId, folderTransfer, transfer, BoltFileTransferResult.ALREADY_TRANSFERRED);
                            }
                        }
                        // If all files were skipped then notifyFolderTransferComplete
                        if (registerCount == 0) {
                            // No file was registered, so the folder would never reach completion
                            // through endTransfer counting and is reported complete here.
                            Log.v(TAG, "onFileInfos", "all", fileInfos.size(), "remoteFileInfos were skipped");
                            notifyFolderTransferComplete(clientId, folderTransfer);
                        }
                        break;
                    }
                    case PULL: {
                        int registerCount = 0;
                        for (BoltFileInfo fi : fileInfos) {
                            BoltFileTransfer transfer = BoltFileTransfer.pull(new File(fi.getPath()), dstFolder);
                            File localFile = transfer.getLocalFile();
                            // Unlike PULL_DELTA, a null local file is not rejected here and the
                            // transfer is still registered.
                            if (localFile != null && !isInsideFolder(localFile, dstFolder)) {
                                Log.e(TAG, "onFileInfos", "local file outside dstFolder", localFile);
                                notifyFileTransferComplete(clientId, folderTransfer, transfer, BoltFileTransferResult.FAILED);
                                continue;
                            }
                            registerFileTransfer(clientId, transfer, folderTransferHelper, false);
                            registerCount++;
                        }
                        if (registerCount == 0) {
                            notifyFolderTransferComplete(clientId, folderTransfer);
                        }
                        break;
                    }
                    // Builds one map from relative path to transfer: remote files first, as pulls
                    // into the local folder, then local files as pushes into the remote folder.
                    // Where both sides have a path, missing or equal MD5s drop the entry;
                    // otherwise the side with the newer update time wins. Paths found on only one
                    // side are copied to the other.
                    case TWO_WAY_MD5: {
                        if (folderTransferHelper.localFileInfos == null) {
                            Logger.assert_("localFileInfos null");
                            return StdBlobResult.SUCCESS;
                        }

                        String srcParentPath = folderTransfer.getSrcQuery().getBaseFolderPath();
                        File srcParentFolder = new File(srcParentPath);
                        String dstParentPath = folderTransfer.getDstFolder().getPath();
                        File dstParentFolder = new File(dstParentPath);

                        Map<String, Pair<BoltFileTransfer, BoltFileInfo>> xfers = new HashMap<>();
                        for (BoltFileInfo remote : fileInfos) {
                            // Remote paths are made relative to the remote (destination) folder,
                            // and local paths to the local source folder, so matching files on
                            // both sides share a key.
                            String relPath = getRelativePath(remote, dstParentPath);
                            BoltFileTransfer transfer = BoltFileTransfer.pull(remote.getFile(), srcParentFolder);
                            xfers.put(relPath, new Pair<>(transfer, remote));
                        }

                        for (BoltFileInfo local : folderTransferHelper.localFileInfos) {
                            String relPath = getRelativePath(local, srcParentPath);
                            File localFile = local.getFile();
                            // The push target is dstParentFolder plus the relative path.
                            BoltFileTransfer transfer = BoltFileTransfer.push(localFile, new File(dstParentFolder, relPath != null ? relPath : localFile.getName()));

                            Pair<BoltFileTransfer, BoltFileInfo> p = new Pair<>(transfer, local);
                            // put returns the earlier entry only when the same relative path was
                            // already present, which means the remote side has it too.
                            Pair<BoltFileTransfer, BoltFileInfo> prv = xfers.put(relPath, p);
                            if (prv != null) {
                                BoltFileInfo remote = prv.second;
                                String localMd5 = local.getMd5();
                                String remoteMd5 = remote.getMd5();
                                if (remoteMd5 == null || localMd5 == null) {
                                    Log.e(TAG, "onFileInfos", relPath,
                                            "missing md5 local=" + localMd5,
                                            "server=" + remoteMd5);
                                    xfers.remove(relPath);
                                } else if (remoteMd5.equals(localMd5)) {
                                    Log.i(TAG, "onFileInfos", relPath, "md5 match", remoteMd5);
                                    xfers.remove(relPath);
                                } else {
                                    // On equal update times the local push stays, because only a
                                    // strictly newer remote entry is put back.
                                    if (remote.getUpdateTime().asMs() > local.getUpdateTime().asMs()) {
                                        Log.e(TAG, "onFileInfos", relPath,
                                                "md5 mismatch local=" + localMd5 + " server=" + remoteMd5,
                                                "remote is newer");
                                        xfers.put(relPath, prv);
                                    } else {
                                        Log.e(TAG, "onFileInfos", relPath,
                                                "md5 mismatch local=" + localMd5 + " server=" + remoteMd5,
                                                "local is newer");
                                    }
                                }
                            }
                        }
                        int registerCount = 0;
                        for (Pair<BoltFileTransfer, BoltFileInfo> xfer : xfers.values()) {
                            BoltFileTransfer transfer = xfer.first;
                            // Only pulls write local files, so only they get the containment check
                            // against the local source folder.
                            if (transfer.getType() == BoltFileTransferType.PULL) {
                                File localFile = transfer.getLocalFile();
                                if (localFile != null && !isInsideFolder(localFile, srcParentFolder)) {
                                    Log.e(TAG, "onFileInfos", "local file outside srcParentFolder", localFile);
                                    continue;
                                }
                            }
                            registerFileTransfer(clientId, transfer, folderTransferHelper, false);
                            registerCount++;
                        }
                        if (registerCount == 0) {
                            notifyFolderTransferComplete(clientId, folderTransfer);
                        }
                        break;
                    }
                    case DELETE:
                        // Folder delete is refused in registerFolderTransfer, so it is not
                        // expected here.
                        Log.e(TAG, "NOT SUPPORTED");
                        break;
                }
            } while (false);

            // One call after all registrations, so the queue is complete before the first
            // transfers start.
            checkStartNextTransfer("onFileInfos");
            return StdBlobResult.SUCCESS;
        }

        Log.e(TAG, "onFileInfos", "successful was nether a query/folderTransfer", requestId);

        return StdBlobResult.SUCCESS;
    }

    /**
     * Compares canonical paths, which resolves "." and ".." and symbolic links. The separator is
     * appended so that "/data/abc" is not taken as inside "/data/ab". An IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(File file, File folder) {
        try {
            String base = folder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Normalizes both sides to a leading slash with doubled slashes collapsed. Path "a/b/c.txt"
     * against folder "a" becomes "/a/b/c.txt" with prefix "/a/", giving "b/c.txt". Returns null
     * when the path is not under the folder.
     */
    private static String getRelativePath(BoltFileInfo local, String localFolder) {
        String linPath = ("/" + local.getPath()).replaceAll("//", "/");
        String linPrefix = ("/" + localFolder + "/").replaceAll("//", "/");
        if (linPath.startsWith(linPrefix)) {
            return linPath.substring(linPrefix.length());
        } else {
            return null;
        }
    }

    /**
     * Dispatches device packets on this characteristic by type; packet types not listed are
     * ignored.
     */
    @Override
    public void processPacket(Packet packet) {

        Packet.Type type = packet.getType();
        switch (type) {
            case BFileDataPacket:
                BFileDataCodec.BFileDataPacket fdp = (BFileDataCodec.BFileDataPacket) packet;
                mFileDataReceiver.addPacket(fdp);

                break;
            case BFileInfosPart: {
                BFileInfosCodec.BFileInfosPart fip = (BFileInfosCodec.BFileInfosPart) packet;
                mFileInfosReceiver.addPacket(fip);

                break;
            }
            case BFileGetInfosRsp: {
                BFileGetInfosCodec.BFileGetInfosRsp rsp = (BFileGetInfosCodec.BFileGetInfosRsp) packet;
                onGetFileInfosRsp(rsp);

                break;
            }
            case BFileStartTransferRsp: {
                BFileStartTransferCodec.Rsp rsp = (BFileStartTransferCodec.Rsp) packet;
                onStartTransferRsp(rsp);

                break;
            }
            case BFileStopTransfer: {
                BFileStopTransferPacket.Rsp rsp = (BFileStopTransferPacket.Rsp) packet;

                onStopTransferRsp(rsp);
                break;
            }
        }
    }

    private void notifyFileTransferComplete(FileTransferHelper cl, BoltFileTransferResult result) {
        // Unwraps the helper so standalone and folder-member transfers share one notifier; the
        // folder is null for standalone ones.
        notifyFileTransferComplete(cl.clientId, cl.getFolderTransfer(), cl.fileTransfer, result);
    }

    private void notifyFileTransferComplete(String clientId, BoltFolderTransfer folderTransfer, BoltFileTransfer fileTransfer, BoltFileTransferResult result) {
        Log.v(TAG, "notifyFileTransferComplete", fileTransfer, result);
        for (Listener listener : mListeners) {
            listener.onFileTransferComplete(clientId, fileTransfer, folderTransfer, result);
        }
    }

    /**
     * Called both by the push encoder on each packet group and by the data receiver after each
     * completed blob.
     */
    public void notifyFileTransferProgress(FileTransferHelper cl, int percentComplete) {
        Log.v(TAG, "notifyFileTransferProgress", percentComplete);

        BoltFolderTransfer folderTransfer = cl.getFolderTransfer();
        for (Listener listener : mListeners) {
            listener.onFileTransferProgress(cl.clientId, cl.fileTransfer,
                    folderTransfer, percentComplete);
        }
    }

    /**
     * A null fileInfos tells listeners that the query failed, which is different from an empty
     * list.
     */
    public void notifyFileInfos(BoltFileQueryHelper bfq, Collection<BoltFileInfo> fileInfos) {
        Log.v(TAG, "notifyFileInfos", bfq, fileInfos != null ? fileInfos.size() : "FAIL");
        for (Listener listener : mListeners) {
            listener.onFileInfos(bfq.clientId, bfq.query, fileInfos);
        }
    }

    public void notifyFolderTransferComplete(String clientId, BoltFolderTransfer folderTransfer) {
        Log.v(TAG, "notifyFolderTransferComplete", folderTransfer);
        for (Listener listener : mListeners) {
            listener.onFolderTransferComplete(clientId, folderTransfer);
        }
    }

    private void notifyFolderTransferProgress(String clientId, BoltFolderTransfer folderTransfer, int percentComplete) {
        Log.v(TAG, "notifyFolderTransferProgress", percentComplete);
        for (Listener listener : mListeners) {
            listener.onFolderTransferProgress(clientId, folderTransfer, percentComplete);
        }
    }

    /**
     * Only failures are handled: the query is reported with null infos, or the folder is reported
     * complete. Successful file infos arrive later as FILE_INFOS parts through mFileInfosReceiver.
     */
    private void onGetFileInfosRsp(BFileGetInfosCodec.BFileGetInfosRsp rsp) {
        if (rsp.getStdBlobResultCode().failed()) {
            Log.e(TAG, "onGetFileInfosRsp", rsp);
            final int requestId = rsp.getRequestId();

            BoltFileQueryHelper bfq = removeQuery("onGetFileInfosRsp", requestId);
            if (bfq != null) {
                Log.e(TAG, "onGetFileInfosRsp", "query failed", requestId, bfq);
                notifyFileInfos(bfq, null);
            } else {
                FolderTransferHelper ft = removeFolderTransfer("onGetFileInfosRsp", requestId);
                if (ft != null) {
                    Log.e(TAG, "onGetFileInfosRsp", "folderTransfer failed", ft);
                    notifyFolderTransferComplete(ft.clientId, ft.folderTransfer);
                } else {
                    Log.e(TAG, "onGetFileInfosRsp", "query/folderTransfer not found", requestId);
                }
            }
        } else {
            Log.i(TAG, "onGetFileInfosRsp", rsp);
        }
    }

    /**
     * Handles the transport-level code of the start response. DECODING_ERROR and OUT_OF_SEQUENCE
     * end the transfer with a stop, SUCCESS moves on to the operation result, and any other code
     * leaves the transfer in its slot.
     */
    private void onStartTransferRsp(BFileStartTransferCodec.Rsp rsp) {
        Log.i(TAG, "onStartTransferRsp", rsp);

        StdBlobRsp stdBlobRsp = rsp.getStdBlobRsp();
        final int requestId = stdBlobRsp.getRequestId();

        StdBlobResultCode stdBlobResultCode = stdBlobRsp.getStdBlobResultCode();
        switch (stdBlobResultCode) {
            case DECODING_ERROR:
            case OUT_OF_SEQUENCE:
                BFileHelper.this.endTransfer("onStartTransferRsp", requestId, true, BoltFileTransferResult.FAILED);
                break;
            case SUCCESS:
                onStartTransferRspValid(rsp);
                break;
            default:
                break;
        }
    }

    /**
     * BUSY takes no action, so the transfer keeps its slot. OFFSET_AT_END means the device already
     * has everything and ends it as SUCCESS without a stop. Any other non-success result ends it
     * as FAILED without a stop.
     */
    private void onStartTransferRspValid(BFileStartTransferCodec.Rsp rsp) {
        final int requestId = rsp.getStdBlobRsp().getRequestId();

        BFileStartTransferCodec.BFileStartTransferResult result = rsp.getResult();
        if (result == null) {
            Log.e(TAG, "onStartTransferRspValid", "result not found", rsp);
            BFileHelper.this.endTransfer("onStartTransferRspValid", requestId, true, BoltFileTransferResult.FAILED);
        } else {
            Log.i(TAG, "onStartTransferRspValid", requestId, result);
            switch (result) {
                case BUSY:
                    break;
                case OFFSET_AT_END:
                    BFileHelper.this.endTransfer("onStartTransferRspValid", requestId, false, BoltFileTransferResult.SUCCESS);
                    break;
                case SUCCESS:
                    onStartTransferRspSuccess(rsp);
                    break;
                default:
                    BFileHelper.this.endTransfer("onStartTransferRspValid", requestId, false, BoltFileTransferResult.FAILED);
                    break;
            }
        }
    }

    /**
     * Prepares the data phase for an accepted start: pushes build and start an encoder, pulls
     * record the expected size and prepare the local file, and deletes finish right away.
     */
    private void onStartTransferRspSuccess(BFileStartTransferCodec.Rsp rsp) {
        final int requestId = rsp.getStdBlobRsp().getRequestId();

        final FileTransferHelper ci = getCurrentTransfer(requestId, false);
        if (ci == null) {
            Log.e(TAG, "onStartTransferRspSuccess", "transferInfo not found", requestId);
            BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, true, BoltFileTransferResult.FAILED);
            return;
        }

        BoltFileTransfer rxt = ci.fileTransfer;

        final File localFile = rxt.getLocalFile();
        final BoltFileTransferType type = rxt.getType();

        // Must be set before the encoder is built or data blobs are decoded, since both read it.
        ci.zip = rsp.zip();

        switch (type) {
            case PUSH:
            case PUSH_DELTA: {
                if (localFile == null) {
                    Logger.assert_("unexpected null local file");
                    break;
                }
                synchronized (lock) {
                    // Only one encoder can exist; if one is already running, this transfer is only
                    // logged and keeps its slot with no encoder.
                    if (lock.currentPushFileEncoder == null) {
                        final long clientFileLength = rsp.getSize();
                        final long localFileLength = localFile.length();
                        final int maxPacketSize = getMaxPacketSize();
                        try {
                            long uncompressedStartOffset = 0;

                            // For PUSH_DELTA the device's reported size is the resume offset. A
                            // local 12000-byte file with 8000 bytes on the device gives bytesTotal
                            // 4000, starting at offset 8000.
                            if (type == BoltFileTransferType.PUSH_DELTA) {
                                // The bytes total is all the bytes from offset to the end of the file)
                                ci.bytesTotal = localFileLength - clientFileLength;
                                uncompressedStartOffset = clientFileLength;
                            } else {
                                ci.bytesTotal = localFileLength;
                            }

                            long bytesTotal = ci.bytesTotal;
                            if (bytesTotal > 0) {
                                // There are bytes to transfer
                                Log.i(TAG, "onStartTransferRspSuccess start pushing", bytesTotal);
                                lock.currentPushFileEncoder = new MyPushEncoder(requestId,
                                        localFile, uncompressedStartOffset, maxPacketSize, ci);
                                lock.currentPushFileEncoder.start();
                            } else if (bytesTotal == 0) {
                                Log.i(TAG, "onStartTransferRspSuccess bytesTotal 0 nothing to do");
                                BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, false, BoltFileTransferResult.SUCCESS);
                            } else {
                                Log.e(TAG, "onStartTransferRspSuccess invalid bytesTotal", bytesTotal);
                                BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, false, BoltFileTransferResult.FAILED);
                            }
                        } catch (IOException e) {
                            Log.e(TAG, "onStartTransferRspSuccess IOException", e);
                            e.printStackTrace();
                            BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, false, BoltFileTransferResult.FAILED);
                        }
                    } else {
                        Log.e(TAG, "onStartTransferRspSuccess already busy pushing something");
                    }
                }
                break;
            }
            case PULL: {
                if (localFile == null) {
                    Logger.assert_("unexpected null local file");
                    break;
                }
                // Expected size as reported by the device; the data receiver rejects blobs while
                // this is still 0.
                ci.bytesTotal = rsp.getSize();

                // Remove any existing client side file that may have the same path as our PULLed file
                if (localFile.isFile()) {
                    boolean ok = localFile.delete();
                    if (ok) {
                        Log.i(TAG, "onStartTransferRspSuccess", "delete OK", localFile);
                    } else {
                        Log.e(TAG, "onStartTransferRspSuccess", "delete FAILED", localFile);
                        // Appending to a stale file would corrupt the result, so a failed delete
                        // ends the transfer with a stop command.
                        BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, true, BoltFileTransferResult.FAILED);
                    }
                }
                break;
            }
            case PULL_DELTA: {
                if (localFile == null) {
                    Logger.assert_("unexpected null local file");
                    break;
                }
                // The local file is kept, because the start request carried its size as the offset
                // and incoming data are appended to it.
                ci.bytesTotal = rsp.getSize();
                break;
            }
            // A delete has no data phase; the start response itself finishes it, without a stop
            // command.
            case DELETE: {
                BFileStartTransferCodec.BFileStartTransferResult result = rsp.getResult();
                if (result == null) {
                    Log.e(TAG, "onStartTransferRspSuccess", "no result");
                    BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, false, BoltFileTransferResult.FAILED);
                } else {
                    boolean ok = result.success();
                    Log.ie(TAG, ok, "onStartTransferRspSuccess", result);
                    if (ok) {
                        BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, false, BoltFileTransferResult.SUCCESS);
                    } else {
                        BFileHelper.this.endTransfer("onStartTransferRspSuccess", requestId, false, BoltFileTransferResult.FAILED);
                    }
                }
                break;
            }
            case TWO_WAY_MD5: {
                // TWO_WAY_MD5 applies only to folders and is expanded into PUSH and PULL file
                // transfers, so a file transfer of this type is not expected.
                Logger.assert_("Unexpected");
                break;
            }
        }
    }

    /**
     * Maps the device's stop result to the listener result and ends the transfer without sending
     * another stop; other results are ignored.
     */
    private void onStopTransferRsp(BFileStopTransferPacket.Rsp rsp) {
        Log.i(TAG, "onStopTransferRsp", rsp);

        final int requestId = rsp.getRequestId();

        switch (rsp.getResult()) {
            case CANCELLED:
                BFileHelper.this.endTransfer("onStopTransferRsp", requestId, false, BoltFileTransferResult.CANCELLED);
                break;
            case COMPLETE:
                BFileHelper.this.endTransfer("onStopTransferRsp", requestId, false, BoltFileTransferResult.SUCCESS);
                break;
            case FILE_READ_ERROR:
                BFileHelper.this.endTransfer("onStopTransferRsp", requestId, false, BoltFileTransferResult.FAILED);
                break;
            default:
                break;
        }
    }

    /**
     * Post-increment, then mask: counter values 255 and 256 give ids 255 and 0, so ids cycle
     * through 0..255 even after the int counter overflows.
     */
    private int nextRequestId() {
        synchronized (lock) {
            return ((lock.requestId++) & 0xFF);
        }
    }

    /**
     * Allocates the id and queues the transfer under the lock, which nextRequestId re-enters. It
     * also counts the transfer toward its folder's total. Starting is optional, so folder
     * expansion can register many transfers and start them once.
     */
    public void registerFileTransfer(String clientId, BoltFileTransfer transfer, FolderTransferHelper folderTransferHelper,
                                     boolean attemptFileTransfer) {
        synchronized (lock) {
            FileTransferHelper fileTransferHelper = new FileTransferHelper(clientId, nextRequestId(), transfer, folderTransferHelper);
            Log.i(TAG, "registerFileTransfer", fileTransferHelper);
            lock.fileTransfers.add(fileTransferHelper);
            if (folderTransferHelper != null) {
                folderTransferHelper.totalFileTransfers++;
            }
        }
        if (attemptFileTransfer) {
            checkStartNextTransfer("registerFileTransfer");
        }
    }

    @Override
    public void registerFileTransfer(String clientId, BoltFileTransfer transfer) {
        // A standalone transfer has no folder and is started right away if its slot is free.
        registerFileTransfer(clientId, transfer, null, true);
    }

    /**
     * Starts a folder transfer and returns whether its first step was issued. PUSH and TWO_WAY_MD5
     * begin with an asynchronous local query and return true before it finishes. PULL and
     * PULL_DELTA write a remote file-info request whose result arrives in onFileInfos. DELETE is
     * refused, and other types return true without any action.
     */
    @Override
    public boolean registerFolderTransfer(final String clientId, final BoltFolderTransfer folderTransfer) {
        Log.i(TAG, "registerFolderTransfer", folderTransfer);
        final int requestId = nextRequestId();
        final FolderTransferHelper folderTransferHelper = new FolderTransferHelper(clientId, requestId, folderTransfer);
        BoltFileTransferType transferType = folderTransfer.getTransferType();
        switch (transferType) {
            case PUSH:
            case PUSH_DELTA: {
                BoltFileQuery localQuery = folderTransfer.getSrcQuery();

                Log.i(TAG, ">> BoltFileQuery queryAsync in registerFolderTransfer");
                localQuery.queryAsync(new BoltFileQuery.QueryCallback() {
                    @Override
                    public void onComplete(List<BoltFileInfo> localFileInfos) {
                        Log.i(TAG, "<< BoltFileQuery onComplete in registerFolderTransfer", localFileInfos.size());

                        String dstParentPath = folderTransfer.getDstFolder().getPath();
                        // Both base paths get exactly one trailing slash so that the prefix swap
                        // below keeps the separator.
                        dstParentPath = (dstParentPath + "/").replaceAll("//", "/");

                        String srcParentPath = localQuery.getBaseFolderPath();
                        srcParentPath = (srcParentPath + "/").replaceAll("//", "/");

                        for (BoltFileInfo local : localFileInfos) {
                            String srcPath = local.getPath().replaceAll("//", "/");
                            File srcFile = new File(srcPath);

                            // Maps each local file into the destination by swapping the source
                            // folder prefix: with source "/sd/logs/" and destination "/dev/logs/",
                            // "/sd/logs/a/1.fit" becomes "/dev/logs/a/1.fit".
                            String dstPath = srcPath.replace(srcParentPath, dstParentPath);
                            File dstFile = new File(dstPath);

                            BoltFileTransfer transfer;
                            if (transferType == BoltFileTransferType.PUSH_DELTA) {
                                transfer = BoltFileTransfer.pushDelta(srcFile, dstFile);
                            } else {
                                transfer = BoltFileTransfer.push(srcFile, dstFile);
                            }
                            registerFileTransfer(clientId, transfer, folderTransferHelper, false);
                        }
                        // With no local files nothing will be counted in endTransfer, so
                        // completion is reported here; otherwise it comes when the last registered
                        // file ends.
                        if (localFileInfos.isEmpty()) {
                            notifyFolderTransferComplete(clientId, folderTransfer);
                        }
                        checkStartNextTransfer("registerFolderTransfer");
                    }
                });
                return true;
            }
            case PULL:
            case PULL_DELTA: {
                boolean ok = sendGetFileInfos(requestId, folderTransfer.getSrcQuery());
                if (ok) {
                    synchronized (lock) {
                        Log.i(TAG, "registerFolderTransfer creating", folderTransferHelper);
                        // Stored only after the request is written successfully, so a failed write
                        // leaves nothing waiting for infos.
                        lock.folderTransfers.put(requestId, folderTransferHelper);
                    }
                } else {
                    Log.e(TAG, "registerFolderTransfer sendGetFileInfos FAILED");
                }
                return ok;
            }
            case DELETE: {
                Log.e(TAG, "registerFolderTransfer", transferType, "not supported");
                return false;
            }
            case TWO_WAY_MD5: {
                BoltFileQuery localQuery = folderTransfer.getSrcQuery();

                Log.i(TAG, ">> BoltFileQuery queryAsync in registerFolderTransfer");
                localQuery.queryAsync(new BoltFileQuery.QueryCallback() {
                    @Override
                    public void onComplete(List<BoltFileInfo> localFileInfos) {
                        Log.i(TAG, "<< BoltFileQuery onComplete in registerFolderTransfer", localFileInfos.size());

                        // Saved before the remote request is written, because onFileInfos reads it
                        // when the remote list arrives.
                        folderTransferHelper.localFileInfos = localFileInfos;

                        // The remote listing reuses the local query but is based at the
                        // destination folder path.
                        BoltFileQuery remoteQuery = localQuery.copy(folderTransfer.getDstFolder().getPath());
                        boolean ok = sendGetFileInfos(requestId, remoteQuery);
                        if (ok) {
                            synchronized (lock) {
                                lock.folderTransfers.put(requestId, folderTransferHelper);
                            }
                        } else {
                            Log.e(TAG, "registerFolderTransfer sendGetFileInfos FAILED");
                            // Unlike PULL, this failure happens after the method has returned, so
                            // it is reported to listeners as folder completion instead.
                            notifyFolderTransferComplete(clientId, folderTransfer);
                        }
                    }
                });
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Remove-and-return, so each folder entry is consumed at most once; returns null when the id
     * is unknown.
     */
    public FolderTransferHelper removeFolderTransfer(String method, int requestId) {
        final String meth = method + " removeFolderTransfer";
        synchronized (lock) {
            FolderTransferHelper cl = lock.folderTransfers.get(requestId);
            if (cl != null) {
                Log.i(TAG, meth, "removing", requestId);
                lock.folderTransfers.remove(requestId);
            }
            return cl;
        }
    }

    @Override
    public void removeListener(BoltFile.Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Remove-and-return, like removeFolderTransfer, so a query result or failure is delivered at
     * most once.
     */
    public BoltFileQueryHelper removeQuery(String method, int requestId) {
        final String meth = method + " removeQuery";
        synchronized (lock) {
            BoltFileQueryHelper cl = lock.queries.get(requestId);
            if (cl != null) {
                Log.i(TAG, meth, "removing", requestId);
                lock.queries.remove(requestId);
            }
            return cl;
        }
    }

    /**
     * Splits the request into parts that fit the max packet size and writes each with command id
     * requestId * 1000 + index, so request 7 part 2 uses 7002. Parts after a failed write are
     * still written, and the result is true only if every write succeeded.
     */
    public boolean sendGetFileInfos(int requestId, BoltFileQuery query) {
        Log.i(TAG, "sendGetFileInfos", requestId, query);

        boolean ok = true;
        List<byte[]> reqs = BFileGetInfosCodec.encodeGetFileInfosReqParts(requestId, query, getMaxPacketSize());
        int size = reqs.size();
        for (int index = 0; index < size; index++) {
            byte[] req = reqs.get(index);
            int commandId = requestId * 1000 + index;
            ok &= executeWriteCommand(req, Packet.Type.BFileGetInfosReqPart, commandId).success();
        }
        return ok;
    }

    /**
     * The query is stored only when every part was written. On failure any entry left under the
     * same id from an earlier request is removed.
     */
    @Override
    public boolean sendGetFileInfos(String clientId, BoltFileQuery query) {
        int requestId = nextRequestId();
        boolean ok = sendGetFileInfos(requestId, query);
        synchronized (lock) {
            if (ok) {
                lock.queries.put(requestId, new BoltFileQueryHelper(clientId, query));
            } else {
                lock.queries.remove(requestId);
            }
        }
        return ok;
    }

    /**
     * Maps the transfer type to a device operation and an offset, then writes the encoded request
     * parts with ids built like those in sendGetFileInfos. Delta types send the local file size as
     * the offset, plain types send 0, and TWO_WAY_MD5 keeps operation NONE.
     */
    private boolean sendStartTransfer(String prev, FileTransferHelper ft) {
        final String meth = prev + " sendStartTransfer";

        boolean ok = true;

        int maxPacketSize = getMaxPacketSize();

        int requestId = ft.requestId;

        BoltFileTransfer fileTransfer = ft.fileTransfer;
        String clientfilePath = fileTransfer.getRemotePath();

        BoltFileTransferType transferType = fileTransfer.getType();

        long clientFileLength = 0;
        BFileStartTransferCodec.BFileOperation operation = BFileOperation.NONE;

        switch (transferType) {
            case PUSH:
                operation = BFileOperation.PUSH;
                break;
            case PULL:
                operation = BFileOperation.PULL;
                break;
            case DELETE:
                operation = BFileOperation.DELETE;
                break;
            case PUSH_DELTA:
                clientFileLength = fileTransfer.getLocalFileSize();
                operation = BFileOperation.PUSH;
                break;
            case PULL_DELTA:
                clientFileLength = fileTransfer.getLocalFileSize();
                operation = BFileOperation.PULL;
                break;
            case TWO_WAY_MD5:
                Logger.assert_("Unexpected transferType", transferType);
                break;
        }

        Log.v(TAG, meth, requestId, StringConcat.join(clientFileLength, "offset="), "operation=" + operation);

        // Compression is always offered; whether it is used comes back in the start response and
        // is stored in the helper's zip flag.
        boolean r16Zip = true;
        List<byte[]> reqs = BFileStartTransferCodec.encodeReqParts(
                requestId, clientfilePath, clientFileLength, operation, r16Zip, maxPacketSize);
        int size = reqs.size();
        for (int index = 0; index < size; index++) {
            byte[] req = reqs.get(index);
            int commandId = ft.requestId * 1000 + index;
            ok &= executeWriteCommand(req, Packet.Type.BFileStartTransferReqPart, commandId).success();
        }
        if (!ok) {
            Log.e(TAG, meth, "executeWriteCommand FAILED");
        }
        return ok;
    }

    /**
     * The stop command uses the bare request id as its command id, unlike the multi-part requests.
     */
    public boolean sendStopFileTransfer(int requestId) {
        Log.i(TAG, "sendStopFileTransfer", requestId);
        byte[] command = BFileStopTransferPacket.encodeReq(requestId);
        return executeWriteCommand(command, Packet.Type.BFileStopTransfer, requestId).success();
    }
}
