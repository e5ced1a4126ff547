/*
 * Picks the credential service to use for a Context. On API level 34 and above it prefers
 * PlatformCredentialService when the device reports it available. Otherwise, and on all lower
 * levels, it scans the app's own declared services for provider class names in their metadata and
 * instantiates those classes by reflection. The fallback returns a provider only when exactly one
 * candidate is available; with none or several it returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class CredentialProviderResolver {
    public final Context context;

    public CredentialProviderResolver(Context context) {
        this.context = context;
    }

    /**
     * This method is static and takes the resolver explicitly, so callers pass the instance whose
     * context is used.
     */
    public static CredentialService resolveCredentialProvider(CredentialProviderResolver credentialProviderResolver) {
        CredentialService provider;
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformCredentialService platformProvider = new PlatformCredentialService(credentialProviderResolver.context);
            // An unavailable platform service is discarded so that the fallback path below is
            // tried instead.
            if (!platformProvider.isAvailableOnDevice()) {
                platformProvider = null;
            }
            provider = platformProvider;
            if (platformProvider == null) {
                return credentialProviderResolver.loadFallbackProvider();
            }
        } else {
            provider = Build.VERSION.SDK_INT <= 33 ? credentialProviderResolver.loadFallbackProvider() : null;
        }
        return provider;
    }

    public final CredentialService loadFallbackProvider() {
        try {
            // Reads the app's own package. If the package lookup throws, the outer catch rethrows
            // the error unchecked.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 132);
            ArrayList arrayList = new ArrayList();
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            // Both services and each service's metaData may be null; either case simply adds no
            // names.
            if (serviceInfoArr != null) {
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    BaseBundle baseBundle = serviceInfo.metaData;
                    if (baseBundle != null) {
                        // Each service contributes at most one class name, read from the
                        // androidx.credentials provider key. Duplicate names are kept.
                        String string = baseBundle.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                        if (string != null) {
                            arrayList.add(string);
                        }
                    }
                }
            }
            List unmodifiable = CollectionUtils.toUnmodifiable(arrayList);
            // With no declared provider names, null is returned without loading any class.
            if (unmodifiable.isEmpty()) {
                return null;
            }
            CredentialService credentialProvider = null;
            for (String className : (List<String>) unmodifiable) {
                try {
                    // Each class needs a public constructor taking a Context, and the cast
                    // requires it to implement CredentialService.
                    CredentialService candidate = (CredentialService) Class.forName(className).getConstructor(Context.class).newInstance(this.context);
                    if (!candidate.isAvailableOnDevice()) {
                        continue;
                    }
                    if (credentialProvider == null) {
                        credentialProvider = candidate;
                        continue;
                    }
                } catch (Throwable ignored) {
                    // Any failure to load, construct or cast a candidate, including
                    // ClassCastException, skips that candidate. For names A and B where A fails
                    // and B is available, B is returned. If both had been available, the second
                    // one would reach the return below.
                    continue;
                }
                // More than one available provider: none is chosen
                return null;
            }
            // Reached when at most one candidate was available, so this is that candidate, or null
            // when none was.
            return credentialProvider;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a possibly checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
