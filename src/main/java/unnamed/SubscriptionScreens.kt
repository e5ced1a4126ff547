/*
 * Builds the Compose paywall. SubscriptionScreen collects the view model's state, products, offers
 * and active offer, then renders either the Fenteno library paywall or a native layout of header,
 * product selection and legal links. The native path keeps the chosen product and the all-plans
 * toggle in MutableState objects that it hands to child composables and action factories, so those
 * children change the shared selection directly. The Fenteno path listens to purchase event flows,
 * starts store purchases through an Activity that implements PurchaseController, and dims the
 * screen with a spinner while a purchase runs. Both paths show PurchaseSuccessDialog once a user
 * record has been loaded.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.AsyncState
import com.jalrilia.PaywallBackground
import com.jalrilia.subscription.ResourceProvider
import com.jalrilia.subscription.SubscriptionException
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import unnamed.AppColorsProvider.LocalAppColors
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.preload

/**
 * Button that opens a subscription web page through the composition's URI handler. It is enabled
 * only when the SUBSCRIPTION_MANAGEMENT flag is on for this app context and user context.
 */
@Composable
fun SubscriptionWebButton(
    context: Context,
    subscription: UserContext,
    viewModel: ResourceProvider,
    currentSku: String?,
    fentenoEnabled: Boolean
) {
    val analytics = LocalAnalyticsTracker.current
    val uriLauncher = LocalUriHandler.current
    // The manage page is used only when Fenteno is enabled and a store SKU exists. Every other
    // case opens the subscribe page.
    val page = if (fentenoEnabled && currentSku != null) UrlFactory.MANAGE_SUBSCRIPTION else UrlFactory.SUBSCRIBE
    val text = stringResource(R.string.go_premium)
    // The click lambda is remembered, so recomposition reuses one instance until page, uriLauncher
    // or another key changes; it reads page.url only when tapped.
    AppIconButton(
        text = text,
        icon = ButtonIcons.openInBrowser,
        onClick = remember(page, uriLauncher, viewModel, analytics, context) {
            { uriLauncher.openUri(page.url) }
        },
        enabled = FeatureFlags.SUBSCRIPTION_MANAGEMENT.isEnabled(viewModel.appContext, subscription)
    )
}

/** Selected-looking card shown while the premium subscription has no store reference. */
@Composable
fun ProductCardPlaceholder() {
    // Uses the same 85 dp height as ProductCard, so the placeholder fills the slot a real card
    // would.
    val cardModifier = Modifier.height(85.0f.dp)
    val colors = selectableCardColors(ColorScheme3.highlight, ColorScheme3.dark)
    // remember keeps a single no-op lambda across recompositions, so SelectableCard gets a stable
    // handler and a tap does nothing.
    val onClick = remember { {} }
    // Passes true for selected together with the highlight colors, so the card looks chosen even
    // though no product backs it.
    SelectableCard(
        cardModifier,
        colors,
        true,
        onClick,
        PaywallComposables.placeholderContent
    )
}

/**
 * Centered row of terms and privacy buttons, plus restore purchases in Fenteno mode. Terms and
 * privacy use action objects built from the tracker, view model, URI handler and context, and
 * every button here checks the same SUBSCRIPTION_MANAGEMENT flag.
 */
@Composable
fun LegalLinks(
    context: Context,
    viewModel: ResourceProvider,
    state: ApplicationState,
    onRestorePurchases: () -> Unit
) {
    val analytics = LocalAnalyticsTracker.current
    val uriLauncher = LocalUriHandler.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val featureFlag = FeatureFlags.SUBSCRIPTION_MANAGEMENT
        val subscription = state.userContext
        val termsText = stringResource(R.string.terms)
        AppIconButton(
            text = termsText,
            onClick = remember(uriLauncher, viewModel, analytics, context) {
                // The action object is the click handler itself, and remember rebuilds it only
                // when one of its four keys changes.
                ShowWebConsentAction(analytics, viewModel, uriLauncher, context)
            },
            enabled = featureFlag.isEnabled(viewModel.appContext, subscription)
        )
        val privacyText = stringResource(R.string.legal_privacy)
        val privacyEnabled = featureFlag.isEnabled(viewModel.appContext, subscription)
        AppIconButton(
            text = privacyText,
            onClick = remember(uriLauncher, analytics, context, viewModel) {
                ShowPrivacyPolicyAction(analytics, viewModel, uriLauncher, context)
            },
            enabled = privacyEnabled
        )
        // Restore is offered only in Fenteno mode and is emphasized when the user already has a
        // store SKU.
        if (state.fentenoEnabled) {
            AppIconButton(
                text = stringResource(R.string.restore_purchases),
                emphasized = subscription.localPurchaseToken != null,
                onClick = onRestorePurchases,
                enabled = featureFlag.isEnabled(viewModel.appContext, subscription)
            )
        }
    }
}

