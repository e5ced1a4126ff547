/*
 * Shows an about screen that lists features in a RecyclerView and lets the user switch each one on
 * or off. FeatureAdapter calls back into this fragment through FeatureListener to read or flip a
 * feature's state. FeatureRepository decides that state using the admin flag and stores the result
 * in its preferences.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AboutBinding
import unnamed.Feature
import unnamed.FeatureAdapter
import unnamed.FeatureRepository
import unnamed.JalriliaContext
import unnamed.LinkType
import unnamed.Roles
import unnamed.ScreenType

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(), FeatureAdapter.FeatureListener {
    @Inject
    lateinit var jalriliaContext: JalriliaContext

    @Inject
    lateinit var featureRepository: FeatureRepository

    private lateinit var binding: AboutBinding

    private val itemCache = LinkedHashMap<String?, Feature?>()

    // Evaluated once, when the fragment is created
    private val isAdmin: Boolean = Roles.userRoles.contains(Roles.Role.ROLE_ADMIN)

    /**
     * Toggles rather than sets: it reads the current state from the repository and writes the
     * opposite under feature.key, so a feature that now reads as enabled is saved as false.
     */
    override fun setFeatureEnabled(feature: Feature) {
        val repository = featureRepository
        val enabled = !repository.isEnabled(feature, isAdmin)
        repository.preferences.edit().putBoolean(feature.key, enabled).apply()
    }

    override fun isFeatureEnabled(feature: Feature): Boolean {
        return featureRepository.isEnabled(feature, isAdmin)
    }

    override fun getScreenConfig(): ScreenType {
        return ScreenType.ABOUT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AboutBinding.inflate(inflater, container)
        binding.recyclerView.setAdapter(
            FeatureAdapter(
                jalriliaContext,
                Feature.values().filter { this.isAdmin }.toList(),
                this
            )
        )
        return binding.root
    }

    /**
     * The host activity must be a BottomNavigationActivity; any other host, or no host, makes the
     * cast throw.
     */
    override fun openUrl(linkType: LinkType, url: String?) {
        (activity as BottomNavigationActivity).openExternalLink(linkType, url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemCache.clear()
    }
}
