/*
 * Deletes one feeling through the view model's repository and logs whether the delete succeeded.
 */
package unnamed

class DeleteFeelingLambda(val owner: FeelingViewModel, val feelingId: Long?) {
    suspend operator fun invoke() {
        try {
            // A null feelingId throws here. Like any data-source error, it is logged and ends the
            // call before the success message.
            owner.feelingRepository.dataSource.deleteFeeling(feelingId!!)
        } catch (e: Exception) {
            AppLogger.tree.error(e, "Error while deleting feeling")
            return
        }
        try {
            AppLogger.tree.info("Feeling deleted")
        } catch (e: Exception) {
            AppLogger.tree.error(e, "Error while deleting feeling")
        }

    }
}
