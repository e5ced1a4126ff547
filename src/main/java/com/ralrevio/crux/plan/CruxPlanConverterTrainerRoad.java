/*
 * Converts plan data from a summary file and a details file into an output file through a native
 * converter, which also receives a temporary file. The native object is created in the
 * constructor. convertSync hands the four paths to the native convert and returns its boolean.
 * onDestroyCppObj passes the same handle to destroy_cpp_obj.
 */
package com.ralrevio.crux.plan;

import com.ralrevio.crux.CruxObject;

import java.io.File;

public class CruxPlanConverterTrainerRoad extends CruxObject {
    public final static String TAG = "CruxPlanConverterTrainerRoad";

    public final File mSummaryFile;
    public final File mDetailsFile;
    public final File mTmpFile;
    public final File mOutFile;

    public CruxPlanConverterTrainerRoad(File summaryFile,
                                        File detailsFile,
                                        File tmpFile,
                                        File outFile) {
        
        mSummaryFile = summaryFile;
        mDetailsFile = detailsFile;
        mTmpFile     = tmpFile;
        mOutFile     = outFile;

        // don't forget to call initCppObj !!!
        initCppObj(create_cpp_obj());
    }
    
    public boolean convertSync() {
        // Each File must be non-null. A null one passes the constructor but throws
        // NullPointerException here, at getPath.
        return convert(mCppObj,
                       mSummaryFile.getPath(),
                       mDetailsFile.getPath(),
                       mTmpFile.getPath(),
                       mOutFile.getPath());
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }
    
    private native long    create_cpp_obj();
    private native void    destroy_cpp_obj(long cppObj);
    private native boolean convert(long cppObj, String summaryFile, String detailsFile, String tmpFile, String outFile);
}
