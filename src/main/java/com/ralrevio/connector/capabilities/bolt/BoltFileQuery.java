package com.ralrevio.connector.capabilities.bolt;

import android.os.AsyncTask;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltFile.BoltFileInfo;
import com.ralrevio.connector.packets.bolt.file.BFileGetInfosCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An BoltFileQuery class represents a file system filter which is used when 
 * querying a Bolt.
 * 
 * e.g.
 * 
 * BoltFileQuery query = BoltFileQuery.filesAndFolders("/").maxDepth(3);
 */
public class BoltFileQuery {
	private static final Logger L = new Logger("BoltFileQuery");
	
	/**
	 * Receives the result of queryAsync on the main thread. The list is empty, never null, when
	 * the base path is not a folder.
	 */
	public interface QueryCallback {
	    public void onComplete(List<BoltFileInfo> infos);
	}
	
	private final String   baseFolderPath;
	private final boolean  includeFiles;
	private final boolean  includeFolders;
	
	/**
	 * The filters below are optional. matches skips any name or time filter that is null, and
	 * every filter that is set must pass.
	 */
	private boolean  returnMd5;
	private boolean  returnZipped;
	/**
	 * Defaults to 1. maxDepth(int) only accepts 1 to 255, so the field stays in that range.
	 */
	private int      maxDepth        = 1;
	private String   nameContains;
	private String   nameMatch;
	private String   nameRegex;
	private TimeInstant updatedAfter;
	
	public BoltFileQuery(String baseFolderPath, boolean includeFiles, boolean includeFolders) {
		this.baseFolderPath = baseFolderPath;
		this.includeFiles   = includeFiles;
		this.includeFolders = includeFolders;
	}

    /**
	 * @param baseFolderPath the base folder path '/' for example
	 * @return query object for baseFolderPath/* for example
	 */
	public static BoltFileQuery files(String baseFolderPath) {
		return new BoltFileQuery(baseFolderPath, true, false);
	}
	
	/**
	 * @param baseFolderPath the base folder path '/' for example
	 * @return query object for baseFolderPath/* for example
	 */
	public static BoltFileQuery filesAndFolders(String baseFolderPath) {
		return new BoltFileQuery(baseFolderPath, true, true);
	}
	
	/**
	 * @param baseFolderPath the base folder path '/' for example
	 * @return query object for baseFolderPath/* for example
	 */
	public static BoltFileQuery folders(String baseFolderPath) {
		return new BoltFileQuery(baseFolderPath, false, true);
	}
	
	/**
	 * @param newBaseFolderPath the base folder path '/' for example
	 * @return copy of query object for newBaseFolderPath
	 */
	public BoltFileQuery copy(String newBaseFolderPath) {
		// Filters are copied field by field. updatedAfter is assigned, not cloned, so both queries
		// hold the same TimeInstant instance.
		BoltFileQuery copy = new BoltFileQuery(newBaseFolderPath, includeFiles, includeFolders);
		
		copy.maxDepth      = maxDepth;
		copy.nameMatch     = nameMatch;
		copy.nameContains  = nameContains;
		copy.nameRegex     = nameRegex;
		copy.returnMd5     = returnMd5;
		copy.returnZipped  = returnZipped;
		
		copy.updatedAfter  = updatedAfter;
		
		return copy;
	}
	
	/**
	 * @return the base folder path of the query
	 */
	public String getBaseFolderPath() {
		return baseFolderPath;
	}

	/**
	 * @return get the maximum depth
	 */
	public int getMaxDepth() {
		return maxDepth;
	}

	/**
	 * @return the name substring or null if not set
	 */
	public String getNameContains() {
		return nameContains;
	}

	/**
	 * @return the exact name or null if not set
	 */
	public String getNameMatch() {
		return nameMatch;
	}
	
	public String getNameRegex() {
        return nameRegex;
    }

	public TimeInstant getUpdatedAfter() {
		return updatedAfter;
	}

	/**
	 * @return true if files will be included in this query
	 */
	public boolean isIncludeFiles() {
		return includeFiles;
	}
	
	/**
	 * @return true if folders will be included in this query
	 */
	public boolean isIncludeFolders() {
		return includeFolders;
	}
	
	/**
	 * @return true if MD5 sums will be returned by this query
	 */
	public boolean isReturnMd5() {
		return returnMd5;
	}
	
	/**
	 * @return true if zipped results are requested by this query
	 */
	public boolean isReturnZipped() {
		return returnZipped;
	}
	
	/**
	 * Check if this query matches the given File
	 * 
	 * @param file
	 * @return true if the provided file matches this query
	 */
	public boolean matches(File file) {
		// Missing entries are rejected first, so the later checks only see existing entries. An
		// existing entry that is neither a regular file nor a directory passes both type checks.
		if (!file.exists())
			return false;
		
		if (!includeFolders && file.isDirectory())
			return false;
		
        if (!includeFiles && file.isFile())
        	return false;
        
        final String fileName = file.getName();
        
        if (nameMatch != null && !fileName.equals(nameMatch))
            return false;
        
        if (nameContains != null && !fileName.contains(nameContains))
            return false;
        
        // String.matches needs the whole name to match, so the regex "ride" does not match
        // "ride.fit". An invalid pattern throws PatternSyntaxException here on every call.
        if (nameRegex != null && !fileName.matches(nameRegex))
            return false;
        
        // The comparison is strict, so a file modified exactly at updatedAfter still matches. With
        // updatedAfter at 1000 ms, a lastModified of 1000 passes and 999 fails.
        if (updatedAfter != null && file.lastModified() < updatedAfter.asMs())
        	return false;
        
		return true;
	}
	