/**
 * 24 dp lock drawable tinted with iconTint from LocalAppColors. It is decorative, so it has no
 * content description.
 */
@Composable
fun FeatureCheckIcon() {
    Image(
        painter = painterResource(R.drawable.lock),
        contentDescription = null,
        modifier = Modifier.size(24.0f.dp),
        colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint)
    )
}

/**
 * One selectable 85 dp card per product. Selection and highlight are separate: the card is marked
 * selected when product equals selectedProduct, and it gets the filled highlight colors when it
 * equals highlightedProduct. A card can therefore be highlighted without being selected, or
 * selected without being highlighted.
 */
@Composable
fun ProductCard(
    catalog: ProductCatalog,
    viewModel: ResourceProvider?,
    product: InAppProduct,
    highlightedProduct: InAppProduct?,
    selectedProduct: InAppProduct?,
    isBestOffer: Boolean,
    onSelect: (InAppProduct) -> Unit
) {
    Box {
        val cardModifier = Modifier.height(85.0f.dp)
        val isSelected = product == selectedProduct
        val colors = if (product == highlightedProduct) {
            selectableCardColors(ColorScheme3.highlight, ColorScheme3.dark)
        } else {
            selectableCardColors(Color.Transparent, Color.White)
        }
        // Keyed on product, so each card's lambda captures its own product rather than one shared
        // across cards.
        val onClick = remember(product) {
            { onSelect(product) }
        }
        SelectableCard(
            cardModifier,
            colors,
            isSelected,
            onClick,
            {
                ProductCardContent(
                    viewModel, catalog, product, selectedProduct, onSelect, highlightedProduct, isBestOffer
                )
            }
        )
        // Yearly plans carry a badge
        if (product.type == 12) {
            // Shifted 24 dp right and 10 dp up, so the badge overlaps the card's top edge.
            Box(Modifier.offset(24.0f.dp, (-10.0f).dp)) {
                // The best-offer text takes precedence. Otherwise the save-percentage string is
                // shown.
                val badgeText = if (isBestOffer) stringResource(R.string.bui_best_offer)
                else String.format(stringResource(R.string.bui_save_percentage))
                BadgeLabel(
                    badgeText,
                    textColor = Color.White,
                    backgroundColor = ColorScheme3.badge,
                    outlined = false
                )
            }
        }
    }
}

/**
 * Shows a centered spinner while view is null and embeds the Android View once one is supplied.
 */
@Composable
fun FentenoView(view: View?) {
    if (view == null) {
        Box(Modifier.fillMaxSize()) {
            Box(Modifier.align(Alignment.Center)) {
                CircularProgressIndicator()
            }
        }
        return
    }
    // AndroidView first enters composition only after view becomes non-null, so its factory
    // receives the loaded view. update is empty, so recomposition pushes nothing into the view.
    AndroidView(
        factory = { view },
        modifier = Modifier.fillMaxSize(),
        update = {}
    )
}

/**
 * Shows Continue when the user has no local purchase token and Upgrade when one exists, followed
 * by a button that reveals all plans. Each main button is enabled only when a product is selected
 * and it differs from what subscription.findMatching returns for the enabled products. Example: if
 * the selection equals that matching product, the button is disabled.
 */
