/*
 * Static helpers of three kinds. Two composable lambda instances are created once, at class load.
 * Index and range checks report violations through separate helpers. toUploadFile queries a
 * content URI for its display name and size, and derives a lowercase MIME type from the name's
 * extension.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.util.Objects;

import kotlin.jvm.JvmStatic;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FileUtils implements StaticUtility {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;

    static {
        // composableLambdaInstance is called with tracked set to false. Both instances are built
        // in the static initializer, so every caller shares them.
        primaryContent = ComposableLambdaKt.composableLambdaInstance(1380625382, false, new PrimaryContentLambda());

        secondaryContent = ComposableLambdaKt.composableLambdaInstance(-219068273, false, new SecondaryContentLambda());
    }

    /**
     * Checks that [index] is within bounds of [size], i.e. `index in 0 until size`.
     * Reports an error with the message otherwise.
     */
    @JvmStatic
    public static final void checkIndex(int index, int size) {
        // Valid indices run from 0 to size minus 1. For size 3, index 2 passes and index 3 is
        // reported.
        if (index < 0 || index >= size) {
            ChannelUtils.throwIndexError("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks that [index] is within bounds of [size] for insertion, i.e. `index in 0..size`.
     * Reports an error with the message otherwise.
     */
    @JvmStatic
    public static final void checkIndexInclusive(int index, int size) {
        // Allows index equal to size, which is an insertion at the end. For size 3, index 3 passes
        // and index 4 is reported.
        if (index < 0 || index > size) {
            ChannelUtils.throwIndexError("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks that the range defined by [fromIndex] and [toIndex] is within bounds of [size],
     * i.e. `fromIndex in 0..toIndex` and `toIndex in fromIndex..size`.
     * Reports an error with the message otherwise.
     */
    @JvmStatic
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // For example, fromIndex 2 with toIndex 5 and size 4 is reported here. The return means
        // the inverted-range check is not also run.
        if (fromIndex < 0 || toIndex > size) {
            LazyMessageSupplier.throwIndexOutOfBounds(size, "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: ");
            return;
        }

        // Reached only when both ends are inside 0..size. For example, fromIndex 3 with toIndex 1
        // and size 4 is logged here.
        if (!(fromIndex <= toIndex)) {
            DeepLinkErrorLogger.log("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static UploadFile toUploadFile(Context context, Uri fileUri) {
        String str_extension = "";
        // Calling getClass throws a NullPointerException for a null context or URI.
        context.getClass();
        fileUri.getClass();

        long fileSize = 0;
        String fileName = "";
        Cursor cursor = null;
        // Without a resolver, or if the query returns null, the name stays "" and the size stays
        // 0.
        ContentResolver contentResolver = context.getContentResolver();
        if(contentResolver != null) {
            cursor = contentResolver.query(fileUri,null,null,null,null);
        } else  {
            cursor = null;
        }

        try {
        if(cursor != null) {
            cursor.moveToFirst();
        }

        if(cursor != null) {
            int index_name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME );
            fileName = cursor.getString(index_name);
        }
        // getString can return null for a null column, so the name is normalized to "". This keeps
        // the extension lookup below working on a string.
        if(fileName == null) {
            fileName = "";
        }

        if(cursor != null) {
            int index_size = cursor.getColumnIndex(OpenableColumns.SIZE );
            fileSize = cursor.getLong(index_size);
        }

        } finally {
        // The finally block closes the cursor even if reading a column throws.
        if(cursor != null) {
            cursor.close();
        }
        }

        // For example, the name "photo.JPG" gives "JPG", which becomes "jpg" and then
        // "image/jpeg".
        String extension = MimeTypeMap.getFileExtensionFromUrl(((Object) fileName).toString());
        extension.getClass();
        String lowerCase_extension = extension.toLowerCase(java.util.Locale.ROOT);
        lowerCase_extension.getClass();

        String mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase_extension);
        // If the extension has no known MIME type, the type stays "".
        if(mimeType != null) {
            str_extension = mimeType.toLowerCase(java.util.Locale.ROOT);
            str_extension.getClass();
        }

        // UploadFile arguments in order: size, the URI as a string, the display name, and the MIME
        // type.
        UploadFile entry = new UploadFile(fileSize, (Objects.requireNonNull(fileUri.toString())), fileName, str_extension);
        return entry;
    }
}
