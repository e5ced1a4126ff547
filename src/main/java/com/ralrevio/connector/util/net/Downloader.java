/*
 * Copies the body of an HTTP response into a File or a caller's OutputStream. downloadSync does
 * the work on the calling thread: it resolves the URL and destination, connects, requires a 200
 * response, copies in chunks of up to 1024 bytes while reporting whole-percent progress, and maps
 * each outcome to a DownloadResult. downloadAsync runs downloadSync on the AsyncTask thread pool
 * and returns the AtomicBoolean that serves as its cancel flag; setting it to true makes the copy
 * loop stop after the next chunk.
 */
package com.ralrevio.connector.util.net;

import android.os.AsyncTask;

import com.ralrevio.common.log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Utility class that downloads from a URL into a local file or an output stream.
 */
public class Downloader {

    private static final int CONNECTION_TIMEOUT_MS = 20000; // 20 second timeout

    private static final Logger L = new Logger("Downloader");

    /**
     * All hooks default to doing nothing, so callers override only the ones they need.
     */
    public abstract static class DownloadCallback {

        public void onComplete(DownloadResult downloadResult) {
        }

        public void onPreComplete(DownloadResult downloadResult) {
        }

        public void onPreConnect(HttpURLConnection connection) {
        }

        public void onProgress(int percent) {
        }
    }

    public static class Cancelled extends Exception {
        private static final long serialVersionUID = 1L;

        private Cancelled() {
        }
    }

    public enum DownloadResult {
        SUCCESS, CONNECTION_ERROR, SERVER_ERROR, CANCELLED, CONNECTION_TIMEOUT, FILE_ERROR, BAD_URL
        ;

        public boolean success() {
            return this == SUCCESS;
        }
    }

