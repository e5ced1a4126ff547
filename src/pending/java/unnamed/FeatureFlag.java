/*
 * Feature flags that each carry a label and a key and decide whether they are on. A flag is on
 * when its subclass finds the platform level high enough. It is also on when its key appears in a
 * feature set that is read from WebViewFactoryLoader the first time any override is checked. Every
 * flag registers itself in ALL_FLAGS when it is constructed.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureFlag implements LabelledFlag {
    /**
     * Gathers every FeatureFlag constructed; no shown class overrides equals, so each instance
     * counts once.
     */
    public static final HashSet ALL_FLAGS = new HashSet();
    public static final class Api24Flag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 24;
        }
        public Api24Flag(String str, String str2) {
            super(str, str2);
        }
    }
    public static final class Api26Flag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 26;
        }
        public Api26Flag(String str, String str2) {
            super(str, str2);
        }
    }
    public static final class Api27Flag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 27;
        }
        public Api27Flag(String str, String str2) {
            super(str, str2);
        }
    }
    public static final class Api28Flag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 28;
        }
        public Api28Flag(String str, String str2) {
            super(str, str2);
        }
    }
    public static final class Api29Flag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 29;
        }
        public Api29Flag(String str, String str2) {
            super(str, str2);
        }
    }
    public static class Api33Flag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 33;
        }
        public Api33Flag(String str, String str2) {
            super(str, str2);
        }
    }
    public static final class AlwaysEnabledFlag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return true;
        }
        public AlwaysEnabledFlag(String str, String str2) {
            super(str, str2);
        }
    }
    public static class DisabledFlag extends FeatureFlag {
        @Override // unnamed.FeatureFlag
        public final boolean isAvailable() {
            return false;
        }
        public DisabledFlag(String str, String str2) {
            super(str, str2);
        }
    }
    /**
     * Holder class: the supported set is loaded on first access to Supported, not when FeatureFlag
     * loads, and is then kept.
     */
    public static final class Supported {
        public static final HashSet supported = new HashSet(Arrays.asList(WebViewFactoryLoader.FactoryHolder.factory.getFeatures()));
    }
    public final String name;
    public final String flagKey;
    /**
     * The first argument becomes the label returned by getLabel, the second the key looked up in
     * the supported set.
     */
    public FeatureFlag(String str, String str2) {
        this.name = str;
        this.flagKey = str2;
        ALL_FLAGS.add(this);
    }
    @Override // unnamed.LabelledFlag
    public final String getLabel() {
        return this.name;
    }
    public abstract boolean isAvailable();
    /**
     * A plain key match enables the flag on any build. Otherwise "<key>:dev" is tried, so key foo
     * on a userdebug build is enabled by foo:dev.
     */
    public boolean isEnabledOverride() {
        HashSet hashSet = Supported.supported;
        String str = this.flagKey;
        if (!hashSet.contains(str)) {
            String type = Build.TYPE;
            // outside the listed build types, only the plain key counts
            if (!"".equals(type) && !"userdebug".equals(type) || !hashSet.contains(str.concat(":dev"))) {
                return false;
            }
        }
        return true;
    }
    @Override // unnamed.LabelledFlag
    public final boolean isEnabled() {
        if (!isAvailable() && !isEnabledOverride()) {
            return false;
        } else {
            return true;
        }
    }
}
