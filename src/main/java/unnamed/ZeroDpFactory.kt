package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default value factory of [ProgressRingStyle.ZERO_DP_PROVIDER]: always zero dp.
 */
class ZeroDpFactory : () -> Dp {
    /**
     * Default when no provider is present, so accumulation starts from zero.
     */
    override fun invoke(): Dp {
        return 0.dp
    }
}