@Composable
fun PurchaseButtons(
    context: Context,
    viewModel: ResourceProvider,
    state: ApplicationState,
    selectedProduct: MutableState<InAppProduct?>,
    showAllPlans: MutableState<Boolean>
) {
    val appConfig = viewModel.appContext
    val subscription = state.userContext
    if (subscription.localPurchaseToken == null) {
        val buttonModifier = Modifier.fillMaxWidth().height(48.0f.dp)
        val continueText = stringResource(R.string.continue_action)
        val isEnabled = selectedProduct.value != null &&
            selectedProduct.value != subscription.findMatching(state.subscriptionContext.enabledProducts)
        ButtonComponents.LabeledButton(
            modifier = buttonModifier,
            text = continueText,
            enabled = isEnabled,
            onClick = remember(viewModel, context) {
                // The action receives the MutableState itself, not its value, so it can read the
                // selection at click time even though the selection is not a remember key.
                PurchaseProductAction(viewModel, context, selectedProduct)
            }
        )
    } else {
        val buttonModifier = Modifier.fillMaxWidth().height(48.0f.dp)
        val upgradeText = stringResource(R.string.upgrade)
        val isEnabled = selectedProduct.value != null &&
            selectedProduct.value != subscription.findMatching(state.subscriptionContext.enabledProducts)
        ButtonComponents.LabeledButton(
            modifier = buttonModifier,
            text = upgradeText,
            enabled = isEnabled,
            onClick = remember(viewModel, context, state) {
                // state is a key here, so the upgrade action is rebuilt whenever a new application
                // state arrives.
                UpgradeProductAction(viewModel, context, state, selectedProduct)
            }
        )
    }
    val plansText = stringResource(R.string.bui_see_today_plans)
    // Only sets the shared flag to true. Hiding the list again is done by other holders of the
    // same state.
    AppIconButton(
        text = plansText,
        onClick = { showAllPlans.value = true }
    )
}

/**
 * A lock icon followed by the feature's title string, 8 dp apart and vertically centered.
 */
@Composable
fun PlanFeatureRow(feature: PlanTitle) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        FeatureCheckIcon()
        Text(
            text = stringResource(feature.titleRes),
            modifier = Modifier.padding(start = 8.0f.dp),
            color = ColorScheme3.secondaryText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Offer header with an uppercased title and subtitle, a message line, then one row per PlanTitle
 * entry. The title and message each fall back to a string resource when the offer gives none.
 */
@Composable
fun PaywallHeader(
    isPremium: Boolean, title: String?, message: String?, subtitle: String?
) {
    Column(Modifier.padding(top = 100.0f.dp)) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.TopEnd) {
                // A null title falls back to the default paywall title. Both paths are uppercased,
                // so an offer title of "Spring deal" shows as "SPRING DEAL".
                var headerTitle = title?.uppercase()
                if (headerTitle == null) {
                    headerTitle = stringResource(R.string.bui_paywall_default_title).uppercase()
                }
                OfferTitle(headerTitle, subtitle)
            }
        }
        // The offer message wins. Otherwise premium users get the active-subscription text, and
        // others get the inactive text with the app name formatted into it.
        val text =
            message ?: (if (isPremium) stringResource(R.string.bui_active_subscription_content) else String.format(
                stringResource(R.string.bui_inactive_subscription_content),
                stringResource(R.string.app_name)
            ))
        Text(
            text = text,
            modifier = Modifier.width(320.0f.dp).padding(vertical = 16.0f.dp),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium
        )
        // Every PlanTitle value is listed in declaration order, whatever plan the user holds.
        for (feature in PlanTitle.values()) {
            PlanFeatureRow(feature)
        }
    }
}

/**
 * Paywall entry point. It gets its view model from Hilt by default and closes by popping the
 * navigator's back stack.
 */
