/*
 * Compose content for choosing a subscription offer. It shows an active-subscription heading when
 * activeOfferState holds a value, one OfferOption per key of offersByKey, an info text chosen by
 * the same active check, and finally either a loading indicator or PurchaseSection. The
 * MutableState holders come from the caller, so writing selectedKey here recomposes this column
 * and every other reader of that state. PurchaseSection receives selectedKey and selectedOffer as
 * state holders rather than as plain values.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.AsyncState
import com.jalrilia.subscription.ActiveOffer

class OfferListContent(
    private val context: Context,
    private val viewModel: ResourceProvider2,
    private val selectedKey: MutableState<InAppProduct?>,
    private val selectedOffer: MutableState<InAppProduct?>,
    private val activeOfferState: MutableState<ActiveOffer?>,
    private val offersByKey: MutableState<Map<InAppProduct, Any>>,
    private val screenState: MutableState<ApplicationState>,
    private val purchaseState: ValueHolder,
) {
    @Composable
    operator fun invoke(
    ) {
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            if (activeOfferState.value != null) {
                Text(
                    StringResolver.resolve(R.string.have_an_active_subscription),
                    modifier = Modifier.fillMaxWidth(),
                    color = TextColors.heading,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.titleSmall,
                )
            }

            // Only the keys are used; the map's values are ignored, and options appear in the
            // map's iteration order. The product argument comes from viewModel.config.lookupKey,
            // so it is the same for every option.
            offersByKey.value.forEach { (key, _) ->
                SubscriptionScreens.OfferOption(
                    screenState.value.subscriptionContext,
                    viewModel,
                    key,
                    screenState.value.userContext.findProduct(viewModel.config.lookupKey),
                    selectedKey.value,
                    activeOfferState.value != null,
                    {
                        // Stores the tapped key. The same state is later passed to
                        // PurchaseSection.
                        selectedKey.value = it
                    },
                )
            }

            // Infos + bouton
            Text(
                text = if (activeOfferState.value != null) StringResolver.resolve(
                    R.string.subscription_info_active_subscription
                ) else StringResolver.resolve(R.string.subscription_info_no_active_subscription),
                modifier = Modifier,
                color = TextColors.caption,
                style = LocalTypography.current.bodySmall,
            )

            // weight is available because this sits in a ColumnScope. The spacer takes leftover
            // vertical space in proportion to the column's other weighted children.
            Spacer(Modifier.weight(0.5f))

            // The spinner replaces the purchase controls while either state is LoadingState. For
            // example, a loaded subscription status with a pending purchase still shows the
            // spinner.
            if (screenState.value.subscriptionStatus == AsyncState.LoadingState || purchaseState.value == AsyncState.LoadingState) {
                ProgressIndicators.Loading(null)
            } else {
                SubscriptionScreens.PurchaseSection(
                    context,
                    viewModel,
                    screenState.value,
                    selectedKey,
                    selectedOffer,
                )
            }
        }
    }
}
