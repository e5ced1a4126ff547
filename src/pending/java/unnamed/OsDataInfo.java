/*
 * Snapshot of the OS release string and code name taken at construction, plus a rooted flag,
 * exposed through the ConfigModel.Flag accessors: enabled is the flag, label the code name and
 * hint the release.
 */
package unnamed;

import android.os.Build;

public final class OsDataInfo extends ConfigModel.Flag {
    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    public OsDataInfo(boolean isRooted) {
        super();
        String vRelease = Build.VERSION.RELEASE;
        String vCodeName = Build.VERSION.CODENAME;
        // A null release or code name is reported and then ends construction with a
        // NullPointerException from throw null.
        if (vRelease == null) {
            CastGuard.reportNull("Null osRelease");
            throw null;
        }
        osRelease = vRelease;
        if (vCodeName == null) {
            CastGuard.reportNull("Null osCodeName");
            throw null;
        }
        osCodeName = vCodeName;
        this.isRooted = isRooted;
    }

    @Override
    public final boolean enabled() {
        return isRooted;
    }

    @Override
    public final String label() {
        return osCodeName;
    }

    @Override
    public final String hint() {
        return osRelease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ConfigModel.Flag)) {
            return false;
        } else {
            ConfigModel.Flag flag = (ConfigModel.Flag) obj;
            return osRelease.equals(flag.hint())
                    && osCodeName.equals(flag.label())
                    && isRooted == flag.enabled();
        }
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the 1000003 multiplier and XOR; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        return (((osRelease.hashCode() ^ 1000003) * 1000003 ^ osCodeName.hashCode()) * 1000003)
                ^ (isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OsData{osRelease=");
        builder.append(osRelease);
        builder.append(", osCodeName=");
        builder.append(osCodeName);
        builder.append(", isRooted=");
        builder.append(isRooted);
        builder.append("}");
        return builder.toString();
    }
}
