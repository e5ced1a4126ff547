package io.fenteno.views.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The SDK's debug sheet: its version, the user's ids and the shown presentation, with the switch
 * of the debug mode.
 */
internal class DebugBottomSheet : BottomSheetDialogFragment() {
    private var data: DebugData? = null
    private var debugEnabled = false
    private var onDebugModeChanged: (Boolean) -> Unit = {}

    fun setup(data: DebugData, debugEnabled: Boolean, onDebugModeChanged: (Boolean) -> Unit) {
        this.data = data
        this.debugEnabled = debugEnabled
        this.onDebugModeChanged = onDebugModeChanged
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            val data = data
            listOf(
                "SDK" to data?.sdkVersion,
                "User" to data?.userId,
                "Anonymous user" to data?.anonymousId,
                "Screen" to data?.presentation?.screenId,
                "Placement" to data?.presentation?.placementId,
                "Flow" to data?.presentation?.flowId,
            ).forEach { (label, value) -> addView(TextView(context).apply { text = "$label: ${value ?: "-"}" }) }
            @Suppress("UseSwitchCompatOrMaterialCode")
            addView(Switch(context).apply {
                text = "Debug mode"
                isChecked = debugEnabled
                setOnCheckedChangeListener { _: CompoundButton, checked: Boolean -> onDebugModeChanged(checked) }
            })
        }
    }
}
