package com.ralrevio.connector.util.net;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.net.HttpURLConnectionFactory;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.util.PowerPartialWakeLock;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads a file from the specified url. All updates and completion callbacks are run on the main
 * application thread.
 */
public class AsyncDownload {


    /**
     * Failure kinds passed to Observer.onDownloadFailed.
     */
    public enum AsyncDownloadError {
        /**
         * The device was unable to receive a reply from the server
         */
        CONNECTION_ERROR,

        /**
         * The server did not successfully reply to the request
         */
        SERVER_ERROR,

        /**
         * The download was cancelled.
         */
        CANCELLED,

        /**
         * Either the socket, or the InputStream timed out.
         */
        CONNECTION_TIMEOUT,

    }

    public final String mUrl;

    public final OutputStream mOutputStream;

    /**
     * The connection timeout for HttpURLConnection
     */
    public final int mConnectionTimeoutMs;

    public final Logger L;

    public final Context mContext;

    public final Observer mObserver;

    /**
     * Thrown inside run() to unwind to the common cleanup when a cancel is seen. The private
     * constructor keeps it internal to this class.
     */
    public static class Cancelled extends Exception {
        public static final long serialVersionUID = 1L;

        private Cancelled() {
        }
    }

    /**
     * Asynchronously downloads the file at the specified URL using the specified
     * {@link OutputStream}. The OutputStream will be closed by the AsyncDownload at the
     * completion of the download.
     *
     * @param url The URL of the file to be downloaded
     * @param outputStream The {@link OutputStream} that will be used to store the file
     */
    public AsyncDownload(String url, OutputStream outputStream, Context context,
                         Observer observer) {
        // A timeout of 0 means connect and read wait without limit.
        this(url, outputStream, context, 0, observer);
    }

    /**
     * Asynchronously downloads the file at the specified URL using the specified
     * {@link OutputStream}. The OutputStream will be closed by the AsyncDownload at the
     * completion of the download.
     *
     * @param url The URL of the file to be downloaded
     * @param outputStream The OutputStream that will be used to store the file
     * @param connectionTimeoutMs Connection timeout in milliseconds. 0 is no timeout and is the
     *            default used by {@link HttpURLConnection}
     */
    public AsyncDownload(String url, OutputStream outputStream,
                         Context context, int connectionTimeoutMs, Observer observer) {
        // Every log line carries the URL as its prefix.
        this.L = new Logger("AsyncDownload").setPrefix(url);
        mUrl = url;
        mOutputStream = outputStream;
        mContext = context;
        mObserver = observer;
        mConnectionTimeoutMs = connectionTimeoutMs;
    }

    /**
     * Begin the async download
     *
     * @return {@link AsyncStartDownloadResult#DOWNLOAD_IN_PROGRESS} if a download is already in progress.
     */
    public AsyncStartDownloadResult begin() {
        final URL url;

        try {
            // The URL is parsed before the lock is taken, so a malformed URL fails without
            // starting a thread or acquiring the wake lock.
            url = new URL(mUrl);
        } catch (MalformedURLException e) {
            L.e("begin", e.getMessage());
            e.printStackTrace();
            return AsyncStartDownloadResult.INVALID_URL_ERROR;
        }

        // downloadThread is only ever set here and never reset. So an instance runs at most one
        // download, and any later begin() returns DOWNLOAD_IN_PROGRESS.
        synchronized (ML) {
            if (ML.downloadThread != null) {
                L.e("begin already started");
                return AsyncStartDownloadResult.DOWNLOAD_IN_PROGRESS;
            } else {
                L.d("begin starting download", mUrl);
                // Handler.main means every observer callback is delivered on the main thread.
                ML.downloadThread = new DownloadThread(url, Handler.main("AsyncDownload"));
                ML.downloadThread.start();
                // Held until onPostExecute runs on the main thread, whatever the outcome.
                mWakeLock.acquire(mContext);
                return AsyncStartDownloadResult.SUCCESS;
            }
        }
    }

    /**
     * Cancellation is asynchronous, and CANCELLED arrives later through onDownloadFailed. A
     * download that has already passed its last check still reports completion.
     */
    public void cancel() {
        synchronized (ML) {
            if (ML.downloadThread != null) {
                L.d("cancel");
                ML.downloadThread.cancel();
            } else {
                L.e("cancel already cancelled");
            }
        }
    }

    /**
     * @return The captured OutputStream
     */
    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    /**
     * @return The URL of the download
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * ML is both the lock and the holder of the state it guards.
     */
    public final MustLock ML = new MustLock();
    public final class MustLock {

        /** Accessed from multiple threads. Must hold ML. */
        public DownloadThread downloadThread;

        private MustLock() {
        }
    }

    public final PowerPartialWakeLock mWakeLock = new PowerPartialWakeLock("AsyncDownload");

