/*
 * Two icon sizes, each paired with the string resource that labels it.
 */
package unnamed;

import com.jalrilia.training.R;

public enum IconSize {
    SMALL(R.string.data_block_size_small),
    LARGE(R.string.data_block_size_large);
    public final int textRes;

    IconSize(int textRes) {
        this.textRes = textRes;
    }
}
