/*
 * Answers remote-config questions from app settings and stored experiments. isInList checks a name
 * against a comma-separated allow-list flag. getSubdomainUrl puts a configured subdomain in front
 * of the base URL's authority. isEnabledForUser needs both a flag entry and a stored experiment.
 * It then says yes on a 100 percent rollout with hasFlag200 set, on a met stored condition, or
 * when the user's hash bucket falls under the rollout percentage.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class RemoteConfigGate extends HolderComponent {
    public RemoteConfigGate(OctopusDatabaseHolder octopusDatabaseHolder) {
        super(octopusDatabaseHolder);
    }

    public static final boolean isInList(String subdomain) {
        String experimentList = (String) ExperimentFlags.allowList.get(null);
        // A null or empty allow list admits nothing.
        if (TextUtils.isEmpty(experimentList)) {
            return false;
        }
        for (String entry : experimentList.split(",")) {
            // Entries are trimmed and compared case-insensitively. Example: list "a, B" admits
            // "b". A null subdomain throws when the list is non-empty.
            if (subdomain.equalsIgnoreCase(entry.trim())) {
                return true;
            }
        }
        return false;
    }

    public final String getSubdomainUrl(String subdomainKey) {
        AppSettings appSettings = holder.appSettings;
        OctopusDatabaseHolder.ensureInitialized(appSettings);
        String subdomain = appSettings.getSubdomain(subdomainKey);
        if (!TextUtils.isEmpty(subdomain)) {
            Uri parsedUri = Uri.parse((String) ExperimentFlags.baseUrl.get(null));
            Uri.Builder builder = parsedUri.buildUpon();
            // Example: subdomain "eu" and base authority A give authority "eu." + A; path and
            // scheme are kept.
            builder.authority(subdomain + "." + parsedUri.getAuthority());
            return builder.build().toString();
        }
        // An empty or missing subdomain returns the base URL unchanged.
        return (String) ExperimentFlags.baseUrl.get(null);
    }

    public final boolean isEnabledForUser(String flagId, String userId) {
        OctopusDatabaseHolder holder = this.holder;
        AppSettings appSettings = holder.appSettings;
        OctopusDatabaseHolder.ensureInitialized(appSettings);
        TrackingDataMessage flags = appSettings.getFlags(flagId);
        // A missing flag or experiment returns false before any rollout or condition check.
        if (flags == null) {
            return false;
        }
        CommentDao commentDao = holder.commentDao;
        OctopusDatabaseHolder.ensureInitialized(commentDao);
        ExperimentRecord experiment = commentDao.getExperiment(flagId);
        if (experiment == null) {
            return false;
        }
        if (flags.hasFlag200() && flags.getDetails().getRolloutPercent() == 100) {
            return true;
        }
        ConditionalPropertyStore store = manager.propertyStore;
        MeasurementManager2.ensureInitialized(store);
        if (store.isConditionMet(flagId, experiment.getKey())) {
            return true;
        }
        // Bucket the user into 0..99 and compare against the rollout percentage
        if (!TextUtils.isEmpty(userId)) {
            // % can be negative, so abs maps -99..99 to 0..99. Example: hash -250 gives -50, so
            // bucket 50, which passes a rollout of 60 but not 50. A rollout of 0 admits nobody by
            // bucket. A null or empty userId skips this step.
            int threshold = Math.abs(userId.hashCode() % 100);
            int requiredPercentage = flags.getDetails().getRolloutPercent();
            if (threshold < requiredPercentage) {
                return true;
            }
        }
        return false;
    }
}
