/*
 * Launches the system package installer for a downloaded APK through the application context.
 * installApk builds a VIEW intent with the APK MIME type, using a FileProvider content URI from
 * API 24 and a plain file URI before that. On API 26 and later it first checks whether the app may
 * request package installs, and when it may not, it opens the unknown-sources settings screen
 * instead. The dialogState and playStoreManager fields are held but not read here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.jalrilia.training.Hilt_Jalrilia;

import java.io.File;

public final class ApkInstaller {
    public final Hilt_Jalrilia application;
    public final DialogState dialogState;
    public final PlayStoreManager playStoreManager;

    public ApkInstaller(Hilt_Jalrilia application, DialogState dialogState, PlayStoreManager playStoreManager) {
        this.application = application;
        this.dialogState = dialogState;
        this.playStoreManager = playStoreManager;
    }

    public static final void installApk(ApkInstaller installer, File file) {
        Context context = installer.application;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 24 the URI comes from FileProvider under the authority packageName +
        // ".fileprovider", so a provider with exactly that authority has to be declared for this
        // package.
        Uri uri = sdkInt >= 24
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        // The read grant lets the installer open the content URI; file URIs used before API 24
        // need no grant.
        if (sdkInt >= 24) {
            // FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(1);
        }
        if (sdkInt >= 26) {
            // When installs from this app are not yet allowed, only the settings screen is opened
            // and the install intent is dropped, so installApk has to be called again after the
            // user grants the permission.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                settingsIntent.setFlags(268435456);
                context.startActivity(settingsIntent);
                AppLogger.tree.info("Requesting permission to install unknown apps");
                return;
            }
            AppLogger.tree.info("Launching APK installation");
            context.startActivity(intent);
            return;
        }
        AppLogger.tree.info("Launching APK installation");
        context.startActivity(intent);
    }
}
