package unnamed;

import android.graphics.BlendMode;

public final class DifferenceBlendProvider implements DefaultHolder {

    /**
     * BlendMode exists only from Android API level 29 onward.
     */
    public static BlendMode differenceBlendMode() {
        return BlendMode.DIFFERENCE;
    }

    @Override
    public String getDescription(SourceSpec sourceSpec) {
        String str = sourceSpec.key;
        // The key wins, and the location string is used only when the key is null.
        return str != null ? str : sourceSpec.location.toString();
    }
}