@Composable
fun SubscriptionScreen(
    navigator: Navigator,
    viewModel: ResourceProvider = hiltViewModel()
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val uriLauncher = LocalUriHandler.current
    // Each collected flow recomposes the screen when it emits, and the effects below restart when
    // their key values change.
    val state = viewModel.state.collectAsState()
    val products = viewModel.products.collectAsState()
    val offers = viewModel.offers.collectAsState()
    val activeOffer = viewModel.activeOffer.collectAsState()
    val fentenoForced = viewModel.fentenoForced.collectAsState()
    // Logged once per entry, and again only when the paywall kind changes, not on every recomposition.
    LaunchedEffect(state.value.fentenoEnabled) {
        analytics.logScreenView(
            context,
            if (state.value.fentenoEnabled) ScreenTag.FENTENO_PAYWALL else ScreenTag.PAYWALL
        )
    }
    // The selection uses plain remember, so a configuration change loses it and the effects below
    // set it again. showAllPlans and allPlansState use rememberSaveable and survive that change.
    val selectedProduct = remember { mutableStateOf<InAppProduct?>(null) }
    val showAllPlans = rememberSaveable { mutableStateOf(false) }
    val allPlansState = rememberSaveable { mutableStateOf(false) }
    // Kotlin binds && tighter than ||, so a true fentenoForced alone selects the Fenteno
    // paywall. The remote flag, the package check and state.fentenoEnabled only matter when it
    // is false.
    val useFenteno = viewModel.remoteConfig.getBoolean("enable_fenteno") &&
        context.packageName != "com.jalrilia.tunturiroutes" &&
        state.value.fentenoEnabled || fentenoForced.value
    // Re-runs whenever the product list or the Fenteno flag changes, so the default follows
    // newly loaded products.
    LaunchedEffect(products.value, state.value.fentenoEnabled) {
        selectDefaultProduct(showAllPlans, selectedProduct, viewModel, products, state)
    }
    // Hands the selection to syncSelectedProduct each time subscriptionContext changes.
    LaunchedEffect(state.value.subscriptionContext) {
        syncSelectedProduct(viewModel, selectedProduct, state)
    }
    // Unit-keyed, so the product refresh runs once per entry into composition. The subscription
    // refresh runs in a separate coroutine, so neither waits for the other.
    LaunchedEffect(Unit) {
        viewModel.refreshProducts()
    }
    LaunchedEffect(Unit) {
        viewModel.refreshSubscription(context)
    }
    if (useFenteno) {
        FentenoPaywall(viewModel, context, navigator, state.value)
    } else {
        Box {
            val configuration = LocalConfiguration.current
            // A remote offer background replaces the bundled images. In landscape it spans the
            // full width and scales to that width; in portrait it takes half the height and scales
            // to that height.
            if (activeOffer.value?.backgroundUrl != null) {
                val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                val imageModifier = if (isLandscape) Modifier.fillMaxWidth() else Modifier.fillMaxHeight(0.5f)
                NetworkImage(
                    activeOffer.value!!.backgroundUrl,
                    "active offer background",
                    imageModifier,
                    contentScale = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ContentScale.FillWidth
                    } else {
                        ContentScale.FillHeight
                    }
                )
            } else {
                PaywallBackground(configuration, listOf(2131232201, 2131232200))
            }
            // The gradient is transparent at the top and reaches the solid background at 40% of
            // the height, so the image shows above the content. The whole block scrolls
            // vertically.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0.0f to Color.Transparent,
                            0.4f to ColorScheme3.background,
                            1.0f to ColorScheme3.background
                        )
                    )
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopCenter
            ) {
                // Content width is held between 400 and 500 dp, with 20 dp of side padding and 16
                // dp between items.
                Column(
                    modifier = Modifier
                        .widthIn(400.0f.dp, 500.0f.dp)
                        .padding(horizontal = 20.0f.dp),
                    verticalArrangement = Arrangement.spacedBy(16.0f.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PaywallHeader(
                        state.value.userContext.isUnlocked,
                        activeOffer.value?.title,
                        activeOffer.value?.description,
                        activeOffer.value?.label
                    )
                    // Unlocked users with no store purchase token get the placeholder card instead
                    // of selectable products. Everyone else gets product selection.
                    if (state.value.userContext.isUnlocked && state.value.userContext.localPurchaseToken == null) {
                        if (state.value.userContext.localPurchaseToken == null) {
                            ProductCardPlaceholder()
                        } else {
                            AppLog.error("Google Play subscription not referenced")
                        }
                    } else {
                        // The two AnimatedVisibility blocks use opposite conditions on
                        // showAllPlans, so only one of product selection and the all-plans list is
                        // visible at rest, and they animate across when the flag flips.
                        AnimatedVisibility(visible = !showAllPlans.value) {
                            ProductSelection(
                                context, viewModel, selectedProduct, showAllPlans, activeOffer, products, state, offers
                            )
                        }
                        AnimatedVisibility(visible = showAllPlans.value) {
                            AllPlansList(
                                allPlansState, viewModel, uriLauncher, analytics, context,
                                showAllPlans, offers, products, state
                            )
                        }
                    }
                    // The web button appears for unlocked users and for anyone with a store token.
                    if (state.value.userContext.isUnlocked || state.value.userContext.localPurchaseToken != null) {
                        SubscriptionWebButton(
                            context,
                            state.value.userContext,
                            viewModel,
                            state.value.userContext.localPurchaseToken,
                            state.value.fentenoEnabled
                        )
                    }
                    Spacer(Modifier.weight(1.0f))
                    // The restore action is remembered on viewModel and context. LegalLinks uses
                    // it only in Fenteno mode.
                    LegalLinks(
                        context,
                        viewModel,
                        state.value,
                        remember(viewModel, context) { RestorePurchasesAction(viewModel, context) }
                    )
                }
            }
            // Hidden on the first tap, so a second tap cannot call navigator.popBackStack() again while
            // the screen is leaving.
            val showCloseButton = remember { mutableStateOf(true) }
            if (showCloseButton.value) {
                CircleIconButton(
                    2131231337,
                    Color.White,
                    ColorScheme3.closeButtonBackground,
                    "Close button",
                    onClick = {
                        showCloseButton.value = false
                        navigator.popBackStack()
                    },
                    modifier = Modifier.padding(start = 16.0f.dp, top = 58.0f.dp)
                )
            }
            // The success dialog is composed only after apiLoadedUser is set. Its visibility
            // follows whether subscriptionStatus is a SuccessState.
            val user = state.value.userContext.apiLoadedUser
            if (user != null) {
                PurchaseSuccessDialog(
                    state.value.subscriptionStatus is AsyncState.SuccessState,
                    user,
                    remember(viewModel, navigator) { CompletePurchaseAction(viewModel, navigator) }
                )
            }
        }
    }
}

