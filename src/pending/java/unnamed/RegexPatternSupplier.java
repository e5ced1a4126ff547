/*
 * Builds a new case-insensitive Regex from the deep link's pattern value on each invoke, and
 * returns null when the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class RegexPatternSupplier implements Function0 {
    public final DeepLink holder;

    public RegexPatternSupplier(DeepLink holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        String pattern = (String) this.holder.pattern.getValue();
        return pattern != null ? new Regex(pattern, RegexOption.IGNORE_CASE) : null;
    }
}
