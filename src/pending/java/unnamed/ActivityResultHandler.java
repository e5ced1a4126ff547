/*
 * Serves two unrelated callbacks, chosen by what target holds. onResult casts target to
 * PickerLifecycleObserver, and apply casts it to TransferParameters; an instance built with the
 * other kind of object fails with ClassCastException. onResult handles a single data URI first and
 * otherwise falls back to multi-selection clip data. In both cases it passes the URIs to the
 * picture contract, then gives the file list to pickerState if that is set, and otherwise invokes
 * documentContract.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ActivityResultHandler implements ResultCallback, ResultCallback3 {
    public final Object target;

    public ActivityResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(Object obj) {
        PickerLifecycleObserver observer = (PickerLifecycleObserver) this.target;
        FileDeleter documentContract = observer.documentContract;
        UriListCallback pictureContract = observer.pictureContract;
        Context context = observer.context;
        ActivityResult result = (ActivityResult) obj;
        result.getClass();
        Intent intent = result.getData();
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, does nothing.
        if (result.getResultCode() == -1) {
            ClipData clipData = null;
            Uri uri;
            if (intent != null) {
                uri = intent.getData();
            } else {
                uri = null;
            }
            if (intent != null) {
                clipData = intent.getClipData();
            }
            // A single data URI takes priority, and clip data is read only when the intent has no
            // data URI.
            if (uri != null) {
                List files = ListHelpers.listOf(FileInfoResolver.queryFileInfo(context, uri));
                pictureContract.invoke(ListHelpers.listOf(uri));
                PickedFilesListener listener = observer.pickerState;
                if (listener != null) {
                    listener.invoke(files);
                    return;
                }
                documentContract.invoke();
                return;
            }
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                ArrayList files = new ArrayList<>();
                for (int i = 0; i < itemCount; i++) {
                    Uri itemUri = clipData.getItemAt(i).getUri();
                    // Throws if a clip item has no URI.
                    itemUri.getClass();
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so read access to each
                        // picked item is kept after this result.
                        contentResolver.takePersistableUriPermission(itemUri, 1);
                    }
                    files.add(FileInfoResolver.queryFileInfo(context, itemUri));
                }
                // The URIs handed on are parsed again from each UploadFile's uri string rather
                // than taken straight from the clip items. The list capacity matches the number of
                // files.
                ArrayList uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                for (UploadFile file : (ArrayList<UploadFile>) files) {
                    uris.add(Uri.parse(file.uri));
                }
                pictureContract.invoke(uris);
                PickedFilesListener listener = observer.pickerState;
                if (listener != null) {
                    listener.invoke(files);
                    return;
                }
                // Without a pickerState listener, only the no-argument documentContract runs, and
                // the collected file list is dropped.
                documentContract.invoke();
            }
        }
    }

    // Inverse of the piecewise parametric curve described by a..g
    @Override
    public double apply(double d) {
        TransferParameters params = (TransferParameters) this.target;
        double b = params.b;
        double c = params.c;
        double d1 = params.d;
        double e = params.e;
        double f = params.f;
        double g = params.g;
        double a = params.a;
        // The threshold is e times d. For example, with a=2, b=1, c=0, d=1, e=0.5, f=0, g=0: input
        // 0.25 is below 0.5 and takes the linear branch, giving 0.25; input 0.81 takes the power
        // branch, giving sqrt(0.81) = 0.9.
        if (d >= e * d1) {
            // The exponent 1/a undoes the power a. Math.pow returns NaN when the input minus f is
            // negative and 1/a is not a whole number.
            return (Math.pow(d - f, 1.0 / a) - c) / b;
        }
        return (d - g) / d1;
    }
}
