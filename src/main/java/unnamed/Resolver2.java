package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public interface Resolver2 {
    /**
     * Single-method contract: given an AbstractComposeView, it returns the DetachCleanup for it.
     */
    DetachCleanup resolve(AbstractComposeView rootProvider);
}