	/**
	 * Set the depth to be searched. The maxDepth default is 1. The maximum maxDepth is 255. 
	 * 
	 * @param maxDepth must be between 1 and 255
	 * @return chainable query object
	 */
	public BoltFileQuery maxDepth(int maxDepth) {
		// An out-of-range depth is reported and ignored, and the previous value is kept. The call
		// never throws.
		if (maxDepth < 1 || maxDepth > 255) {
			Logger.assert_(maxDepth);
			return this;
		}
		
		this.maxDepth = maxDepth;
		return this;
	}
	
	/**
	 * Set a substring which the file name must contain.
	 * 
	 * @param nameContains
	 * @return chainable query object
	 */
	public BoltFileQuery nameContains(String nameContains) {
		this.nameContains = nameContains;
		
		return this;
	}
	
	/**
	 * Set the name which must match exactly (use nameRegex for more flexibility)
	 * 
	 * @param nameMatch
	 * @return chainable query object
	 */
	public BoltFileQuery nameMatch(String nameMatch) {
		this.nameMatch = nameMatch;
		
		return this;
	}
	
	    /**
     * Set a regular expression which the file name must match.
     * 
     * @param nameRegex
     * @return chainable query object
     */
    public BoltFileQuery nameRegex(String nameRegex) {
        this.nameRegex = nameRegex;
        
        return this;
    }
	
	/**
	 * Launches an AsyncTask to search for Files that match the specified filters.
	 * 
	 * The callback will be called on the main thread when to return the 
	 * complete query result.
	 * 
	 * Note: See specific query filter methods in this class to limit files returned. (i.e by max depth)
	 * 
	 * @param callback This will be called on the main thread to be notified when query completed
	 *
	 * @see BoltFileQuery#maxDepth(int) 
	 * @see BoltFileQuery#nameMatch(String) 
	 * @see BoltFileQuery#nameContains(String)
	 */
	public void queryAsync(final QueryCallback callback) {
	    L.i(">> AsyncTask executeOnExecutor in queryAsync");
            
        // Runs on the shared thread pool executor, so several queries can walk the disk at once.
        // The background thread reads this query's fields, so changing filters before the callback
        // fires changes the result. The callback must not be null; it is invoked on the main
        // thread.
        new AsyncTask<Void, Void, List<BoltFileInfo>>()
        {
            @Override
            public List<BoltFileInfo> doInBackground(Void... voids)
            {
                L.i("<< AsyncTask doInBackground in queryAsync");
                return querySync();
            }
            
            @Override
            public void onPostExecute(final List<BoltFileInfo> results)
            {
                L.i("<< AsyncTask onPostExecute in queryAsync");
                callback.onComplete(results);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Synchronously search for Files that match the specified filters.
	 * Note: Use queryAsync for non blocking query
	 * 
	 * See specific query filter methods in this class to limit files returned. (i.e by max depth)
	 * 
	 * @return the complete query result.
	 * @see BoltFileQuery#maxDepth(int) 
	 * @see BoltFileQuery#nameMatch(String) 
	 * @see BoltFileQuery#nameContains(String)  
	 */
	public List<BoltFileInfo> querySync() {
		// Each call builds a new list, so the caller owns the result. This blocks on disk I/O and
		// should not run on the main thread.
		final List<BoltFileInfo> infos = new ArrayList<>();
		
		File baseFolder = new File(baseFolderPath);
		if (!baseFolder.isDirectory()) {
			L.e("querySync baseFolderPath is not a folder", baseFolderPath);
			return infos;
		}
		
		// The walk limits the depth. matches then applies the type, name and time filters to every
		// file and folder the walk reports.
		FileHelper.listFilesRecursive(baseFolder, maxDepth, new FileHelper.ListFilesRecursiveListener() {
			@Override
			public void onFile(File file) {
				if (matches(file)) {
				    BoltFileInfo fileInfo = BFileGetInfosCodec.BoltFileInfoImplem.fromFile(file, returnMd5);
					infos.add(fileInfo);
				}
			}
			@Override
			public void onDir(File folder) {
				if (matches(folder)) {
	                BoltFileInfo fileInfo = BFileGetInfosCodec.BoltFileInfoImplem.fromFile(folder, returnMd5);
	                infos.add(fileInfo);
	            }
				
			}
		});
		
		return infos;
	}
	
	/**
	 * Get an MD5 sum for all files in the results.
	 * 
	 * @return chainable query object
	 */
	public BoltFileQuery returnMd5() {
	    // This can't be switched off again. It changes this query in place, and
	    // BoltFolderTransfer.twoWayMd5 relies on that.
	    this.returnMd5 = true;
	    
	    return this;
	}
	
	/**
	 * Get the directory zipped on the Bolt.
	 * 
	 * @return chainable query object
	 */
	public BoltFileQuery returnZipped(boolean returnZipped) {
	    this.returnZipped = returnZipped;
	    
	    return this;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("BoltFileQuery [ base=");
		sb.append(baseFolderPath).append(includeFiles ? " files" : " no-files");
		sb.append(includeFolders ? " folders" : " no-folders");
		sb.append(returnMd5 ? " md5" : " no-md5");
		sb.append(returnZipped ? " zip" : " no-zip");
		sb.append(" depth=").append(maxDepth);
		sb.append(" match=").append(nameMatch);
		sb.append(" contains=").append(nameContains);
		sb.append(" regex=").append(nameRegex);
		sb.append(']');
		
		return sb.toString();
	}

	/**
	 * Set the time which query files must have been updated after.
	 * 
	 * @return chainable query object
	 */
	public BoltFileQuery updatedAfter(TimeInstant updatedAfter) {
	    this.updatedAfter = updatedAfter;
        
        return this;
	}
	
	
}