    /**
     * Setting the returned flag is the only way to stop this download; callback must not be null,
     * since every hook is called on it.
     */
    public static AtomicBoolean downloadAsync(final Object urlObj, final Object destinationObj,
            final DownloadCallback callback) {

        final AtomicBoolean cancelHandle = new AtomicBoolean(false);

        new AsyncTask<Void, Integer, DownloadResult>() {

            @Override
            protected DownloadResult doInBackground(Void... params) {

                // The inner callback forwards onPreConnect on the background thread but routes
                // progress through publishProgress, so the outer onProgress runs on the main
                // thread.
                DownloadResult result = downloadSync(urlObj, destinationObj, cancelHandle, new DownloadCallback() {

                    @Override
                    public void onPreConnect(HttpURLConnection connection) {
                        callback.onPreConnect(connection);
                    }

                    @Override
                    public void onProgress(int percent) {
                        publishProgress(percent);
                    }
                });

                // onPreComplete runs here on the background thread, before onComplete is delivered
                // on the main thread by onPostExecute or onCancelled.
                callback.onPreComplete(result);
                return result;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                callback.onProgress(values[0]);
            }

            @Override
            protected void onCancelled(DownloadResult result) {
                callback.onComplete(result);
            }

            @Override
            protected void onPostExecute(DownloadResult result) {
                callback.onComplete(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return cancelHandle;
    }

    public static DownloadResult downloadSync(Object urlObj, Object destinationObj, AtomicBoolean cancelHandle,
            DownloadCallback downloadCallback) {
        final URL url = toURL(urlObj);
        if (url == null) {
            return DownloadResult.BAD_URL;
        }

        final OutputStream outputStream = toOutputStream(destinationObj);
        if (outputStream == null) {
            return DownloadResult.FILE_ERROR;
        }

        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();

            if (downloadCallback != null) {
                downloadCallback.onPreConnect(urlConnection);
            }

            // Set after onPreConnect, so this timeout replaces any connect timeout the callback
            // set.
            urlConnection.setConnectTimeout(CONNECTION_TIMEOUT_MS);

            int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                L.e("connection", urlObj, "failed responseCode", responseCode);
                return DownloadResult.SERVER_ERROR;
            }

            InputStream inputStream = urlConnection.getInputStream();
            int totalSize = urlConnection.getContentLength(); // -1 if unknown

            if (totalSize > 0) {
                L.i("connection", urlObj, "totalSize", totalSize);
            } else {
                L.i("connection", urlObj, "totalSize unknown");
            }

            if (downloadCallback != null) {
                downloadCallback.onProgress(0);
            }

            int size = 0;
            int progress = 0;
            byte[] buffer = new byte[1024];

            while (true) {
                int result = inputStream.read(buffer);
                // read returns -1 at end of stream; the cancel flag is checked only after a chunk
                // arrives, so a cancel takes effect on the next read that returns data.
                if (result <= 0)
                    break;

                if (cancelHandle != null && cancelHandle.get()) {
                    return DownloadResult.CANCELLED;
                }

                size += result;

                outputStream.write(buffer, 0, result);

                if (downloadCallback != null && totalSize > 0) {
                    // Widened to long before multiplying so 100 * size cannot overflow; with 2048
                    // total bytes the first 1024-byte chunk gives 50, and a callback is made only
                    // when the percent rises.
                    int newProgress = (int) ((100L * size) / totalSize);
                    if (progress < newProgress) {
                        progress = newProgress;
                        downloadCallback.onProgress(progress);
                    }
                }
            }
            // On this normal path the stream is closed whatever its source; on early returns and
            // exceptions the finally block closes it only when it was opened from a File.
            outputStream.close();

            inputStream.close();

            // A body shorter or longer than the announced length is reported as a connection
            // error; with unknown length any amount counts as complete.
            if (totalSize > 0 && size != totalSize) {
                return DownloadResult.CONNECTION_ERROR;
            }

            if (downloadCallback != null) {
                downloadCallback.onProgress(100);
            }

            return DownloadResult.SUCCESS;

        } catch (SocketTimeoutException e) {
            // Caught before IOException because it is a subclass; a timeout after the cancel flag
            // was set is reported as CANCELLED.
            L.e("Downloader socket timeout", e.getMessage());
            if (cancelHandle != null && cancelHandle.get()) {
                return DownloadResult.CANCELLED;

            } else {
                return DownloadResult.CONNECTION_TIMEOUT;
            }

        } catch (IOException e) {
            L.e("Downloader IOException", e.getMessage());
            if (cancelHandle != null && cancelHandle.get()) {
                return DownloadResult.CANCELLED;
            } else {
                return DownloadResult.CONNECTION_ERROR;
            }

        } finally {
            if (destinationObj instanceof File) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    L.e("Downloader close IOException", e.getMessage());
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private static OutputStream getOutputStream(File file) {

        // A directory can't be written as a file, so null is returned and downloadSync reports
        // FILE_ERROR.
        if (file.isDirectory()) {
            L.e("getOutputStream is directory", file);
            return null;
        }

        // An existing file is removed first; if that fails the download is refused rather than
        // written over it.
        if (file.isFile()) {
            if (!file.delete()) {
                L.e("getOutputStream delete failed");
                return null;
            }
        }

        try {
            file.getParentFile().mkdirs();
            file.createNewFile();

            try {
                return new BufferedOutputStream(new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                L.e("getOutputStream FileNotFoundException", e);
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            L.e("getOutputStream Exception", e);
            e.printStackTrace();
            return null;
        }

    }

    private static OutputStream toOutputStream(Object destinationObj) {
        if (destinationObj instanceof OutputStream) {
            return (OutputStream) destinationObj;
        }
        if (destinationObj instanceof File) {
            return getOutputStream((File) destinationObj);
        }
        // Neither a stream nor a File; if Logger.assert_ returns, the null makes downloadSync
        // report FILE_ERROR.
        Logger.assert_("Invalid type " + destinationObj.getClass());
        return null;
    }

    private static URL toURL(Object urlObj) {
        if (urlObj instanceof URL) {
            return (URL) urlObj;
        }
        // A string is parsed with new URL; a malformed one, e.g. missing a scheme, yields null and
        // so BAD_URL.
        if (urlObj instanceof String) {
            try {
                return new URL((String) urlObj);
            } catch (MalformedURLException e) {
                L.e("toURL MalformedURLException", e);
                return null;
            }
        }
        Logger.assert_("Invalid type " + urlObj.getClass());
        return null;
    }

}
