package unnamed

import android.view.View
import android.widget.ImageButton

class ToggleClickListener4(
	private val button: ImageButton,
	private val fragment: RemoteControllerFragment
) : View.OnClickListener {

	override fun onClick(view: View?) {
		// Any button other than ivRibbonInc decreases resistance, and fragment.onResistanceChanged() runs in both
		// cases.
		if (button.id == fragment.binding.ivRibbonInc.id) {
			EquipmentManager.getInstance().increaseResistance()
		} else {
			EquipmentManager.getInstance().decreaseResistance()
		}
		fragment.onResistanceChanged()
	}
}
