/*
 * Turns a Uri into a local file path string, returning null on every failure after logging it.
 * getRealPathFromURI_API19 first checks for document Uris and switches on the authority.
 * External-storage ids are mapped onto the external storage directory. Download and media ids are
 * rewritten into downloads or MediaStore content Uris and resolved through getDataColumn. Other
 * content Uris are queried directly, except the Google Photos authority, and file Uris give back
 * their path.
 */
package com.ralrevio.common.io;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Convert;

/**
 * Give a content URI this class will return the absolute path to the file on the local media system.
 */
public class UriHelper {

    public static final String TAG = "UriHelper";

    /**
     * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other file-based
     * ContentProviders
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        // Starts as null so that the finally block closes the cursor only if the query returned
        // one.
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) {
                Log.e(TAG, "getDataColumn no contentResolver");
                return null;
            }
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            // Only the first matching row is read, and an empty result falls through to return
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            Log.e(TAG, "getDataColumn Exception", e);
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static String getRealPathFromURI_API19(Context context, Uri uri) {

        String authority = uri.getAuthority();

        // Non-document Uris skip the switch and are handled by scheme below.
        if (DocumentsContract.isDocumentUri(context, uri)) {

            // DocumentProvider; a missing authority falls through to the default branch
            switch (authority == null ? "" : authority) {
                case "com.android.externalstorage.documents": {
                    // ExternalStorageProvider
                    String docId = DocumentsContract.getDocumentId(uri);
                    if (docId == null) {
                        Log.e(TAG, "getRealPathFromURI_API19 externalstorage no docId", uri);
                        return null;
                    }

                    // For example, "primary:Download/a.txt" gives type "primary" and the path
                    // <external storage>/Download/a.txt.
                    String split[] = docId.split(":");
                    String type = split[0];

                    // An id with no colon gives a single element, and the length check sends it to
                    // the error branch.
                    if ("primary".equalsIgnoreCase(type) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    } else {
                        Log.e(TAG, "getRealPathFromURI_API19 externalstorage typ not primary", uri);
                        return null;
                    }
                }

                case "com.android.providers.downloads.documents": {
                    // DownloadsProvider
                    String idStr = DocumentsContract.getDocumentId(uri);
                    if (idStr == null) {
                        Log.e(TAG, "getRealPathFromURI_API19 downloads no idStr", uri);
                        return null;
                    }

                    // A null here means the id was not numeric, and such ids are rejected.
                    Long id = Convert.toLong(idStr);
                    if (id == null) {
                        Log.e(TAG, "getRealPathFromURI_API19 downloads id not a long", idStr, uri);
                        return null;
                    }

                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                    if (contentUri == null) {
                        Log.e(TAG, "getRealPathFromURI_API19 downloads no contentUri", uri);
                        return null;
                    }

                    return getDataColumn(context, contentUri, null, null);
                }

                case "com.android.providers.media.documents": {
                    // MediaProvider
                    String docId = DocumentsContract.getDocumentId(uri);
                    if (docId == null) {
                        Log.e(TAG, "getRealPathFromURI_API19 media no docId", uri);
                        return null;
                    }

                    // For example, "image:37" picks the images table and queries the row with _id
                    // 37.
                    String[] split = docId.split(":");
                    String type = split[0];

                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    if (contentUri == null) {
                        Log.e(TAG, "getRealPathFromURI_API19 unrecognized type", type, uri);
                        return null;
                    }

                    // The selection uses the id from the part after the colon.
                    String[] selectionArgs = new String[]{split[1]};
                    return getDataColumn(context, contentUri, "_id=?", selectionArgs);
                }

                default:
                    Log.e(TAG, "getRealPathFromURI_API19 unrecognized authority", authority, uri);
                    return null;
            }
        }

        // Scheme matching ignores case, while authority matching is case-sensitive.
        String scheme = uri.getScheme();

        if ("content".equalsIgnoreCase(scheme)) {
            // Google Photos: return the last path segment

            if ("com.google.android.apps.photos.content".equals(authority)) {
                // Returns the last path segment as is, without querying the provider.
                return uri.getLastPathSegment();
            } else {
                return getDataColumn(context, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }

        Log.e(TAG, "getRealPathFromURI_API19 unrecognized scheme", scheme, uri);
        return null;
    }


}
