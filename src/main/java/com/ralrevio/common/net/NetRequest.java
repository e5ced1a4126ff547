/*
 * Base type that describes an HTTP request: its method, URL and payload kind are fixed at
 * construction. It has overridable hooks for request properties, request content, output file and
 * progress. async runs sync on the AsyncTask thread pool and hands the result to a
 * NetResultCallback in two steps: first onPreComplete on the pool thread, then onComplete on the
 * main thread. A static flag set through enableLog is shared by every instance.
 */
package com.ralrevio.common.net;

import android.os.AsyncTask;

import com.ralrevio.common.log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetRequest {

    private static final Logger L = new Logger("NetRequest");

    private static boolean sLog = false;

    public static void enableLog(boolean enable) {
        sLog = enable;
    }

    /**
     * Prepares a file for writing. It refuses directories and deletes any existing file so the
     * output starts empty. It then creates the parent directories and the file and returns a
     * buffered stream. Every failure is logged and returns null rather than throwing.
     */
    private static OutputStream getOutputStream(File file) {
        if (file.isDirectory()) {
            L.e("getOutputStream is directory", file);
            return null;
        }

        if (file.isFile()) {
            if (!file.delete()) { // Delete existing file before recreating
                L.e("getOutputStream delete failed");
                return null;
            }
        }

        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }

            file.createNewFile();

            if (!file.isFile()) {
                L.e("getOutputStream failed to setup file", file);
                return null;
            }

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

    /**
     * The constructor is private, so only NetRequest itself can create this exception.
     */
    public static class Cancelled extends Exception {
        private Cancelled() {
        }
    }

    public enum NetRequestType {
        REQ_JSON_STR,
        REQ_JSON_FILE,
        REQ_FILE
    }

    public String[] getRequestProperties() {
        return null;
    }

    public String getRequestContent() {
        return "";
    }

    /**
     * Subclasses that write output to a file must override this; the base version raises an
     * assertion and returns null.
     */
    public File getOutputFile() {
        Logger.assert_("Forget to override getOutputFile");
        return null;
    }

    //*--------------------------------------------------------------------
    //* ATTRIBUTES

    public enum NetRequestMethod {
        PUT,
        POST,
        DELETE,
        GET
    }

    private final NetRequestType mType;
    private final String mUrl;
    private final NetRequestMethod mMethod;

    //*--------------------------------------------------------------------
    //* CONSTRUCTOR

    public NetRequest(NetRequestMethod method,
                      String url, NetRequestType type) {
        mUrl = url;
        mMethod = method;
        mType = type;
    }

    //*--------------------------------------------------------------------
    //* PUBLIC METHODS

    public void onProgress(int percentage) { }

    public NetResult sync() {
        return null;
    }

    /**
     * async runs sync on a pool thread and passes its return value to both callback methods.
     */
    public void async(final NetResult.NetResultCallback callback) {
        new AsyncTask<Void, Void, NetResult>() {
            @Override
            protected NetResult doInBackground(Void... params) {
                // onPreComplete runs here on the pool thread, before onPostExecute is scheduled on
                // the main thread.
                final NetResult result = sync();
                if (callback != null) {
                    callback.onPreComplete(result);
                }
                return result;
            }

            @Override
            protected void onPostExecute(NetResult result) {
                // A null callback means the result is simply dropped.
                if (callback != null) {
                    callback.onComplete(result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[] {});
    }

    private final AtomicBoolean mCancelHandle = new AtomicBoolean(false);

}