    public interface Observer {

        void onDownloadComplete(AsyncDownload pDownload);

        void onDownloadFailed(AsyncDownload pDownload, AsyncDownloadError pError);

        void onDownloadProgressChanged(AsyncDownload pDownload, int pPercent);
    }
    
    public enum AsyncStartDownloadResult {
        DOWNLOAD_IN_PROGRESS,    // Already busy
        FILE_ERROR,
        INVALID_URL_ERROR,
        SUCCESS;                 // Started download
        public boolean success() {
            return this == SUCCESS;
        }
    }

    /**
     * Runs the transfer off the main thread and posts all results back through handler.
     */
    public class DownloadThread extends Thread {

        public final URL url;

        public final Handler handler;

        /**
         * Checked after each blocking step, because an interrupt alone may not end a blocking
         * connect or read.
         */
        public final AtomicBoolean cancelled = new AtomicBoolean(false);

        public DownloadThread(URL url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        public void cancel() {
            cancelled.set(true);
            interrupt();
        }

        @Override
        public void run() {
            L.d("run");
            AsyncDownloadError error = null;

            HttpURLConnection connection = null;
            InputStream input = null;

            try {
                connection = HttpURLConnectionFactory.create(url);
                // The same value serves as both the connect and the read timeout.
                connection.setConnectTimeout(mConnectionTimeoutMs);
                connection.setReadTimeout(mConnectionTimeoutMs);
                connection.connect();
                if (cancelled.get())
                    throw new Cancelled();

                final int responseCode = connection.getResponseCode();
                if (cancelled.get())
                    throw new Cancelled();

                // Only 200 counts. Any other status, such as 206 or 404, gives SERVER_ERROR, and
                // nothing is written to the output stream.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    final String responseMessage = connection.getResponseMessage();
                    L.e("run invalid response code", responseCode, responseMessage, url);
                    error = AsyncDownloadError.SERVER_ERROR;

                } else {

                    // 0% is published before the body is read, even when the length is unknown.
                    publishProgress(0);
                    // This is -1 when the length is unknown. In that case no progress beyond 0% is
                    // ever published.
                    final int contentLength = connection.getContentLength();

                    input = connection.getInputStream();

                    final byte data[] = new byte[4096];
                    long total = 0;
                    int count;
                    int progress = -1;
                    while ((count = input.read(data)) != -1) {
                        // Thread.interrupted() clears the interrupt flag, but cancelled still
                        // records the request.
                        if (Thread.interrupted() || cancelled.get())
                            throw new Cancelled();

                        total += count;
                        if (contentLength > 0) {
                            // total is a long, so total * 100 cannot overflow. For example, 2048
                            // of 8192 bytes gives 25. Only increases are published, so there are
                            // at most 101 progress posts.
                            final int newProgress = (int) (total * 100 / contentLength);
                            if (newProgress > progress) {
                                publishProgress(newProgress);
                                progress = newProgress;
                            }
                        }
                        mOutputStream.write(data, 0, count);
                    }
                    // Catches a cancel that arrives during the final read.
                    if (cancelled.get())
                        throw new Cancelled();

                    L.d("run download complete");
                }
            } catch (SocketTimeoutException e) {
                L.e("run SocketTimeoutException", e);
                error = AsyncDownloadError.CONNECTION_TIMEOUT;

            } catch (InterruptedIOException e) {
                L.w("run download cancelled");
                error = AsyncDownloadError.CANCELLED;

            } catch (IOException e) {
                L.e("run IOException", e);
                error = AsyncDownloadError.CONNECTION_ERROR;

            } catch (Cancelled e) {
                L.w("run download cancelled");
                error = AsyncDownloadError.CANCELLED;
            } finally {

                L.d("run closing");
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        L.e("run close input error", e.getMessage());
                        e.printStackTrace();
                    }
                }

                try {
                    // The caller's stream is closed on every path, including failure and cancel.
                    mOutputStream.close();
                } catch (IOException e) {
                    L.e("run close output error", e.getMessage());
                    e.printStackTrace();
                }

                if (connection != null)
                    connection.disconnect();
            }

            // Posted after cleanup, so the observer always sees the streams already closed.
            final AsyncDownloadError finalError = error;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPostExecute(finalError);
                }
            });
        }

        private void publishProgress(final int progressPercent) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mObserver.onDownloadProgressChanged(AsyncDownload.this, progressPercent);
                }
            });
        }

        private void onPostExecute(AsyncDownloadError error) {
            L.d("onPostExecute");
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            // A null error means the whole body was written.
            if (error != null) {
                mObserver.onDownloadFailed(AsyncDownload.this, error);

            } else {
                mObserver.onDownloadComplete(AsyncDownload.this);
            }
        }
    }
}
