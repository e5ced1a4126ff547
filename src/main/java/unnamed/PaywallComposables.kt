package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails
import com.jalrilia.subscription.ActiveOffer
import com.jalrilia.subscription.ResourceProvider
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject

/*
 * The names SubscriptionScreens.kt (the paywall) needs that no file holds, written from its calls
 * with only what they call. The texts, links and colours are chosen, for review.
 */

/** Whether the paywall SDK's paywall is on: the remote configuration's "enable_fenteno". */
val ApplicationState.fentenoEnabled: Boolean
    get() = FeatureFlags3.instance.accepts("enable_fenteno")

/** The web pages the paywall opens. */
enum class UrlFactory(val url: String) {
    MANAGE_SUBSCRIPTION("https://play.google.com/store/account/subscriptions"),
    SUBSCRIBE("https://www.jalrilia.com/subscription"),
}

object ButtonIcons {
    val openInBrowser: ImageVector get() = Icons.AutoMirrored.Filled.ExitToApp
}

/** The plan's features the paywall's header lists, one row each. */
enum class PlanTitle(val titleRes: Int) {
    CONTENT(R.string.trial_feature_content_title),
    EQUIPMENT(R.string.trial_feature_equipment_title),
}

object PaywallComposables {
    /** What the selected card of a premium subscription the store does not hold says. */
    val placeholderContent: @Composable () -> Unit = {
        Row(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.offers_premium), style = MaterialTheme.typography.titleMedium)
        }
    }
}

fun selectableCardColors(containerColor: Color, contentColor: Color): CardColors =
    CardColors(containerColor, contentColor, containerColor, contentColor)

/** A card the user picks: its border shows whether it is the one selected. */
@Composable
fun SelectableCard(
    modifier: Modifier,
    colors: CardColors,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = colors,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) ColorScheme3.highlight else Color.Gray),
    ) { content() }
}

/** A plan's card: whether it is chosen, the store's name of the plan and its price. */
@Composable
fun ProductCardContent(
    viewModel: ResourceProvider?,
    catalog: ProductCatalog,
    product: InAppProduct,
    selectedProduct: InAppProduct?,
    onSelect: (InAppProduct) -> Unit,
    highlightedProduct: InAppProduct?,
    isBestOffer: Boolean
) {
    val details = catalog.findDetails(product)
    Row(
        Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RadioButton(selected = product == selectedProduct, onClick = null)
        Text(details?.name ?: product.label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Text(ProductCatalog.firstOffer(details)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "")
    }
}

@Composable
fun OfferTitle(title: String, subtitle: String?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = Color.White, style = MaterialTheme.typography.headlineSmall)
        subtitle?.let { Text(it, color = Color.White, style = MaterialTheme.typography.titleSmall) }
    }
}

/** The plans of the app the store sells, one card each, and the purchase buttons below them. */
@Composable
fun ProductSelection(
    context: Context,
    viewModel: ResourceProvider,
    selectedProduct: MutableState<InAppProduct?>,
    showAllPlans: MutableState<Boolean>,
    activeOffer: State<ActiveOffer?>,
    products: State<Map<InAppProduct, ProductDetails>>,
    state: State<ApplicationState>,
    offers: State<List<ProductDetails>>
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        products.value.keys.forEach { product ->
            ProductCard(
                state.value.subscriptionContext, viewModel, product, selectedProduct.value, selectedProduct.value,
                activeOffer.value == null, onSelect = { selectedProduct.value = it }
            )
        }
        PurchaseButtons(context, viewModel, state.value, selectedProduct, showAllPlans)
    }
}

