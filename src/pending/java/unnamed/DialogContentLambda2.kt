package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope

/**
 * Shows the status banner for [orderStatus]. Progress is animated when [amountStatus] differs
 * from [stateHolder] and [isActiveStateWrapper2] is set.
 */
@Composable
internal fun ColumnScope.DialogContentLambda2(
    onDismiss: DismissCallback,
    orderStatus: MutableState<DisplayMode>,
    amountStatus: MutableState<PlanType>,
    stateHolder: MutableState<PlanType>,
    isActiveStateWrapper2: ValueHolder<Boolean>,
) {
    // The progress animates only while the two plan values differ and the flag is true. Dismiss is
    // forwarded unchanged.
    ButtonComponents.StatusBanner(
        orderStatus = orderStatus.value,
        shouldAnimateProgress = amountStatus.value != stateHolder.value && isActiveStateWrapper2.value,
        onDismiss = { (onDismiss()) }
    )
}
