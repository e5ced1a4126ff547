/*
 * Handles clicks on the resistance buttons by raising or lowering the equipment's resistance, then
 * telling the fragment the value changed.
 */
package unnamed

import android.view.View
import android.widget.ImageButton

class ToggleClickListener internal constructor(
    private val button: ImageButton,
    private val fragment: SignageTrainingFragment2,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the increase button raises resistance; any other button this listener is attached
        // to lowers it.
        if (button.id == fragment.binding.increaseButton.id) {
            EquipmentManager.getInstance().increaseResistance()
        } else {
            EquipmentManager.getInstance().decreaseResistance()
        }
        fragment.onResistanceChanged()
    }
}
