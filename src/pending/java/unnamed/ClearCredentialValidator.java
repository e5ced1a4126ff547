/*
 * Validates a clear-credential request from its calling app info. It returns a new
 * ClearCredentialRequestInfo only when the package name is non-empty; an empty name goes to
 * ArgumentChecks.fail.
 */
package unnamed;

import android.service.credentials.CallingAppInfo;
import android.service.credentials.ClearCredentialStateRequest;

import kotlin.jvm.JvmStatic;

public final class ClearCredentialValidator {
    @JvmStatic
    public static ClearCredentialRequestInfo validateCallingPackage(ClearCredentialStateRequest request) {
        CallingAppInfo appInfo = request.getCallingAppInfo();
        String pkgName = appInfo.getPackageName();
        pkgName.getClass();

        // getClass null-checks the signing info; the origin is read but its value is discarded.
        appInfo.getSigningInfo().getClass();
        appInfo.getOrigin();

        if (pkgName.length() > 0) {
            return new ClearCredentialRequestInfo();
        }
        ArgumentChecks.fail("packageName must not be empty");
        return null;
    }
}
