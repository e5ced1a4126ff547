package unnamed

import com.jalrilia.api.RemoteRepositoryException

/**
 * The warn callbacks of a like given (AddLikeResultMapper) and taken back (RemoveLikeResultMapper): a
 * refused request is handed on to the like's collector, whose error handler (the like toggle's
 * ErrorCollectorLambda) puts the liked state and the count back. The kind picks the content (2: a
 * scenic video's section); each kind hands the failure on alike. AddLikeActivityCompleted and
 * RemoveLikeActivityCompleted do the same for an activity's session (LikeActivityFlow).
 */
class AddLikeResultMapper(private val kind: Int) : (RemoteRepositoryException) -> Unit {
    override fun invoke(error: RemoteRepositoryException) {
        throw error
    }
}

/** See [AddLikeResultMapper]. */
class RemoveLikeResultMapper(private val kind: Int) : (RemoteRepositoryException) -> Unit {
    override fun invoke(error: RemoteRepositoryException) {
        throw error
    }
}

/** See [AddLikeResultMapper]: an activity's session liked. */
class AddLikeActivityCompleted : (RemoteRepositoryException) -> Unit {
    override fun invoke(error: RemoteRepositoryException) {
        throw error
    }
}

/** See [AddLikeResultMapper]: the like of an activity's session taken back. */
class RemoveLikeActivityCompleted : (RemoteRepositoryException) -> Unit {
    override fun invoke(error: RemoteRepositoryException) {
        throw error
    }
}
