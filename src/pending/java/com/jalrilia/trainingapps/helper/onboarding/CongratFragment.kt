/*
 * Shows the onboarding congratulation screen: the layout is inflated, its title is filled with the
 * user name from SessionHolder, and its button gets a click listener. When the host is
 * OnboardingActivity, onCreate also registers a back-press callback tied to this fragment's
 * lifecycle.
 */
package com.jalrilia.trainingapps.helper.onboarding

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import unnamed.BackPressCallback
import unnamed.CongratButtonClickListener
import unnamed.SessionHolder
import unnamed.StringIds

class CongratFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback is registered here with the fragment as lifecycle owner. It is added once
        // per fragment instance rather than once per recreated view, and it is removed when the
        // fragment is destroyed.
        super.onCreate(savedInstanceState)

        (activity as? OnboardingActivity)?.onBackPressedDispatcher
            ?.addCallback(this, BackPressCallback(activity as OnboardingActivity))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboarding_fragment_congrat, container, false)
            .apply {
                // A null user name still yields " !", so the title never shows a literal "null".
                val userName = SessionHolder.userName.orEmpty() + " !"

                findViewById<TextView>(R.id.onboardingCongratsNameTextView).apply {
                    // The title resource is a format string, and the name with its " !" fills its
                    // placeholder.
                    text = String.format(getString(StringIds.onboardingAccountCreated_title), userName)
                }

                findViewById<Button>(R.id.onboardingCongratsButton).apply {
                    // this@CongratFragment passes the fragment itself rather than the button that
                    // apply uses as its receiver.
                    setOnClickListener(CongratButtonClickListener(23, this@CongratFragment))
                }
            }
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
          super.onDestroyView()
          viewCache.clear()
    }
}