/** Every plan the store has, its name and price, and the way back to the app's plans. */
@Composable
fun AllPlansList(
    allPlansState: MutableState<Boolean>,
    viewModel: ResourceProvider,
    uriLauncher: UriHandler,
    analytics: AnalyticsTracker2,
    context: Context,
    showAllPlans: MutableState<Boolean>,
    offers: State<List<ProductDetails>>,
    products: State<Map<InAppProduct, ProductDetails>>,
    state: State<ApplicationState>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        offers.value.forEach { details ->
            Row(Modifier.fillMaxWidth()) {
                Text(details.name, Modifier.weight(1f), color = Color.White)
                Text(ProductCatalog.firstOffer(details)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "", color = Color.White)
            }
        }
        TextButton(onClick = { showAllPlans.value = false }) { Text(stringResource(R.string.paywall_close)) }
    }
}

/** Shown once the purchase went through; its button ends the paywall. */
@Composable
fun PurchaseSuccessDialog(visible: Boolean, user: UserObject, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.continue_action)) } },
        text = { Text(stringResource(R.string.bui_active_subscription_content)) },
    )
}

/** Opens the terms of use. */
class ShowWebConsentAction(
    private val analytics: AnalyticsTracker2,
    private val viewModel: ResourceProvider,
    private val uriLauncher: UriHandler,
    private val context: Context
) : () -> Unit {
    override fun invoke() = uriLauncher.openUri("https://www.jalrilia.com/terms")
}

/** Opens the privacy policy. */
class ShowPrivacyPolicyAction(
    private val analytics: AnalyticsTracker2,
    private val viewModel: ResourceProvider,
    private val uriLauncher: UriHandler,
    private val context: Context
) : () -> Unit {
    override fun invoke() = uriLauncher.openUri("https://www.jalrilia.com/privacy")
}

/** Buys the chosen plan through the activity's store billing. */
class PurchaseProductAction(
    private val viewModel: ResourceProvider,
    private val context: Context,
    private val selectedProduct: MutableState<InAppProduct?>
) : () -> Unit {
    override fun invoke() {
        val product = selectedProduct.value ?: return
        val activity = findActivity(context) ?: return
        (activity as? PurchaseController)?.startPurchaseFlow(activity, product)
    }
}

/** Replaces the store subscription the user holds (its purchase token) by the chosen plan. */
class UpgradeProductAction(
    private val viewModel: ResourceProvider,
    private val context: Context,
    private val state: ApplicationState,
    private val selectedProduct: MutableState<InAppProduct?>
) : () -> Unit {
    override fun invoke() {
        val product = selectedProduct.value ?: return
        val token = state.userContext.localPurchaseToken ?: return
        val activity = findActivity(context) ?: return
        (activity as? PurchaseController)?.purchaseProduct(activity, token, product)
    }
}

/** Asks the store for the subscription the user already holds. */
class RestorePurchasesAction(private val viewModel: ResourceProvider, private val context: Context) : () -> Unit {
    override fun invoke() {
        (findActivity(context) as? PurchaseController)?.refreshSubscriptions()
    }
}

/** Ends the paywall once the purchase went through. */
class CompletePurchaseAction(private val viewModel: ResourceProvider, private val navigator: Navigator) : () -> Unit {
    override fun invoke() = navigator.popBackStack()
}

/** Ends the paywall SDK's paywall once the purchase went through. */
class CompleteFentenoPurchaseAction(private val viewModel: ResourceProvider, private val navigator: Navigator) : () -> Unit {
    override fun invoke() = navigator.popBackStack()
}

/** With no plan chosen and the app's plans shown, the first plan the store sells is chosen. */
fun selectDefaultProduct(
    showAllPlans: MutableState<Boolean>,
    selectedProduct: MutableState<InAppProduct?>,
    viewModel: ResourceProvider,
    products: State<Map<InAppProduct, ProductDetails>>,
    state: State<ApplicationState>
) {
    if (selectedProduct.value == null && !showAllPlans.value) selectedProduct.value = products.value.keys.firstOrNull()
}

/** A chosen plan the catalog no longer sells is unchosen. */
fun syncSelectedProduct(
    viewModel: ResourceProvider,
    selectedProduct: MutableState<InAppProduct?>,
    state: State<ApplicationState>
) {
    if (state.value.subscriptionContext.findDetails(selectedProduct.value) == null) selectedProduct.value = null
}
