/*
 * Streams a byte range of a file to a peer as blob packets on a background AsyncTask. The
 * constructor opens the file and seeks to the offset. start() launches the task once; the task
 * reads up to 4096 bytes at a time under the shared lock, optionally gzips each chunk, splits it
 * with BlobUtils into packets and hands each one to onPacket. When the range is used up, a read
 * fails or stop() cancels the task, the file is closed and onComplete receives COMPLETE,
 * FILE_READ_ERROR or CANCELLED. Subclasses supply onPacket, onComplete and the logger.
 */
package com.ralrevio.connector.packets.bolt.file;

import static com.ralrevio.connector.capabilities.bolt.BoltFile.BoltFileStopFileTransferResult.CANCELLED;
import static com.ralrevio.connector.capabilities.bolt.BoltFile.BoltFileStopFileTransferResult.COMPLETE;
import static com.ralrevio.connector.capabilities.bolt.BoltFile.BoltFileStopFileTransferResult.FILE_READ_ERROR;

import android.os.AsyncTask;

import com.ralrevio.common.codecs.GZipHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.bolt.BoltFile.BoltFileStopFileTransferResult;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public abstract class BFileEncoder {
    
    /**
     * Holds the state shared by the worker loop, start and getProgressPercent, which each read or
     * write it inside synchronized (lock).
     */
    public static class MustLock {
        boolean started;
        long bytesRemaining;
    }
    
    private final MustLock lock = new MustLock();
    
    final int requestId;
    
    private final long totalBytes;
    
    final File file;
    
    final RandomAccessFile raf;
    
    final int maxPacketSize;
    
    final boolean zip;
    
    public BFileEncoder(int requestId, File file, long offset, long length, int maxPacketSize, boolean zip) throws IOException {
        this.requestId = requestId;
        this.file = file;
        this.totalBytes = this.lock.bytesRemaining = length;
        this.maxPacketSize = maxPacketSize;
        this.zip = zip;
        this.raf = new RandomAccessFile(file, "r");
        // If seeking fails the constructor throws, so no caller would ever hold this object to
        // close the file; it is closed here before rethrowing.
        try {
            this.raf.seek(offset);
        } catch (IOException e) {
            this.raf.close();
            throw e;
        }
    }
    
    public abstract void onPacket(byte[] packet, int messageId, int packetId);
    
    public abstract void onComplete(BoltFileStopFileTransferResult result);
    
    /**
     * Gives the percent of the requested length already read. For example, totalBytes 10000 with
     * 2500 remaining gives 100*7500/10000 = 75. A zero-length request reports 0 rather than
     * dividing by zero.
     */
    public int getProgressPercent() {
        if (totalBytes == 0) {
            return 0;
        } else {
            synchronized (lock) {
                return (int) ((100 * (totalBytes - lock.bytesRemaining)) / totalBytes);
            }
        }
    }
    
    public int getRequestId() {
        return requestId;
    }
    
    public void start() {
        synchronized (lock) {
            // An AsyncTask can be executed only once, so a second start() is only logged; calling
            // executeOnExecutor again would throw.
            if (lock.started) {
                L().i("start already started");
            } else {
                L().i("start");
                
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                lock.started = true;
            }
        }
    }
    
    public void stop() {
        L().i("stop");
        // cancel(true) may interrupt the worker, and the loop also checks isCancelled() before
        // each chunk. AsyncTask then calls onCancelled instead of onPostExecute.
        task.cancel(true);
    }
    
    @Override
    public String toString() {
        return "BFileEncoder [requestId=" + requestId + " " + file + "]";
    }

    private void closeRaf() {
        try {
            raf.close();
        } catch (IOException e) {
            L().e("close IOException", e);
        }
    }

    /**
     * Reads and sends the file on a separate worker thread, so blocking calls are safe there.
     */
    private final AsyncTask<Void, Void, BoltFileStopFileTransferResult> task = new AsyncTask<Void, Void, BoltFileStopFileTransferResult>() {
        
        @Override
		protected BoltFileStopFileTransferResult doInBackground(Void... params) {
        	L().v("doInBackground sending", file, "using maxPacketSize", maxPacketSize);

            // SEQUENCE = running packet index over all parts (zero based)
            int sequence = 0;

            // Each pass handles one chunk. For example, a length of 10000 reads 4096, 4096 and
            // 1808 bytes, and the fourth pass sees 0 remaining and returns COMPLETE.
            while (!isCancelled()) {
                // The lock is held for the whole chunk, from read through send, so
                // getProgressPercent waits until every packet of the current chunk has gone to
                // onPacket.
                synchronized (lock) {
                	try {
						final int desiredSize = (int)Math.min(4096L, lock.bytesRemaining);

                		if (desiredSize <= 0) {
                			L().v("doInBackground no more data needed, COMPLETE");
                			return COMPLETE;
                		}
                		
						final byte[] data = new byte[desiredSize];
						final int bytesRead = raf.read(data);
						
						lock.bytesRemaining -= bytesRead;
						
						L().v("doInBackground bytesRead=" + bytesRead, "bytesRemaining=" + lock.bytesRemaining);
						
						if (bytesRead <= 0) { // no more data
                			L().e("doInBackground more data expected, but not available, send COMPLETE");
                			return COMPLETE;
						}
						
						final byte[] fragment;
						// A short read leaves unused bytes at the end of data, so only the
						// bytesRead prefix is sent.
						if (bytesRead == data.length) {
							fragment = data;
						} else {
							fragment = Arrays.copyOf(data, bytesRead);
						}

						final int rawSize = fragment.length;

						final byte[] blob;
						if (zip) {
							blob = GZipHelper.compress(fragment, fragment);
						} else {
							blob = fragment;
						}

						final int blobSize = blob.length;
						final int compressionPercent = 100 * blobSize / rawSize;
						
						final int opCodeFragment = BFilePacket.OpCode.FILE_DATA.getCode();
						final int opCodeLastFragment = BFilePacket.OpCode.FILE_DATA_LAST.getCode();
						
						final Array<byte[]> parts = BlobUtils.encodeBlobToPackets(blob, requestId, 0, opCodeFragment, opCodeLastFragment, maxPacketSize);
						
						final int size = parts.size();

						L().v("doInBackground sending", rawSize, ">", blobSize, "bytes over", size, "packets", compressionPercent + "% compression");

						// counter restarts at 0 for each chunk's packets, while sequence keeps
						// counting across chunks. For example, chunks of 3 and 2 packets give
						// (0,0),(1,1),(2,2), then (0,3),(1,4).
						for (int counter = 0; counter < size; counter++, sequence++) {
							final byte[] packet = parts.get(counter);
                    		onPacket(packet, counter, sequence);
                		}
					} catch (IOException e) {
						L().e("doInBackground IOException", e);
						e.printStackTrace();
						return FILE_READ_ERROR;
					}
                }
            }

            return CANCELLED;
        }
        
        @Override
        protected void onPostExecute(BoltFileStopFileTransferResult result) {
            // Both completion paths close the file before notifying, so onComplete runs after the
            // handle is released.
            closeRaf();
            onComplete(result);
        }
        
        @Override
        protected void onCancelled(BoltFileStopFileTransferResult result) {
            closeRaf();
            onComplete(CANCELLED);
        }

    };

    public abstract Logger L();

}
