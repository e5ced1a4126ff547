/*
 * Builds an ApplicationInfo3 describing the running app and holds the shared encoder used for such
 * data. The static block registers one encoder per event and info type on an EncoderConfig, sets
 * it to ignore null values and wraps it in a BinderRef. createInfo reads package data, the app id
 * from the provider options and the current process. It calls provider.ensureActive between stages
 * and rethrows any failure unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppInfoFactory {

    public static final AppInfoFactory INSTANCE = new AppInfoFactory();

    public static final BinderRef encoder;

    static {
        EncoderConfig encoderConfig = new EncoderConfig();
        encoderConfig.registerEncoder(SessionEvent.class, SessionEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(PerformanceEventRecord.class, PerformanceEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(CollectionState.class, SessionEncoder2.INSTANCE);
        encoderConfig.registerEncoder(ApplicationInfo3.class, ApplicationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AndroidAppInfo.class, AndroidAppInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ProcessDetails.class, ProcessInfoEncoder2.INSTANCE);
        encoderConfig.ignoreNullValues = true;
        encoder = new BinderRef(encoderConfig);
    }

    public static ApplicationInfo3 createInfo(AppInfoProvider provider) {
        try {
            provider.ensureActive();
            Context context = provider.context;
            context.getClass();
            String packageName = context.getPackageName();
            // getPackageInfo declares the checked NameNotFoundException; the outer catch passes it
            // on through sneakyThrow without a throws clause.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String versionCode;
            // getLongVersionCode exists only from API 28; older releases read the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
            provider.ensureActive();
            String appId = provider.options.appId;
            // These getClass calls only throw NullPointerException when the value is null;
            // otherwise they have no effect.
            appId.getClass();
            Build.MODEL.getClass();
            Build.VERSION.RELEASE.getClass();
            packageName.getClass();
            String versionName = packageInfo.versionName;
            // versionName can be null, and then the version code string is used instead, e.g.
            // "42".
            if (versionName == null) {
                versionName = versionCode;
            }
            Build.MANUFACTURER.getClass();
            provider.ensureActive();
            int myPid = android.os.Process.myPid();
            // Find the details of the current process among the app's processes
            Iterator iterator = ProcessDetailsProvider.getAppProcessDetails(context).iterator();
            Object found;
            // The loop leaves found as the first process whose pid matches, or null once the list
            // runs out.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((ProcessDetails) found).pid != myPid);
            ProcessDetails currentProcess = (ProcessDetails) found;
            if (currentProcess == null) {
                String processName = ProcessDetailsProvider.getProcessName();
                // With no match, the process is described by its name and pid, with 0 and false
                // for the remaining fields.
                currentProcess = new ProcessDetails(processName, myPid, 0, false);
            }
            provider.ensureActive();
            // The process list is fetched a second time to fill the full list stored in
            // AndroidAppInfo.
            ArrayList processes = ProcessDetailsProvider.getAppProcessDetails(context);
            AndroidAppInfo androidAppInfo = new AndroidAppInfo(packageName, versionName, versionCode, currentProcess, processes);
            return new ApplicationInfo3(appId, androidAppInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast is unchecked under erasure, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type lets callers write throw, so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
