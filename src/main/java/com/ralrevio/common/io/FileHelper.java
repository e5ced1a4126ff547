package com.ralrevio.common.io;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.Convert;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FileHelper {
    private static final Logger LOG = new Logger("FileHelper");

    
    public static Logger getLogger() { 
        return LOG;
    }
    
    /**
     * A listener for reading lines from a file.
     * <p>
     * This is a low level listener shared by multiple methods so its not specific to any read mechanism.
     */
    public interface LineListener {

    	/**
    	 * Called for each line read in a file.
    	 * <p>
    	 * onLineRead will be called in the order the lines appear in the file.
    	 * @param lineNumber
    	 * @param line
    	 */
        public void onLineRead(int lineNumber, String line);
        
    }

    /**
     * Determines the most generic result enum of a file IO operation.
     */
    public enum Result {

    	/**
    	 * The file was not found.
    	 */
    	FILE_NOT_FOUND,
    	
    	/**
    	 * IO error.
    	 */
    	IO_ERROR,
    	
    	/**
    	 * Success.
    	 */
    	SUCCESS;
    	
    	public boolean success() {
    		return this == SUCCESS;
    	}
    };
    
    /**
     * Callback for the files and directories found while listing a folder.
     */
    public interface ListFilesRecursiveListener {
    	void onFile(File file);
    	void onDir(File dir);
    }

    /**
     * Closes an open resource and if an IOException occurs then that exception is logged but not thrown as such
     * an exception is primarily relevant to the action for which the resource was required.
     * <p>
     * @param closeable
     */
    public static void closeQuietly(Closeable closeable) {
    	// A null resource is ignored.
    	if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// A failure to close is logged as a warning and not rethrown.
				LOG.w(e.getMessage(), e);
			}
    	}
    }

    /**
     * Convenience method to copy a file or a directory by determining if <code>src</code> is a file or a 
     * directory and calling the appropriate deeper method.
     * @param src - the file or directory to copy.
     * @param dst - the destination file or directory.
     * @return the {@link Result} of the copy.
     */
    public static Result copy(File src, File dst) {

        // Anything that is not a directory, including a missing src, goes to copyFile and comes
        // back as FILE_NOT_FOUND if it cannot be opened.
        LOG.i("copy", src, dst);
        
        if (src.isDirectory()){
            return copyDirectory(src, dst);
        }
        
        return copyFile(src, dst);
    
    }
    
    /**
     * Copies the contents of an input stream to a destination file.
     * <p>
     * Intermediate directories in dst are NOT created.
     * <p>
     * @param src - the source stream.
     * @param dst - the destination file.
     * @return <code>FILE_NOT_FOUND</code> if the destination couldn't be opened.
     * <p><code>IO_ERROR</code> if anything fails while reading/copying/writing (but NOT closing the streams).
     * <p><code>SUCCESS</code> if everything is OK.
     */
    public static Result copy(InputStream src, File dst) {
       
        LOG.i("copy inputStream", dst);

        FileOutputStream fos = null;

        Result result = null;
        
        try {
        	
            // Opening truncates an existing dst. A missing parent directory makes this throw
            // FileNotFoundException, which is reported as FILE_NOT_FOUND.
            fos = new FileOutputStream(dst);
            
            StreamHelper.pipe(src, fos);

           	result = Result.SUCCESS;
            
        } catch (FileNotFoundException e) {
            LOG.e("copyFile FileNotFoundException", e);
            e.printStackTrace(); 
            result = Result.FILE_NOT_FOUND; 
        } catch (IOException e) {
            LOG.e("copyFile IOException", e);
            e.printStackTrace();
            result = Result.IO_ERROR; 
        } finally {
        	// The source stream is closed here on every path, so this method takes ownership of
        	// it. copyFile relies on this to close the stream it opened, and callers must not
        	// reuse src afterwards.
        	try {
        		src.close();
        	} catch (IOException e) {
        		LOG.e("copyFile IOException (close in)", e);
        		e.printStackTrace();
        	}
        	if (fos != null) {
        		try {
        			fos.close();
        		} catch (IOException e) {
        			LOG.i("copyFile IOException (close out)", e);
        			e.printStackTrace();
        		}
        	}
        }

        return result;
    }
    
    /**
     * Copy all files in directory <code>src</code> to <code>dst</code>.
     * <p>
     * src must exist and be a directory.<br>
     * dst may or may not exist but will be created if necessary.
     * <p>
     * @param src
     * @param dst
     * @return <code>FILE_NOT_FOUND</code> if <code>src</code> is NOT a directory.
     * <p><code>IO_ERROR</code> if <code>dst</code> can NOT be created.
     * <p>the failing result if any file could not be copied.
     * <p><code>SUCCESS</code> if all files were successfully copied.
     */
    public static Result copyDirectory(File src, File dst) {
        
        LOG.i("copyDirectory", src, dst);
    	
        if (!src.isDirectory()) {
        	LOG.e("copyDirectory failed src is not directory", src);
            return Result.FILE_NOT_FOUND;
        }
        
        // mkdir creates one level only, so the parent of dst must already exist. Nested levels
        // work because each recursive call's parent was just created.
        if (!dst.exists() && !dst.mkdir()) {
        	LOG.e("copyDirectory failed to create dst direction", dst);
        	return Result.IO_ERROR;
        }

        // Each entry goes through copy, which recurses into subdirectories. The first failure
        // stops the walk and leaves the entries copied so far in place.
        for (String name : src.list()) {

        	Result result = copy(new File(src, name), new File(dst, name));
        		
        	if (result != Result.SUCCESS) {
        		LOG.e("copyDirectory failed to copy src", src);
        		return result;
        	}

        }
        
        return Result.SUCCESS;
    }

    /**
     * Wrapper around {@link #copy(InputStream, File)} to make it easier to copy from a file rather than an input stream.
     * <p>
     * Intermediate directories in dst are NOT created.
     * <p>
     * @param src
     * @param dst
     * @return <code>FILE_NOT_FOUND</code> if a problem is encountered opening the files.<br>
     * <code>IO_ERROR</code> if any error occurs reading or writing the files.<br>
     * <code>SUCCESS</code> if the copy worked successfully.
     */
    public static Result copyFile(File src, File dst){

    	LOG.i("copyFile", src, dst);
    	
        FileInputStream fis;
		try {
			fis = new FileInputStream(src);
		} catch (FileNotFoundException e) {
            LOG.e("copyFile FileNotFoundException", e);
            e.printStackTrace(); 
			return Result.FILE_NOT_FOUND;
		}
        
        // This does not close fis because copy(InputStream, File) closes it in every case.
        return copy(fis, dst);
    
    }
    
    /**
     * Delete the folder and all files it contains.
     * <p>
     * Failure to delete a file is logged but not returned.
     * <p>
     * @param folder
     * @param deleteFolder <code>true</code> if the folder should also be deleted.
     * Otherwise delete all files and sub folders but leave the <code>folder</code> and any sub folders that could
     * not be deleted.
     * @return the number of files and folders deleted.
     */
    public static int deleteFolder(File folder, boolean deleteFolder) {

    	int deletes = 0;
    	
    	if (folder == null) {
			LOG.w("deleteFolder null folder");
			return deletes;
		}

    	// listFiles gives null for a non-directory or an unreadable folder. In that case only the
    	// folder itself is considered for deletion.
    	File[] children = folder.listFiles();
        
    	if (children != null) {
    		for (File f : children) {
    			if (f.isDirectory()) {
    				// Subfolders are always removed entirely, even when deleteFolder is false.
    				// Their returned count includes every nested file and folder.
    				deletes += deleteFolder(f, true); // Always delete everything in the sub folder
    			} else {
    				if(f.delete()){
    					deletes++;
    				} else {
    					LOG.e("deleteFolder delete failed", f);
    				}
    			}
    		}
    	}
    	
    	if (deleteFolder) {
    		// delete only succeeds on an empty folder, so any child that failed above also makes
    		// this fail and be logged.
    		if (folder.delete()) {
    			deletes++;
    		} else {
    			LOG.e("deleteFolder delete failed", folder);
    		}
    	}
    	
    	return deletes;
    }
    
    /**
     * Deletes files that are older than the specified <code>maxAge</code> or whose last modification is in the future.
     * <p>
     * All folders and subfolders are considered.
     * <p>
     * Failure to delete a file is immediately logged at the error level.
     * <p>
     * @param folder The folder to look in.
     * @param maxAge The maximum age files are allowed to be.
     */
    public static void deleteOldFiles(File folder, final TimePeriod maxAge) {

    	if (folder == null) {
    		LOG.e("deleteOldFiles folder null");
    		return;
    	} 
    	
    	if (!folder.isDirectory()) {
    		LOG.e("deleteOldFiles not directory", folder);
    		return;
    	} 
    	
    	// Only files are examined. Directories are never deleted here, even if this leaves them
    	// empty.
    	FileHelper.listFilesRecursive(folder, Integer.MAX_VALUE, new FileHelper.ListFilesRecursiveListener() {

    		@Override
    		public void onFile(File file) {

    			final TimeInstant lastMod = TimeInstant.fromMs(file.lastModified());
    			final String lastModStr = lastMod.format("yyyyMMdd.HHmm");
    			
    			String deleteReason = null;
    			
    			// A modification time ahead of the clock is deleted outright instead of being
    			// aged.
    			if (lastMod.isInFuture()) {
    				deleteReason = "FUTURE";
    			} else {
    				final TimePeriod fileAge = lastMod.getAge();
    				// The comparison is strictly greater, so a file exactly maxAge old is kept.
    				if (fileAge.compare(maxAge) > 0) {
    					deleteReason = "OLD";
    				}
    			}
    			
    			if (deleteReason == null) {
    				
    				LOG.v("deleteOldFiles LEAVING   ", file, "last mod", lastModStr);
    				
    			} else if (file.delete()) {
    				
    				LOG.i("deleteOldFiles DELETE OK ", file, "last mod", lastModStr, deleteReason);
    			
    			} else {
    				
    				LOG.e("deleteOldFiles DELETE NOK", file, "last mod", lastModStr, deleteReason);
    			
    			}
			}

			@Override
			public void onDir(File file) {

			}

    	});
	}
    
    public static long getAvailableBytes (File f) {
    	try {
	    	final StatFs stat = new StatFs(f.getPath());
			final long blockSize = stat.getBlockSizeLong();
			final long availableBlocks = stat.getAvailableBlocksLong();
			
			// Both factors are long, so the product is computed in 64 bits. A result of -1 marks
			// failure and is distinct from 0 bytes free.
			return availableBlocks * blockSize;
    	} catch (Exception e) {
    		LOG.e("getAvailableBytes Exception", e);
    		e.printStackTrace();
    		return -1;
    	}
    }
    
	private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
	    String					result = null;
	    Cursor					cursor = null;
	    // "_data" is the MediaStore column holding a file-system path. Only the first matching row
	    // is read.
	    final String 			column = "_data";
	    final String[] 			projection = { column };
	    
	    try {
	    	final ContentResolver 	cr = context.getContentResolver();
	    	if (cr == null) { 
	    		LOG.e("getDataColumn no contentResolver");
	    		return result;
	    	}
	    	
	    	cursor = cr.query(uri, projection, selection, selectionArgs, null);
	    	// An empty cursor makes moveToFirst false, and the result stays null.
	    	if ((cursor != null) && cursor.moveToFirst()) {
				final int index = cursor.getColumnIndexOrThrow(column);
	    		result = cursor.getString(index);
			}
	    } catch (Exception e) {
			LOG.e("getDataColumn Exception", e);
			e.printStackTrace();
		} finally {
	    	if (cursor != null) {
	    		cursor.close();
			}
	    }
	    
	    return result;
    }
    
    public static File getExternalStorageFile(String type, String fileName) {
    	File folder = getExternalStorageFolder(type);
    	if (folder != null) {
    		return new File(folder, fileName);
    	}
    	return null;
    }
    
    public static File getExternalStorageFolder(String type) {
    	return getExternalStorageFolder(type, true);
    }
    
    public static File getExternalStorageFolder(String type, boolean create) {
    	
    	try {
	    	String state = Environment.getExternalStorageState();
	    	
	    	// Only a fully mounted state counts. A read-only mount returns null.
	    	if (Environment.MEDIA_MOUNTED.equals(state)) {
	    		
	    		File folder = Environment.getExternalStoragePublicDirectory(type);
	    		// With create false, the folder is returned even if it does not exist.
	    		if (!folder.exists() && create) {
	    			// mkdirs also creates any missing parent folders.
	    			if (!folder.mkdirs()) {
	    				LOG.e("getExternalStorageFolder folder.mkdirs() FAILED");
	    				folder = null;
	    			}
	    		}
	    		
	    		return folder;
	    	}
	    	
    	} catch (Exception e) {
    		LOG.e("getExternalStorageFolder getExternalStorageState Exception", e);
    		e.printStackTrace();
    		return null;
    	}

    	LOG.e("getExternalStorageFolder external storage not available");
    	return null;
    }

    /**
     * Gets the size of a file or folder.
     * Does NOT log if the file doesn't exist.
     * @param folder The file to measure.
     * @return the size of the file in bytes.
     */
    public static long getFileSize(File folder) {
        long size = 0;

        // A null or nonexistent file measures 0.
        if (folder != null && folder.exists()) {
        	// A plain file returns its own length without walking anything.
        	if (folder.isDirectory() == false){
        		return folder.length();
        	}
        	
            // will be used as a queue as well
            List<File> files = new LinkedList<File>();

            // The list is a first-in first-out queue, so folders are walked breadth first.
            // remove(0) on a LinkedList does not shift elements.
            files.add(folder);
            
            while (!files.isEmpty()) {

                File f = files.remove(0);
                
                if (f.exists()) {
                    File[] children = f.listFiles();

                    if (children != null && 0<children.length) {
                        for (File file : children) {
                            // The length of every entry is added, and each directory is queued so
                            // that its children are added in a later pass.
                            size += file.length();
                            if (file.isDirectory()) {
                                files.add(file);
                            }
                        }
                    }
                }
            }
        }
 
        return size;
    }

    /**
     * Get readable file size.
     * @param f
     * @return the size with its unit, e.g. "1.5 MB"
     */
    public static String getReadableFileSize(File f) {
        return getReadableSize(getFileSize(f));
    }
    
    public static String getReadableSize(long theSize) {
    	
        long size = theSize;
        
        // Zero and negative sizes return here because log10 is not defined for them. A missing
        // file measures 0 and so shows as "0 B".
        if (size <= 0) return "0 B";

        final String[] SIZE_UNIT_NAMES = new String[] {"B", "kB", "MB", "GB", "TB"};
        
        // The quotient is how many times 1024 fits into the size and picks the unit. For example,
        // 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, so the result is
        // 1536/1024 = 1.5 and "1.5 kB".
        final int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        // The pattern keeps at most one decimal and groups thousands. For example, 1023 bytes
        // stays in unit 0 and formats as "1,023 B".
        return new DecimalFormat("#,###.#").format(size / Math.pow(1024, digitGroups)) + " " + SIZE_UNIT_NAMES[digitGroups];
    }
    
    /**
     * Gets the file system path for a document, content or file URI.
     * <p>
     * @param context Application context
     * @param uri URI that needs to be translated into a filename.
     * @return null if the path could NOT be determined.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
    	String 			dst = null;
    	
    	String authority = uri.getAuthority();

        // Document URIs are resolved by their authority, and all other URIs are resolved by their
        // scheme.
        if (DocumentsContract.isDocumentUri(context, uri)) {

            if ("com.android.externalstorage.documents".equals(authority)) {

        		String docId = DocumentsContract.getDocumentId(uri);
        		
        		if (docId == null) {
            		LOG.e("getRealPathFromURI_API19 externalstorage no docId", uri);
        			return dst;
        		}
        		
                // A document id such as "primary:DCIM/a.jpg" becomes the external storage root
                // plus "/DCIM/a.jpg". Any volume other than primary returns null.
                String[] split = docId.split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }

        		LOG.e("getRealPathFromURI_API19 externalstorage typ not primary", uri);
        		return dst;
            }
            
            else
            
            if ("com.android.providers.downloads.documents".equals(authority)) {

        		String idStr = DocumentsContract.getDocumentId(uri);
        		
        		if (idStr == null) {
            		LOG.e("getRealPathFromURI_API19 downloads no idStr", uri);
        			return dst;
        		}
        		
        		// A download document id must parse as a long before it can be appended to the
        		// downloads content URI.
        		Long id = Convert.toLong(idStr);
        		
                if (id == null) {
                	LOG.e("getRealPathFromURI_API19 downloads id not a long", idStr, uri);
                	return dst;
                }
                
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                
                if (contentUri == null) {
            		LOG.e("getRealPathFromURI_API19 downloads no contentUri", uri);
        			return dst;
                }
                
                dst = getDataColumn(context, contentUri, null, null);
            }

            else  
                
            if ("com.android.providers.media.documents".equals(authority)) {

        		String docId = DocumentsContract.getDocumentId(uri);
        		
        		if (docId == null) {
            		LOG.e("getRealPathFromURI_API19 media no docId", uri);
        			return dst;
        		}
        		
                // A media id such as "image:42" selects the images table with "_id=?" bound to
                // "42".
                String[] 	split = docId.split(":");
                String 		type = split[0];

                Uri contentUri = null;
                
                if ("image".equals(type)) {
                	contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                	contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                	contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

        		if (contentUri == null) {
            		LOG.e("getRealPathFromURI_API19 unrecognized type", type, uri);
        			return dst;
        		}

        		final String 	selection = "_id=?";
                final String[] 	selectionArgs = new String[] { split[1] };

                dst = getDataColumn(context, contentUri, selection, selectionArgs);
            }
            
            else {
        		LOG.e("getRealPathFromURI_API19 unrecognized authority", authority, uri);
            }

        } else {

        	String scheme = uri.getScheme();

        	// Scheme matching ignores case, so "CONTENT" and "content" are treated alike.
        	if ("content".equalsIgnoreCase(scheme)) {
                // For this authority the last path segment is returned as the path, with no query
                // made.
                if ("com.google.android.apps.photos.content".equals(authority)) {
                	dst = uri.getLastPathSegment();
                }
                else {
                	dst = getDataColumn(context, uri, null, null);
                }
            }
            
        	else

            if ("file".equalsIgnoreCase(scheme)) {
                dst = uri.getPath();
            }           
            
            else {
        		LOG.e("getRealPathFromURI_API19 unrecognized scheme", scheme, uri);
            }

        }
        
        return dst;
    }
    
    public static File[] getStackTraceFiles(Context context){
    	
        final File fileDirectory = context.getFilesDir();
        
        if (fileDirectory == null || !fileDirectory.isDirectory()) {
        	LOG.e("getStackTraceFiles not a dir", fileDirectory);
        	// An empty array is returned instead of null, so callers can iterate without a check.
        	return new File[0];
        }

        FilenameFilter filter = new FilenameFilter() {

			@Override
			public boolean accept(File dir, String filename) {
				// This matches any name ending in "stacktrace", for example "crash.stacktrace" or
				// "xstacktrace".
				if (filename != null && filename.endsWith("stacktrace")) {
					return true;
				}
				return false;
			}
        	
        };

        File[] listFiles = fileDirectory.listFiles(filter);
        
        if (listFiles == null) {
        	LOG.e("getStackTraceFiles listFiles returned null");
        	listFiles = new File[0];
        } 
        
        return listFiles;
    }
    
    /**
     * List all files in a folder.
     * <p>
     * This method never returns <code>null</code>.
     * <p>
     * @param folder
     * @return a list of files in a folder. 
     */
    public static List<File> listFiles(File folder) {
    	File[] dist = folder.listFiles();
    	// listFiles returns null for a non-directory or on an I/O error, and that is mapped to an
    	// empty list.
    	if (dist == null) {
    		return new Array<File>();
    	}
    	return new Array<File>(dist);
    }
    
    public static List<File> listFiles(File folder, FileFilter filter) {
    	File[] dist = folder.listFiles(filter);
    	if (dist == null) {
    		return new Array<File>();
    	}
    	return new Array<File>(dist);
    }
    
    /**
     * List all files, and iterate sub folders, calling back.
     * @param folder
     * @param listener
     */
    public static void listFilesRecursive(File folder, ListFilesRecursiveListener listener) {
    	listFilesRecursive(folder, Integer.MAX_VALUE, listener);
    }
    
    /**
     * List all files, and iterate sub folders to determined deep, calling back.
     * @param folder
     * @param recursionDepth 0=none, 1=this folder only, Integer.MAX_VALUE=forever
     * @param listener
     */
    public static void listFilesRecursive(File folder, int recursionDepth, ListFilesRecursiveListener listener) {
    	
    	// Each level passes depth - 1. With depth 1 only the direct children are reported, and
    	// subfolders get 0 and return here. Integer.MAX_VALUE will not count down to 0 in
    	// practice.
    	if (recursionDepth == 0) {
    		return;
    	}
    	
		if (!folder.isDirectory()) {
			LOG.e("listFilesRecursive not a directory", folder);
			return;
		}
		
		File[] dist = folder.listFiles();
		
		if (dist != null) {
			for (File file : dist) {
				if (file.isDirectory()) {
					// A directory is reported before its contents, so the listener sees a parent
					// before its children.
					listener.onDir(file);
					if (file.isDirectory()) { // In case the caller has deleted it after the call to onDir
						listFilesRecursive(file, recursionDepth - 1, listener);
					}
				} else if (file.isFile()) {
					listener.onFile(file);
				}
			}
		}
    }
    
    public static boolean mkdirsForFile(File outputFile) {
    	try {
	    	File folder = outputFile.getParentFile();
	    	if (folder == null) {
    			LOG.e("mkdirsForFile parentFile null", outputFile);
    			return false;
	    	}
	    	
	    	if (folder.isDirectory()) {
	    		return true;
	    	}
	    	
	    	if (folder.mkdirs()) {
	    		return true;
	    	}

			LOG.e("mkdirsForFile mkdirs FAILED", outputFile);
	    	return false;
	    	
    	} catch (Exception e) {
    		LOG.e("mkdirsForFile Exception", e);
    		return false;
    	}
    }
    
    /**
     * Moves a source file to a destination file.
     * <p>
     * The file is renamed if possible. Otherwise the file is copied and the source deleted.
     * <p>
     * Intermediate directories are NOT automatically created.
     * <p>
     * @param src
     * @param dst
     * @return <code>FILE_NOT_FOUND</code> if the source doesn't exist or isn't a file.
     * <p><code>IO_ERROR</code> if the destination exists or anything fails while reading/copying/writing (but NOT closing the streams).
     * <p><code>SUCCESS</code> if everything is OK.
     */
    public static Result move(File src, File dst) {
    	if (!src.isFile()) {
    		LOG.e("move src not a file", src);
    		return Result.FILE_NOT_FOUND;
    	}
    	// An existing destination is refused up front so that neither the rename nor the
    	// truncating copy replaces it.
    	if (dst.exists()) {
    		LOG.e("move dest exists", dst);
    		return Result.IO_ERROR;
    	}
    	// A rename is tried first because it needs no data copy. It can still fail, for example
    	// across mount points, and then the copy path below runs.
    	if (src.renameTo(dst)) {
    		return Result.SUCCESS;
    	}
    	Result result = copy(src, dst);
    	if (result.success()) {
    		// If the source cannot be deleted after a good copy, both files remain and SUCCESS is
    		// still returned.
    		if (!src.delete()) {
        		LOG.e("move failed to delete src", src);
        	}
    	}
    	return result;
    }
    
    /**
     * Read the contents of a file into a byte array.
     * <p>
     * @param file
     * @return A byte array on success, or the allocated array if reading failed after allocation.<br>NULL if the file could NOT be opened.
     */
    public static byte[] readBytes(File file) {
        FileInputStream fis = null;
        byte[] byte_data = null;
        try {
            // The stream is opened before the array is allocated, so a file that cannot be opened
            // returns null rather than an empty array. An empty file opens and returns a
            // zero-length array.
            fis = new FileInputStream(file);
            byte_data = new byte[(int) file.length()];
            if (fis.read(byte_data) == -1) {
            	throw new IOException("EOF reached while trying to read the whole file");
            }
        } catch (IOException e) {
        	LOG.e("readBytes", file, e.getMessage());
            e.printStackTrace(); 
        } finally {
        	if (fis != null) {
        		try {
        			fis.close();
        		} catch (IOException e) {
        			// don't care
        		}
        	}
        }
        return byte_data;
    }
    
    public static byte[] readBytes(InputStream input) {
    	
    	File tmp = null;
    	try {
			// The stream is spooled to a temp file so that its full length is known before the
			// byte array is sized. copy closes input whatever happens.
			tmp = File.createTempFile("FileHelper", ".tmp");
			
			Result res = copy(input, tmp);
			
			if (res.success()) {
				return readBytes(tmp);
			}
			
		} catch (IOException e) {
			LOG.e("readBytes", e.getMessage());
			e.printStackTrace();
		} finally {
			if (tmp != null && !tmp.delete()) {
				LOG.w("readBytes failed to delete tmp", tmp);
			}
		}

    	return null;
    }
    
    /**
     * Read a file line by line using the {@link #readLines(InputStream, LineListener) readLines} method.
     * <p>
     * @param file
     * @param listener
     * @return <code>FILE_NOT_FOUND</code> if the file can't be found.
     * <p><code>IO_ERROR</code> if there was an io error but the file was found.
     * <p><code>SUCCESS</code> if the file was fully read.
     */
    public static Result readLines(File file, LineListener listener) {
		InputStream inputStream;
		
    	try {
			inputStream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
            LOG.e("readLines FileNotFoundException", e);
            e.printStackTrace(); 
			return Result.FILE_NOT_FOUND;
		}
    	
        // The stream opened above is closed by this call when its reader closes.
        return readLines(inputStream, listener);
    }
    
    /**
     * Read the contents of a file a line at a time, adding each line to <code>lines</code>.
     * <p>
     * @param file
     * @param lines The buffer to store lines in.
     * @return <code>FILE_NOT_FOUND</code> if the file can't be found.
     * <p><code>IO_ERROR</code> if there was an io error but the file was found.
     * <p><code>SUCCESS</code> if the file was fully read.
     */
    public static Result readLines(File file, final List<String> lines) {
    	return readLines(file, new LineListener() {

			@Override
			public void onLineRead(int lineNumber, String line) {
				// Lines are appended, so entries already in the caller's list are kept.
				lines.add(line);
			}
    		
    	});
    }
    
    /**
     * Read the contents of an InputStream a line at a time using a listener to process the line.
     * <p>
     * @param inputStream The inputStream to read.
     * @param listener A listener to receive the lines as they are read.
     * @return <code>FILE_NOT_FOUND</code> if the file can't be found.
     * <p><code>IO_ERROR</code> if there was an io error but the file was found.
     * <p><code>SUCCESS</code> all lines were read.
     */
    public static Result readLines(InputStream inputStream, LineListener listener) {
        BufferedReader reader = null;

        Result result = null;
        
        try {
        	
            // No charset is given, so bytes are decoded with the platform default. Closing this
            // reader also closes inputStream, which is why the File overload never closes its own
            // stream.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            
            int lineNumber = 0;

		    String line;
		    
		    // readLine strips the line terminator. Line numbers start at 0, and the listener runs
		    // on this thread before the next line is read.
		    while ((line = reader.readLine()) != null) {
		        listener.onLineRead(lineNumber++, line);
		    }
			
		    result = Result.SUCCESS;
		    
        } catch (FileNotFoundException e) {
            LOG.e("readLines FileNotFoundException", e);
            e.printStackTrace(); 
            result = Result.FILE_NOT_FOUND; 
        } catch (IOException e) {
            LOG.e("readLines IOException", e);
            e.printStackTrace(); 
            result = Result.IO_ERROR; 
        } finally {
        	if (reader != null) {
        		try {
        			reader.close();
        		} catch (IOException e) {
        			LOG.w("readLines IOException (close)", e);
        			e.printStackTrace();
        		}
        	}
        }
        return result;
    }
    
    /**
     * Read the contents of a file into a {@link String}. 
     * <p>
     * The file is first read into a byte array of the same size as the file and then converted to a UTF-8 string.
     * <p>
     * @param file
     * @return The string of the file.<br>NULL if the {@link String} could NOT be read.
     * @see java.lang.String#String(byte[], String)
     */
    public static String readString(File file) {
        byte[] bytes = readBytes(file);
        String s = null;
		if (bytes == null) { 
			return s; 
		}
		try {
			// UTF-8 must be supported on every Java platform, so this catch is not expected to
			// run.
			s = new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
            LOG.e("readString UnsupportedEncodingException", e);
            e.printStackTrace(); 
		}
		return s;
	}
    
    /**
     * Write each string in the list <code>lines</code> to the {@link File} <code>file</code> a line at a time.
     * <p>
     * Each line is add a '\n'.<br>
     * <p>
     * Intermediate directories in <code>file</code> are NOT created by this function.
     * <p>
     * @param file The file to write.
     * @param lines The strings to write to the file.
     * @return <code>FILE_NOT_FOUND</code> if the file cannot be found in the file system.
     * <p><code>IO_ERROR</code> if a file write error occurs.
     * <p><code>SUCCESS</code> if the file was written successfully.
     */
    public static Result writeLines(File file, List<String> lines) {
    	
		LOG.i("writeLines", file, "array with length", lines.size());

    	BufferedOutputStream outputStream = null;

		Result result = null;
    	
    	try {
    		
			// An existing file is truncated. A missing parent directory ends up as FILE_NOT_FOUND.
			outputStream = new BufferedOutputStream(new FileOutputStream(file));
			
			for (String line : lines) {
				// Every line, including the last, gets a trailing '\n'. For example,
				// writeString(file, "abc") writes 4 bytes.
				String str = line + "\n";
				// getBytes() encodes with the platform default charset.
				byte[] byte_data = str.getBytes();
				outputStream.write(byte_data);
			}
		
			result = Result.SUCCESS;
			
		} catch (FileNotFoundException e) {
            LOG.e("writeLines", e.getMessage());
            e.printStackTrace(); 
            result = Result.FILE_NOT_FOUND; 
		} catch (IOException e) {
            LOG.e("writeLines", e.getMessage());
            e.printStackTrace(); 
            result = Result.IO_ERROR; 
		} finally {
			// Buffered bytes reach the file only when the stream is closed. A failure here is
			// logged, and the result set above is kept.
			if (outputStream != null) {
				try { outputStream.close(); } catch (IOException e1) {
					LOG.w("writeLines (close)", e1.getMessage());
					e1.printStackTrace(); 
				}
			}
		}
    	
    	return result;
    }
    
    /**
     * Write each string using a callback to decide the string contents on a line by line basis.
     * <p>
     * Writing of lines will continue until a <code>null</code> result is returned by the callback.
     * <p>
     * Each line is add a '\n'.<br>
     * <p>
     * Intermediate directories in <code>file</code> are NOT created by this function.
     * <p>
     * @param file The file to write.
     * @param writer The callback supplying the lines to write to the file.
     * @return <code>FILE_NOT_FOUND</code> if the file cannot be found in the file system.
     * <p><code>IO_ERROR</code> if a file write error occurs.
     * <p><code>SUCCESS</code> if the file was written successfully.
     */
    public static Result writeLines(File file, LineWriter writer) {
    	
		LOG.i("writeLines", file);

    	BufferedOutputStream outputStream = null;

		Result result = null;
    	
    	try {
    		
			outputStream = new BufferedOutputStream(new FileOutputStream(file));
			
			// The index passed to getLine starts at 0. The loop ends only when getLine returns
			// null, so the writer must eventually return null.
			for (int i = 0; ; i++) {
			
				String line = writer.getLine(i);
				
				if (line == null) {
					break;
				}
				
				String str = line + "\n";
				byte[] byte_data = str.getBytes();
				outputStream.write(byte_data);
			}
		
			result = Result.SUCCESS;
			
		} catch (FileNotFoundException e) {
            LOG.e("writeLines", e.getMessage());
            e.printStackTrace(); 
            result = Result.FILE_NOT_FOUND; 
		} catch (IOException e) {
            LOG.e("writeLines", e.getMessage());
            e.printStackTrace(); 
            result = Result.IO_ERROR; 
		} finally {
			if (outputStream != null) {
				try { outputStream.close(); } catch (IOException e1) {
					LOG.w("writeLines (close)", e1.getMessage());
					e1.printStackTrace(); 
				}
			}
		}
    	
    	return result;
    }
    
    /**
     * Write a string list to the external storage <code>folder</code> a line at a time to file <code>fileName</code>.
     * <p>
     * Specifics of this function are as defined in {@link #writeLines(File, List) writeLines} except that the file 
     * to write is located in the external storage folder.
     * <p>
     * @see #writeLines(File, List)	
     * @param folder The external storage folder
     * @param fileName The file to write.
     * @param lines The strings to write to the file.
     * @return <code>FILE_NOT_FOUND</code> if the file cannot be found in the file system.
     * <p><code>IO_ERROR</code> if a file write error occurs.
     * <p><code>SUCCESS</code> if the file was written successfully.
	 */
	public static Result writeLinesToExternalStorageFile(String folder, String fileName, List<String> lines) {
		
		LOG.i("writeLinesToExternalStorageFile", folder, fileName, "array with length", lines.size());
    	
        // This creates the public folder if needed. It returns null when storage is not mounted or
        // the folder cannot be made, and that case is reported as FILE_NOT_FOUND.
        File file = getExternalStorageFile(folder, fileName);
		if (file != null) {
			return writeLines(file, lines);
		}
		
    	return Result.FILE_NOT_FOUND;
	}

    
    /**
     * Write a string to the external storage <code>folder</code> to file <code>fileName</code>.
     * <p>
     * The string is written as a single line.
     * <p>
     * Specifics of this function are as defined in {@link #writeLines(File, List) writeLines} except that the file 
     * to write is located in the external storage folder.
     * <p>
     * @see #writeLines(File, List)
     * @param folder The external storage folder
     * @param fileName The file to write.
     * @param contents The string to write to the file.
     * @return <code>FILE_NOT_FOUND</code> if the file cannot be found in the file system.
     * <p><code>IO_ERROR</code> if a file write error occurs.
     * <p><code>SUCCESS</code> if the file was written successfully.
     */
	public static Result writeLinesToExternalStorageFile(String folder, String fileName, String contents) {
		LOG.i("writeLinesToExternalStorageFile", folder, fileName, "string with length", contents.length());
		
		// contents becomes one list entry, so any newlines already inside it are written as they
		// are.
		ArrayList<String> stringList = new ArrayList<String>();
		stringList.add(contents);
		
		return writeLinesToExternalStorageFile(folder, fileName, stringList);
	}
	
	/**
     * Write a string to a file.
     * <p>
     * Specifics of this function are as defined in {@link #writeLines(File, List) writeLines} except that the string
     * is written as a single line.
     * <p>
     * Intermediate directories in <code>file</code> are NOT created by this function.
     * <p>
     * @see #writeLines(File, List)	
     * @param file The file to write.
     * @param contents The string to write to the file.
     * @return <code>FILE_NOT_FOUND</code> if the file cannot be found in the file system.
     * <p><code>IO_ERROR</code> if a file write error occurs.
     * <p><code>SUCCESS</code> if the file was written successfully.
     */
	public static Result writeString(File file, String contents) {
		ArrayList<String> lines = new ArrayList<String>();
		lines.add(contents);
		
		return writeLines(file, lines);
	}
    
    public interface LineWriter {
    	/**
    	 * Get a line to write to a file.
    	 * <p>
    	 * Lines will be written a line at a time until <code>null</code>is returned.
    	 * <p>
    	 * @param lineNumber
    	 * @return the line to write, or <code>null</code> to stop writing.
    	 */
    	String getLine(int lineNumber);
    }

}
