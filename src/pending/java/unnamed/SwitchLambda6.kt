/*
 * One callback type serves two lambdas, picked by kind. Kind 0 treats captured as a
 * ConversationFragment and forwards the string as an UpdateTitle action; any other kind applies
 * the captured string as a label to the ActionEvent. A wrong argument type throws
 * ClassCastException.
 */
package unnamed

class SwitchLambda6(private val captured: Any, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (this.kind) {
      0 -> {
        captured as ConversationFragment
        p1 as String
        captured.conversationExtensionViewModel.handleAction(BrowserEvent.UpdateTitle(p1))
      }

      else -> {
        captured as String
        p1 as ActionEvent
        applyLabel(p1, captured)
      }
    }
  }
}
