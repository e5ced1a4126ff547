package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jalrilia.api.helper.model.UserObject
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics
import unnamed.AppState
import unnamed.ChildClickListener
import unnamed.FamilyInfo
import unnamed.Logger
import unnamed.ProfileFamilyOfferFragmentBinding
import unnamed.ScreenType

/**
 * Profile family offer screen fragment.
 *
 * This fragment displays the profile family offer screen and handles user interaction.
 */
@AndroidEntryPoint
class ProfileFamilyOfferFragment : BaseFragment() {

    private val viewModel: ProfileFamilyOfferViewModel by viewModels()

    /**
     * Screen type of this fragment.
     */
    override val screenConfig: ScreenType
        get() = ScreenType.PROFILE_FAMILY_OFFER

    /**
     * Initialize the fragment.
     *
     * @param inflater - LayoutInflater to load the layout.
     * @param container - View group in which the fragment is contained.
     * @param savedInstanceState - Saved state of the fragment.
     *
     * @return The root view of the fragment.
     */
    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize layout
        val view: View = inflater.inflate(R.layout.profile_family_offer_fragment, container, false)
        // bind() returns null when the view is not a data-binding layout, so the !! fails fast on
        // a layout mismatch.
        val binding: ProfileFamilyOfferFragmentBinding = DataBindingUtil.bind<ProfileFamilyOfferFragmentBinding>(view)!!

        // Update user information if a family is defined
        val familyInfo: FamilyInfo? = AppState.family
        if (familyInfo != null) {
            val usersV3: List<UserObject>? = familyInfo.users
            if (usersV3 != null) {
                binding.currentUsername = AppState.username
                // Only the first user flagged as parent is kept; with none, parentUser is null and
                // a tap only logs.
                binding.parentUser = usersV3.firstOrNull { u: UserObject -> u.isParent }
                binding.childUsers = usersV3.filter { u: UserObject -> !u.isParent }
            }
        }
        // Initialize onClickListener for each user
        binding.parentClickView.setOnClickListener { switchAccount(binding.parentUser) }
        // Indexes 0 to 3 match the four fixed child cells. The list is read once here, so each
        // listener keeps the list bound when the view was created.
        binding.cellClickChild1View.setOnClickListener(ChildClickListener(binding.childUsers, 0, this))
        binding.cellClickChild2View.setOnClickListener(ChildClickListener(binding.childUsers, 1, this))
        binding.cellClickChild3View.setOnClickListener(ChildClickListener(binding.childUsers, 2, this))
        binding.cellClickChild4View.setOnClickListener(ChildClickListener(binding.childUsers, 3, this))
        return binding.getRoot()
    }

    /**
     * Switch the user's account.
     *
     * @param user - The user to switch to.
     */
    
    fun switchAccount(user: UserObject?) {
        if (user != null) {
            this.logFirebaseEvent(Analytics.SWITCH_ACCOUNT)
            val model = viewModel
            val activity = this.requireActivity() as BottomNavigationActivity
            val usernameAccount: String = user.username
            // Nothing to do when the selected user is already the current one
            if (usernameAccount != AppState.username) {
                // The username is written before applyAccountSwitch runs. apply() updates the
                // in-memory preferences at once, even though the disk write happens later.
                model.preferences.edit().putString("switch_account_username", usernameAccount).apply()
                activity.applyAccountSwitch()
            }
        } else {
            Logger.log("switchAccount : user parameter is null")
        }
    }
}
