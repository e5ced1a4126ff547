/*
 * Subscription screen offering monthly and yearly plan cards plus a prepaid voucher panel, driven
 * by an activity-scoped SubscriptionViewModel and a billing delegate. The delegate is initialized
 * in onAttach with this fragment as its callback, and it reports status back through
 * onSessionUpdate. onViewCreated wires the LiveData observers and click listeners, then highlights
 * the monthly card, which sets pendingRestore. onSessionUpdate enables the subscribe button only
 * while pendingRestore is non-null and nulls it on success. Because of this, highlightPlanCards
 * must run before updates arrive for the button to be enabled at all.
 */
package com.jalrilia.trainingapps.helper.fragment.subscription

import com.jalrilia.training.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.jalrilia.subscription.BillingDelegateImpl
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.fragment.SubscriptionViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivationCodeWatcher
import unnamed.BillingStateObserver
import unnamed.ClickListener2
import unnamed.ColorIds
import unnamed.DetailsClickListener
import unnamed.DeviceIdentifierRepository
import unnamed.EquipmentRepository
import unnamed.EquipmentSynchronizer
import unnamed.FragmentSubscriptionBinding
import unnamed.JalriliaContext
import unnamed.ObserverWrapperBu
import unnamed.ObserverWrapperFx
import unnamed.PlanClickListener
import unnamed.ScreenType
import unnamed.StringIds
import unnamed.SubscriptionCallback
import unnamed.SubscriptionStatus
import unnamed.TermsClickListener
import unnamed.UserContext
import unnamed.VoucherClickListener

class SubscriptionFragment : Hilt_SubscriptionFragment(), SubscriptionCallback {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments in
     * that activity share this state.
     */
    private val viewModel by activityViewModels<SubscriptionViewModel>()

    @Inject lateinit var jalriliaContext: JalriliaContext
    @Inject lateinit var equipmentRepository: EquipmentRepository
    @Inject lateinit var deviceIdentifierRepository: DeviceIdentifierRepository

    private lateinit var binding: FragmentSubscriptionBinding

    private val billingDelegate = BillingDelegateImpl()

    @Inject lateinit var userContextLiveData: MutableLiveData<UserContext>
    /**
     * A null value means a subscription already succeeded; true is set by highlightPlanCards.
     * onSessionUpdate reads only whether it is null.
     */
    private var pendingRestore: Boolean? = null

    override fun onDeviceIdUpdated(deviceId: String) {
        // postValue allows calls from any thread. The current user is carried over, or is null
        // when no context has been set yet.
        userContextLiveData.postValue(UserContext(deviceId, userContextLiveData.value?.user))
    }

