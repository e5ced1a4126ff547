/*
 * Runnable that calls ProfileInstaller.writeProfile for the stored context, with a DirectExecutor5
 * instance as executor, ProfileInstaller.a as diagnostics callback, and false so an existing
 * profile is not force-rewritten.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    public final Context context;

    public ProfileInstallTask(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void run() {
        DirectExecutor5 directExecutor = new DirectExecutor5();
        ProfileInstaller.DiagnosticsCallback noop = ProfileInstaller.a;
        ProfileInstaller.writeProfile(this.context, directExecutor, noop, false);
    }
}
