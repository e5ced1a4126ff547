/*
 * Decides whether a token entry should be treated as expired, working in seconds since the epoch.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class ExpiryChecker {
    public final TimeSource clock;

    public static ExpiryChecker INSTANCE;
    public static final Pattern PATTERN = Pattern.compile("");

    public ExpiryChecker(TimeSource clock) {
        this.clock = clock;
    }

    // Expired when the token is missing or ends within the next hour.
    public final boolean isExpired(TokenEntry timedValue) {
        boolean expired;
        if (!TextUtils.isEmpty(timedValue.token)) {
            // issuedAt plus lifetime is compared with now plus 3600. For example, an entry issued
            // at 1000 with lifetime 5000 ends at 6000 and counts as valid only while now is at
            // most 2400.
            long expiryTime = timedValue.issuedAt + timedValue.lifetime;
            // The injected clock is only null-checked; the time itself comes from
            // System.currentTimeMillis, truncated to whole seconds.
            this.clock.getClass();
            if (expiryTime >= (System.currentTimeMillis() / 1000) + 3600) {
                expired = false;
                return expired;
            }
        }
        expired = true;
        return expired;
    }
}
