/*
 * Converts a summary file and a details file into one plan output file through a native converter
 * object. The constructor stores the three files and creates the native object. convertSync passes
 * their paths to the native convert, and convertAsync runs the same call on the AsyncTask thread
 * pool. The native object is freed through onDestroyCppObj.
 */
package com.ralrevio.crux.plan;

import android.os.AsyncTask;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

import java.io.File;

/**
 * Java wrapper for the cpp CruxPlanConverterTrainingPeaks class.
 * 
 */
public class CruxPlanConverterTrainingPeaks extends CruxObject {

	private static final Logger L = new Logger("CruxPlanConverterTrainingPeaks");

	private final File mSummaryFile;

	private final File mDetailsFile;

	private final File mOutFile;
	
	public CruxPlanConverterTrainingPeaks(File summaryFile, File detailsFile, File outFile) {
		mSummaryFile = summaryFile;
		mDetailsFile = detailsFile;
		mOutFile = outFile;
		// The files are stored before the native object is created, and they cannot change
		// afterwards, so each conversion from this instance uses the same three paths.
		initCppObj(create_cpp_obj());
	}

	@Override
	public Logger L() {
		return L;
	}

	/**
	 * Runs convertSync on THREAD_POOL_EXECUTOR, so several conversions can run at once. The
	 * Boolean result reaches onPostExecute, which only calls the superclass, so it is not passed
	 * back to the caller.
	 */
	public void convertAsync() {
		new AsyncTask<Void, Void, Boolean>() { 

			@Override
			public Boolean doInBackground(final Void... params) { 
				return convertSync();
			}

			@Override
			public void onPostExecute(Boolean success) {
				super.onPostExecute(success);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); 
	}
	
	public boolean convertSync() {
		// Blocks until the native conversion finishes. getPath() is passed as given, so relative
		// Files reach native code unresolved, unlike the absolute paths used by the other
		// converters.
		return convert(mCppObj, mSummaryFile.getPath(), mDetailsFile.getPath(), mOutFile.getPath());
	}
	
	@Override
	public void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Native methods
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private native long create_cpp_obj();

	private native void destroy_cpp_obj(long native_object);

	private native boolean convert(long cppObj, String summaryFile, String detailsFile, String outFile);
}
