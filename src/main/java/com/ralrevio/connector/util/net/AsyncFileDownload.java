/*
 * Downloads a URL into a local file by opening a buffered stream on the file and handing it to an
 * AsyncDownload, then relays that download's callbacks to its own Observer with this wrapper and
 * the file in place of the inner download. begin recreates the file and starts the inner download;
 * cancel reaches that download through the lock-guarded holder, so it may be called from another
 * thread and does nothing before begin has stored one. A failed download removes the partly
 * written file before the observer hears of it.
 */
package com.ralrevio.connector.util.net;

import android.content.Context;

import com.ralrevio.common.log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Downloads a file in the background
 */
public class AsyncFileDownload {
    
    public interface Observer {

        void onDownloadComplete(AsyncFileDownload download, File file);

        void onDownloadFailed(AsyncFileDownload download, AsyncDownload.AsyncDownloadError error);

        void onDownloadProgressChanged(AsyncFileDownload download, int newProgress);
        
    }
    
    private final Observer mObserver;

    private final AsyncDownload.Observer mDownloadObserver = new AsyncDownload.Observer() {

        @Override
        public void onDownloadComplete(AsyncDownload download) {
            L.d("<< onDownloadComplete");
            mObserver.onDownloadComplete(AsyncFileDownload.this, mFile);
        }

        @Override
        public void onDownloadFailed(AsyncDownload download, AsyncDownload.AsyncDownloadError error) {
            L.d("<< onDownloadFailed", error);
            // Deletion is attempted only if a regular file is there; a failed delete is logged and
            // the observer is still told.
            if (mFile.isFile())
            {
                if (!mFile.delete())
                    L.e("onDownloadFailed delete FAILED", mFile);
            }
            mObserver.onDownloadFailed(AsyncFileDownload.this, error);
        }

        @Override
        public void onDownloadProgressChanged(AsyncDownload download, int newProgress) {
            L.d("<< onDownloadProgressChanged", newProgress);
            mObserver.onDownloadProgressChanged(AsyncFileDownload.this, newProgress);
        }

    };

    private final String mUrl;

    private final File mFile;

    private final Context mContext;

    private final int mConnectionTimeoutMs;

    private final Logger L;
    
    /**
     * Guards the one mutable field, the inner download, which begin writes and cancel reads from
     * possibly different threads.
     */
    private final MustLock ML = new MustLock();
    
    public static class MustLock { // must lock on ML
        AsyncDownload download;
    }

    public AsyncFileDownload(String pUrl, File file, Context pContext, Observer pObserver) {
        // Uses 0 as the connection timeout, which is passed unchanged to AsyncDownload.
        this(pUrl, file, pContext, 0, pObserver);
    }
    
    public AsyncFileDownload(String pUrl, File file, Context pContext, int connectionTimeoutMs, Observer pObserver) {
        L = new Logger("AsyncFileDownload").setPrefix(pUrl);
        
        mUrl = pUrl;
        mFile = file;
        mContext = pContext;
        mConnectionTimeoutMs = connectionTimeoutMs;
        mObserver = pObserver;
    }

    public AsyncDownload.AsyncStartDownloadResult begin() {
        
        // Any earlier file is removed first; if that fails only a warning is logged, createNewFile
        // then returns false on the existing file, and the non-appending FileOutputStream
        // truncates it.
        if (mFile.exists()) {
            if (!mFile.delete()) {
                L.w("begin delete FAILED", mFile);
            }
        }
        
        try {
            mFile.getParentFile().mkdirs();
            mFile.createNewFile();
        
            BufferedOutputStream bos;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(mFile));
            } catch (FileNotFoundException e) {
                L.e("begin open output stream FAILED", e.getMessage());
                e.printStackTrace();
                return AsyncDownload.AsyncStartDownloadResult.FILE_ERROR;
            }
        
            // The inner download is stored before it begins so that a cancel arriving during or
            // after download.begin() can reach it.
            AsyncDownload download = new AsyncDownload(mUrl, bos, mContext, mConnectionTimeoutMs, mDownloadObserver);
            synchronized (ML) {
                ML.download = download;
            }
            return download.begin();
        } catch (Exception e) {
            // Any other failure, such as createNewFile throwing an IOException, ends here and is
            // reported as FILE_ERROR.
            L.e("begin Exception", e);
            e.printStackTrace();
            return AsyncDownload.AsyncStartDownloadResult.FILE_ERROR;
        }
    }

    public void cancel() {
        L.d("cancel");
        AsyncDownload download;
        synchronized (ML) {
            download = ML.download;
        }
        if (download != null) {
            download.cancel();
        }
    }

    public File getFile() {
        return mFile;
    }
    
    public String getUrl() {
        return mUrl;
    }
    
}
