/*
 * When invoked, launches a gated Report action with the selected reasons, doing nothing if none
 * are selected.
 */
package unnamed

class ReportReasonsAction(private val receiver: ReportViewModel) : () -> Unit {
    override fun invoke() {
        // Throws if state.value is not a State.
        val selected = (receiver.state.value as ReportViewModel.State).selectedReasons
        (selected.isEmpty().let { if (it) null else selected })?.let { reasons ->
            receiver.launchGated(
                AuthGate.Action.Report,
                SendReportBlock(receiver, reasons, null)
            )
        }
    }
}
