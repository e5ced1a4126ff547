/*
 * Click handler that opens the remote display state panel. It first disables the control, menu and
 * options buttons. Then it fills either the wide or the compact panel with three mode buttons
 * (DISABLE, GLOBAL, ZOOM), colours them from the current display mode, wires the panel's buttons
 * back to the fragment, and makes the panel visible. All the values it uses are fixed when the
 * listener is built, so a listener shows the pad position, content type and mode from that moment,
 * not from the time of the click.
 */
package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

/**
 * Holds the fragment whose binding is read at click time, plus the layout choice and the values
 * passed to each state button.
 */
class RemoteDisplayClickListener(private val fragment: RemoteControllerFragment, private val useWideLayout: Boolean, private val currentPadPosition: Int,
                                 private val currentContentType: Int, private val state: RemoteDisplayManager.DisplayMode) : View.OnClickListener {

        override fun onClick(view: View) {
            val binding: FragmentRemoteControllerBinding = fragment.binding

            // Nothing in this listener enables these three buttons again. Whatever restores them
            // lives outside this class.
            binding.controlButton.isEnabled = false
            binding.menuButton.isEnabled = false
            binding.optionsButton.isEnabled = false
            // Both branches run the same steps on different panels, but they use different colour
            // methods, and only the compact panel gets a reset button.
            if (useWideLayout) {

                fragment.setupStateButton(currentPadPosition,currentContentType,binding.wideStatePanel.disableLabel, binding.wideStatePanel.disableIcon, RemoteDisplayManager.DisplayMode.DISABLE)
                fragment.setupStateButton(currentPadPosition,currentContentType,binding.wideStatePanel.globalLabel, binding.wideStatePanel.globalIcon, RemoteDisplayManager.DisplayMode.GLOBAL)
                fragment.setupStateButton(currentPadPosition,currentContentType,binding.wideStatePanel.zoomLabel, binding.wideStatePanel.zoomIcon, RemoteDisplayManager.DisplayMode.ZOOM)

                // The wide panel is coloured through updateRankColors, while the compact panel
                // uses updateInteractiveColors.
                fragment.updateRankColors(state)

                // setOnClickListener replaces the previous listener on each click, so repeated
                // opens do not stack back handlers.
                fragment.binding.wideStatePanel.backButton.setOnClickListener {

                    fragment.backClick()
                }

                // The panel is made visible only after its buttons and colours are set.
                fragment.binding.wideStatePanel.container.setVisibility(View.VISIBLE)

            } else {
                fragment.setupStateButton(currentPadPosition,currentContentType,binding.compactStatePanel.disableLabel, binding.compactStatePanel.disableIcon, RemoteDisplayManager.DisplayMode.DISABLE)
                fragment.setupStateButton(currentPadPosition,currentContentType,binding.compactStatePanel.globalLabel, binding.compactStatePanel.globalIcon, RemoteDisplayManager.DisplayMode.GLOBAL)
                fragment.setupStateButton(currentPadPosition,currentContentType,binding.compactStatePanel.zoomLabel, binding.compactStatePanel.zoomIcon, RemoteDisplayManager.DisplayMode.ZOOM)

                fragment.updateInteractiveColors(state)

                fragment.binding.compactStatePanel.backButton.setOnClickListener { fragment.backClick() }
                // Only the compact panel wires a reset action.
                fragment.binding.compactStatePanel.resetButton.setOnClickListener { fragment.resetClick() }

                binding.compactStatePanel.container.setVisibility(View.VISIBLE)

            }
        }

}
