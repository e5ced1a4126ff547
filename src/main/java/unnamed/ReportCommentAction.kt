/*
 * Gathers the author id, comment id, author name and reporter name of a comment, and passes them
 * with the comment-report type and a profile link pattern to TrainingLauncher.shareApp.
 */
package unnamed

import android.content.Context
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.user.UserObject

class ReportCommentAction(
	val context: Context,
	val comment: CommentsObject,
	val user: UserObject?
) {

	suspend fun invoke() {
		// A comment without a user gives the author id "0".
		val authorId: String = (comment.user?.id ?: 0).toString()

		val commentId: Int = comment.id

		// Calling toString on a null username yields the text "null", not an empty value.
		val userName: String = comment.user?.username.toString()

		val reportType: ReportEmailIntents.ReportType = ReportEmailIntents.ReportType.REPORT_COMMENT

		val reporterName: String = user?.username ?: ""

		// The dollar sign is escaped so the string keeps the literal %1$s format slot instead of
		// being read as a Kotlin template.
		val urlFormat: String = "https://profiles.example/dashboard/profile/%1\$s"

		TrainingLauncher
			.shareApp(
				context,
				authorId,
				commentId,
				userName,
				reportType,
				urlFormat,
				reporterName
			)
	}
}
