package io.fenteno.views.flows

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.jalrilia.training.R
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationBase.Loaded
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.fragments.PLYFlowParentFragment
import io.fenteno.views.presentation.models.PLYTransition
import androidx.core.view.WindowCompat

/**
 * Activity container for flow navigation.
 *
 * The activity hosts a [PLYFlowParentFragment] built from either a loaded
 * presentation or a presentation request passed in the intent.
 */
internal class PLYFlowActivity : AppCompatActivity() {

    companion object {
        /**
         * Creates an intent to launch [PLYFlowActivity] with the given presentation and transition.
         *
         * @param context Activity context
         * @param presentation Loaded presentation data
         * @param transition Optional transition animation type
         * @return Intent configured with presentation and transition data
         */
        fun newIntent(
            context: Context,
            presentation: Loaded,
            transition: PLYTransition?
        ): Intent {
            // Only "presentation" and "transition" are written here. The "request" extra that
            // onCreate also accepts is never set by this builder.
            return Intent(context, PLYFlowActivity::class.java).apply {
                putExtra("presentation", presentation)
                transition?.let { putExtra("transition", it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Together with the call above, this lets the window lay out beyond the screen and system
        // bar bounds.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        setContentView(R.layout.ply_flow_activity)

        val presentationFromIntent: Loaded? = intent.getParcelableExtra("presentation")
        val requestFromIntent: PLYPresentationRequest? = intent.getParcelableExtra("request")
        val transitionFromIntent: PLYTransition? = intent.getParcelableExtra("transition")

        // With neither source there is nothing to show. RESULT_CANCELED tells the caller that no
        // flow was displayed.
        if (presentationFromIntent == null && requestFromIntent == null) {
            PLYLogger.e("Neither presentation nor request provided")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // On recreation the fragment manager restores the existing fragment. Replacing it again
        // would discard that restored state.
        if (savedInstanceState == null) {
            // When both extras are present, the loaded presentation takes precedence over the
            // request.
            val fragment = if (presentationFromIntent != null) {
                PLYFlowParentFragment.newInstance(presentationFromIntent, transitionFromIntent)
            } else {
                // Non-null here, because the check above returned when both were null.
                PLYFlowParentFragment.newInstance(requestFromIntent!!, transitionFromIntent)
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.flow_fragment_container, fragment)
                .commit()
        }
    }
}
