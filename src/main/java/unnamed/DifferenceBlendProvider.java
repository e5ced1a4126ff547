package unnamed;

import android.graphics.BlendMode;

import androidx.media3.datasource.DataSpec;

public final class DifferenceBlendProvider implements DefaultHolder {

    /**
     * BlendMode exists only from Android API level 29 onward.
     */
    public static BlendMode differenceBlendMode() {
        return BlendMode.DIFFERENCE;
    }

    @Override
    public String getDescription(DataSpec sourceSpec) {
        String str = sourceSpec.key;
        // The key wins, and the uri string is used only when the key is null.
        return str != null ? str : sourceSpec.uri.toString();
    }
}
