/*
 * Owns a native splitter built from an input path and an output directory, and runs its parse
 * either on the calling thread or through the project's AsyncTask. splitFileAsync keeps the
 * running task in mTask, so only one background split runs at a time. A second call while one is
 * busy logs an error, and its callback is never invoked. On completion mTask is cleared before the
 * callback gets the result, and a null result is reported as false.
 */
package com.ralrevio.crux.fit;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.android.AsyncTask;
import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;

@Keep
public class CruxFitSessionSplitter extends CruxObject {

    @NonNull
    public static final String TAG = "CruxFitSessionSplitter";

    public interface CruxFitSessionSplitterCallback {
        void onComplete(boolean success);
    }

    @Keep
    public CruxFitSessionSplitter(@NonNull String input, @NonNull String outputDir) {
        // Unlike the message wrappers, this class creates its own native object and later releases
        // it through destroy_cpp_obj.
        initCppObj(create_cpp_obj(input, outputDir));
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public boolean splitFile() {
        // Blocks until the native parse returns its success flag.
        return parse_all(mCppObj);
    }

    @Nullable
    public AsyncTask<Void, Void, Boolean> mTask;

    @SuppressLint("StaticFieldLeak")
    public void splitFileAsync(@NonNull final CruxFitSessionSplitterCallback callback) {
        if (mTask != null) {
            Log.e(TAG, "splitFileAsync busy");
        } else {
            mTask = new AsyncTask<Void, Void, Boolean>(TAG, "splitFileAsync") {
                @Override
                public Boolean onBackground(Void[] voids) {
                    return splitFile();
                }

                @Override
                public void onComplete(@Nullable Boolean success, boolean backgroundWasCanceled) {
                    if (success == null) {
                        success = false;
                    }

                    // Cleared before the callback runs, so the callback can start another split at
                    // once.
                    mTask = null;

                    callback.onComplete(success);
                }
            }.start();
        }
    }

    private native long create_cpp_obj(@NonNull String input, @NonNull String outputDir);
    private native void destroy_cpp_obj(long cpp_obj);
    private native boolean parse_all(long cpp_obj);

    @Override
    public String TAG() {
        return "CruxFitSessionSplitter";
    }

}