/**
 * Hosts the Fenteno paywall view and bridges its events to the store. Four collectors on
 * FentenoEventFlows handle closing the screen, showing error messages, the in-progress overlay and
 * the success dialog. purchaseInProgress is set when a purchaseSuccess product ID matches a known
 * product, and it is cleared by purchaseError or purchaseCompleted. purchaseSucceeded is set only
 * by purchaseCompleted.
 */
@Composable
fun FentenoPaywall(
    viewModel: ResourceProvider,
    context: Context,
    navigator: Navigator,
    state: ApplicationState
) {
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the collecting coroutines below.
    val errorMessage = stringResource(R.string.bui_paywall_title)
    val purchaseSucceeded = remember { mutableStateOf(false) }
    val purchaseInProgress = remember { mutableStateOf(false) }
    // Each collector has its own Unit-keyed effect, so it subscribes once while this composable is
    // shown and is cancelled when it leaves composition.
    LaunchedEffect(Unit) {
        FentenoEventFlows.purchaseStart.collect { navigator.popBackStack() }
    }
    LaunchedEffect(Unit) {
        FentenoEventFlows.purchaseError.collect {
            purchaseInProgress.value = false
            SubscriptionException()
            // Reports the failure as a short error bottom sheet through the view model.
            viewModel.launchAction(
                BottomSheetDialog(MessageLevel.ERROR, errorMessage, type = SnackbarDuration.Short)
            )
        }
    }
    LaunchedEffect(Unit) {
        FentenoEventFlows.purchaseCompleted.collect {
            purchaseInProgress.value = false
            purchaseSucceeded.value = true
        }
    }
    LaunchedEffect(Unit) {
        FentenoEventFlows.purchaseSuccess.collect { productId ->
            val product = viewModel.products.value.entries.firstOrNull { it.key.name == productId }?.key
            if (product != null) {
                purchaseInProgress.value = true
                // The !! throws if findActivity returns null. The store call happens only when the
                // Activity implements PurchaseController; otherwise nothing starts, and
                // purchaseInProgress stays true until an error or completion event clears it.
                val activity = findActivity(context)!!
                val sku = state.userContext.localPurchaseToken
                // An existing store subscription is upgraded, otherwise a new purchase starts
                if (sku != null) {
                    if (activity is PurchaseController) {
                        activity.purchaseProduct(activity, sku, product)
                    }
                } else if (activity is PurchaseController) {
                    activity.startPurchaseFlow(activity, product)
                }
            }
        }
    }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        val fentenoView = remember { mutableStateOf<View?>(null) }
        // The view stays null, and the spinner shows, until the preload callback hands a view
        // back. prepareFenteno finishes before preload starts.
        LaunchedEffect(Unit) {
            val onViewLoaded: (View?) -> Unit = { fentenoView.value = it }
            viewModel.prepareFenteno()
            AppLog.debug("Fenteno getFentenoView")
            // runCatching catches any exception from preloading or building the view, which leaves
            // the value null and keeps the spinner on screen.
            onViewLoaded(runCatching { PLYPresentationBase { placementId("paywall") }.preload().buildView(context) }.getOrNull())
        }
        FentenoView(fentenoView.value)
    }
    // Drawn after the Column, so the 60% dimmed layer and its spinner sit above the paywall view
    // while a purchase runs.
    if (purchaseInProgress.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorScheme3.dark.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
    // The dialog appears once a user is loaded, and it becomes visible when purchaseCompleted sets
    // purchaseSucceeded.
    val user = state.userContext.apiLoadedUser
    if (user != null) {
        PurchaseSuccessDialog(
            purchaseSucceeded.value,
            user,
            remember(viewModel, navigator) { CompleteFentenoPurchaseAction(viewModel, navigator) }
        )
    }
}
