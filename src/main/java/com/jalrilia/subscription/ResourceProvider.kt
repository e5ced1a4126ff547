package com.jalrilia.subscription

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.BaseContext
import unnamed.InAppProduct

/**
 * SubscriptionScreens.kt's view model (the paywall's), written from its calls: the app's state, the
 * plans of the app the store sells with their store details (products), every plan of the store
 * (offers), the running offer and whether the paywall SDK's paywall is forced (none: no file gives
 * them), and the remote configuration. The catalog and the subscription are the app's state, which
 * the billing and the start-up load, and the paywall SDK is started with the app: no file says what
 * more refreshProducts, refreshSubscription and prepareFenteno ask, so they ask nothing.
 */
class ResourceProvider(appContext: BaseContext, store: ApplicationStateHandler) : BaseViewModel(appContext, store) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ApplicationState> = store.stateFlow as StateFlow<ApplicationState>

    val products: StateFlow<Map<InAppProduct, ProductDetails>> =
        state.map { plansOf(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, plansOf(state.value))

    val offers: StateFlow<List<ProductDetails>> =
        state.map { it.subscriptionContext.productDetails }
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.subscriptionContext.productDetails)

    val activeOffer: StateFlow<ActiveOffer?> = MutableStateFlow(null)

    val fentenoForced: StateFlow<Boolean> = MutableStateFlow(false)

    val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    fun refreshProducts() {}

    fun refreshSubscription(context: Context) {}

    suspend fun prepareFenteno() {}

    private fun plansOf(state: ApplicationState): Map<InAppProduct, ProductDetails> {
        val catalog = state.subscriptionContext
        return catalog.enabledProducts.mapNotNull { plan -> catalog.findDetails(plan)?.let { plan to it } }.toMap()
    }
}
