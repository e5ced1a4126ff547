/*
 * Each invocation returns a new Compose mutable int state holding the default-filter string
 * resource ID.
 */
package unnamed;

import com.jalrilia.training.R;
import kotlin.jvm.functions.Function0;

public final class StringResourceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(R.string.filter_default_selection);
    }
}
