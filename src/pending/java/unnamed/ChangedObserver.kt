/*
 * Acts on true values only: it finds the local participant, shows its one-based position and the
 * participant count in the title, and refreshes the adapter with the selected id and the remote
 * participants.
 */
package unnamed

class ChangedObserver(private val debateUiImpl : DebateUiImpl) : ValueObserver<Boolean> {

	override fun onChanged(t : Boolean) {

		if (t) {

			AppLogger.log("liste mate ghost: ${Members.participants}")

			val localParticipant = Members.participants.indexOfFirst { it.type == Participant.Type.LOCAL }

			// The counter rises by one per true update until it exceeds 4, so after each reset l0
			// runs on the sixth update.
			if (debateUiImpl.counter > 4) {
				debateUiImpl.binding.participantsRecycler.l0(localParticipant)
				debateUiImpl.counter = 0
			}
			else debateUiImpl.counter++

			debateUiImpl.binding.participantsTitle.text = StringBuilder().append("${debateUiImpl.resources.getString(R.string.images)} (${localParticipant + 1}/${Members.participants.size})").toString()

			(debateUiImpl.binding.participantsRecycler.adapter as? Connectable)?.run {

				selectedId = debateUiImpl.viewModel.selectedId.value ?: 0
				participantList = Members.remoteParticipants
				notifyDataSetChanged()
			}
		}
	}
}
