/*
 * Sends flag picker events through a coroutine into a channel read as a flow, and maps a country
 * code to a flag drawable.
 */
package unnamed

import android.content.Context
import com.jalrilia.BaseViewModel
import java.util.Locale

class FlagPickerViewModel(
    context: BaseContext,
    appStateHandler: ApplicationStateHandler,
    val settings: AnalyticsTracker2,
    val flagSource: ImageShareHelper
) : BaseViewModel(context, appStateHandler) {

    val navChannel = ChannelFactory.create(0, 0, null, 6)
    val flow = FlowUtils.asReadOnly(this.navChannel)

    companion object {
        @JvmStatic
        fun emitFlag(viewModel: FlagPickerViewModel, event: FlagPickerEvent) {
            launchCoroutine(scopeOf(viewModel), null, null, EmitFlagTask(viewModel, event, null), 3)
        }

        @JvmStatic
        fun flagResourceId(viewContext: Context, countryCodeString: String): Int {
            val lowerCode = countryCodeString.lowercase(Locale.ROOT)
            val codeParts = splitText(lowerCode, arrayOf("-"), 6) as List<String>

            codeParts.forEach { code ->
                val resId = viewContext.getResources().getIdentifier(
                    UnionFlow.concatStrings("ic_flag_", code),
                    "drawable",
                    viewContext.getPackageName()
                )
                // getIdentifier yields 0 when no such resource exists, so zero means try the next
                // part.
                if (resId != 0) return resId
            }
            // Fallback drawable when no flag matches.
            return 2131231270
        }
    }
}
