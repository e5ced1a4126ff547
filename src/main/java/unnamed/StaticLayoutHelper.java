package unnamed;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

/**
 * Helper for applying {@code setUseLineSpacingFromFallbacks} to a {@link StaticLayout.Builder}.
 */
public final class StaticLayoutHelper {

    /**
     * Makes the layout take line spacing from fallback fonts into account.
     */
    @JvmStatic
    public static final void applyFallbackLineSpacing(StaticLayout.Builder builder) {
        // This builder method exists only from API 28 on.
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
