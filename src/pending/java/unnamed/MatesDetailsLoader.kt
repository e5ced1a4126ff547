/*
 * Prepares the presenter's session, then converts each mate in listMatesDetails to MateDetails and
 * merges the list into RtcParticipantRegistry. Failures in either stage are logged and swallowed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MatesDetailsLoader(final val presenter: SessionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            presenter.prepareSession()
        } catch (e: Exception) {
            Logger2.d(e, "error get mates details remote activity $e")
            // Returning here means a failed preparation skips the merge.
            return
        }
        try {
        val list = ArrayList<MateDetails>()
            for (mate in presenter.listMatesDetails) {
                list.add(mate.toDetails())
            }
            RtcParticipantRegistry.mergeRemoteStreams(list)


        } catch (e: Exception) {
            Logger2.d(e, "error get mates details remote activity $e")
        }

    }
}