    override fun screenType(): ScreenType {
        // Depends on binding, so calling this before onCreateView throws, because binding is
        // lateinit.
        return if (binding.vPrepaid.root.visibility == VISIBLE) {
            ScreenType.SUBSCRIPTION_VOUCHER
        } else {
            ScreenType.SUBSCRIPTION
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach because requireActivity and the activity-scoped viewModel both need the
        // host activity to exist.
        billingDelegate.initialize(
            activity = requireActivity(),
            lifecycle = lifecycle,
            viewModel = viewModel,
            deviceId = deviceIdentifierRepository.deviceId(),
            jalriliaContext = jalriliaContext,
            callback = this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false)
        // Lets LiveData expressions in the layout observe and update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        (activity as? BottomNavigationActivity)?.showSystemUi()
    }

    override fun onResume() {
        super.onResume()
        (activity as? BottomNavigationActivity)?.hideSystemUi()

        val model = viewModel
        val deviceId = deviceIdentifierRepository.deviceId()
        // The refresh runs in the view model's scope, so pausing or leaving the fragment does not
        // cancel it. The device id is read before launching.
        model.viewModelScope.launch {
            model.refreshSubscription(
                viewModel = model,
                deviceId = deviceId,
                forceRequest = false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        billingDelegate.readyLiveData.observe(viewLifecycleOwner, ObserverWrapperBu(22, this))

        userContextLiveData.observe(viewLifecycleOwner, ObserverWrapperFx(24, this))

        billingDelegate.stateLiveData.observe(viewLifecycleOwner, BillingStateObserver(21, this))

        binding.cvMonth.setOnClickListener(PlanClickListener(this, 1))

        binding.cvYear.setOnClickListener(PlanClickListener(this, 0))

        binding.btnContinue.setOnClickListener(ClickListener2(24, this))

        binding.btnTerms.setOnClickListener(TermsClickListener(this, 1))

        binding.btnHelp.visibility = GONE
        binding.btnHelp.setOnClickListener(VoucherClickListener(this, 1))

        binding.vPrepaid.btnClose.setOnClickListener(DetailsClickListener(20, this))

        // The watcher is attached before the setText below, so it also sees that clearing of the
        // field.
        binding.vPrepaid.etActivationCode.addTextChangedListener(ActivationCodeWatcher(this))

        // Clears any activation code each time the view is created.
        binding.vPrepaid.etActivationCode.setText(null)
        binding.vPrepaid.btnActivate.setOnClickListener(TermsClickListener(this, 0))

        binding.btnPrepaid.setOnClickListener(VoucherClickListener(this, 0))

        // Sets pendingRestore, without which onSessionUpdate keeps the subscribe button disabled.
        highlightPlanCards()

        // Tied to the fragment's lifecycle rather than its view. Each onViewCreated therefore
        // starts another sync, and sync receives the launching coroutine's own context.
        lifecycle.coroutineScope.launchWhenCreated {
            EquipmentSynchronizer(equipmentRepository).sync(requireContext(), coroutineContext, deviceIdentifierRepository.deviceId())
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setMonthVisible(isVisible: Boolean) { binding.cvMonth.visibility = if (isVisible) VISIBLE else GONE }
    /**
     * The yearly sales view is shown and hidden together with the yearly card.
     */
    private fun setYearVisible(isVisible: Boolean) { binding.cvYear.visibility = if (isVisible) VISIBLE else GONE; binding.viewYearlySales.visibility = if (isVisible) VISIBLE else GONE }

    /**
     * Configure [SubscriptionFragment] state for prepaid voucher activation
     */
    private fun showVoucher() {
        setMonthVisible(false)
        setYearVisible(false)
        binding.tvTitle.text = getText(StringIds.settings_voucher)
        binding.vPrepaid.root.visibility = VISIBLE
        binding.btnSubscribe.visibility = View.GONE
        binding.tvPrice.visibility = View.GONE
        binding.btnPrepaid.visibility = View.GONE
    }

    /**
     * Configure [SubscriptionFragment] state for subscription
     */
    private fun showSubscribe() {
        // Unlike showVoucher, this leaves the plan cards and btnPrepaid in whatever visibility
        // they already have.
        binding.tvTitle.text = getText(StringIds.in_app_purchases_subscribe_to_jalrilia)
        binding.vPrepaid.root.visibility = View.GONE
        binding.btnSubscribe.visibility = VISIBLE
        binding.tvPrice.visibility = VISIBLE
    }

    /**
     * Highlight [SubscriptionFragment] plan cards
     */
    private fun highlightPlanCards() {
        pendingRestore = true
        binding.btnSubscribe.isEnabled = true
        binding.llRestore.visibility = VISIBLE
        // The monthly card gets the highlight stroke and the yearly card the grey one.
        // context?.theme is null if the fragment is detached.
        binding.cvMonth.strokeColor = ResourcesCompat.getColor(resources, ColorIds.screenTrainingTextFontBlue, context?.theme)
        binding.llTrial.visibility = View.GONE
        binding.cvYear.strokeColor = ResourcesCompat.getColor(resources, ColorIds.kinoGrey, context?.theme)
    }

    /**
     * Update the [SubscriptionFragment] state and view
     * @param status the subscription status
     * @param restore whether a restored message is shown on success
     */
    override fun onSessionUpdate(status: SubscriptionStatus, restore: Boolean) {

        // While a purchase is in progress, the spinner replaces the content; for every other
        // status the content shows and the spinner hides.
        val isSubscribeInProgress = status == SubscriptionStatus.IN_PROGRESS
        binding.pbLoading.visibility = if (isSubscribeInProgress) VISIBLE else GONE
        binding.clContent.visibility = if (!isSubscribeInProgress) VISIBLE else GONE

        // Example: after a SUCCEED update pendingRestore is null, so a later FAILED update still
        // leaves the button disabled until highlightPlanCards runs again.
        binding.btnSubscribe.isEnabled = status != SubscriptionStatus.IN_PROGRESS && pendingRestore != null

        if (status == SubscriptionStatus.SUCCEED) {

            // Nulling this keeps the button disabled for later updates, as traced above.
            pendingRestore = null

            binding.llRestore.visibility = View.GONE
            binding.llTrial.visibility = View.GONE
            binding.btnSubscribe.isEnabled = false

            // The snackbar appears only on a successful update flagged as a restore; a plain
            // success shows nothing extra.
            if (restore) {
                showSnackBar(
                    fragment = this,
                    coordinatorLayout = binding.coordinatorLayout,
                    stringId = StringIds.iap_restored_message
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
