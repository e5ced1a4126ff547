/*
 * Downloads a URL into an in-memory byte buffer through a single AsyncDownload created in the
 * constructor, and on completion decodes the buffer to a String for its Observer. Failure and
 * progress callbacks are passed through with this wrapper substituted for the inner download.
 */
package com.ralrevio.connector.util.net;

import android.content.Context;

import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;

/**
 * Downloads a text string in the background
 */
public class AsyncStringDownload {

    public interface Observer {

        void onDownloadComplete(AsyncStringDownload download, String text);

        void onDownloadFailed(AsyncStringDownload download, AsyncDownload.AsyncDownloadError error);

        void onDownloadProgressChanged(AsyncStringDownload download, int newProgress);

    }

    private final Observer mObserver;

    private final AsyncDownload.Observer mDownloadObserver = new AsyncDownload.Observer() {

        @Override
        public void onDownloadComplete(AsyncDownload download) {
            L.d("<< onDownloadComplete");
            // The cast holds only while the inner download returns the ByteArrayOutputStream given
            // to it in the constructor.
            ByteArrayOutputStream baos = (ByteArrayOutputStream) download.getOutputStream();
            // Decodes with the platform default charset.
            String text = new String(baos.toByteArray());
            mObserver.onDownloadComplete(AsyncStringDownload.this, text);
        }

        @Override
        public void onDownloadFailed(AsyncDownload download, AsyncDownload.AsyncDownloadError error) {
            L.e("<< onDownloadFailed", error);
            mObserver.onDownloadFailed(AsyncStringDownload.this, error);
        }

        @Override
        public void onDownloadProgressChanged(AsyncDownload download, int newProgress) {
            L.d("<< onDownloadProgressChanged", newProgress);
            mObserver.onDownloadProgressChanged(AsyncStringDownload.this, newProgress);
        }

    };

    private final AsyncDownload mDownload;

    private final Logger L;

    public AsyncStringDownload(String pUrl, Context pContext, Observer pObserver) {
        L = new Logger("AsyncStringDownload").setPrefix(pUrl);
        mObserver = pObserver;
        // Created once here, so begin and cancel always act on this same download and the whole
        // response is held in memory.
        mDownload = new AsyncDownload(pUrl, new ByteArrayOutputStream(), pContext, mDownloadObserver);
    }

    public AsyncDownload.AsyncStartDownloadResult begin() {
        L.d("begin");
        return mDownload.begin();
    }

    public void cancel() {
        L.d("cancel");
        mDownload.cancel();
    }

    public String getUrl() {
        return mDownload.getUrl();
    }

}
