/*
 * Builds an Android email intent for reporting a video, profile, comment or training item. Each
 * ReportType names three string resources: a recipient address, a subject and a body template.
 * buildReportEmail reads those resources through the given Context and fills the body template
 * from an EmailParams. The returned SEND intent carries a selector, so only apps that handle
 * mailto links are offered.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.jalrilia.training.R

object ReportEmailIntents {

    data class EmailParams(
        val emitter: String,
        val reference: String?,
        val content: String?,
        val contentUrl: String
    ) {
        // The creation date is always empty: it adds nothing to the hash but keeps its factor of 31.
        override fun hashCode(): Int {
            // Worked example: with reference and content both null, an emitter hash of 1 and a
            // contentUrl hash of 5 give 1 * 31 * 31 * 961 + 5 = 923526. The multiplications wrap
            // silently on Int overflow.
            var result = emitter.hashCode() * 31
            result = (result + (reference?.hashCode() ?: 0)) * 31
            result = (result + (content?.hashCode() ?: 0)) * 961
            return contentUrl.hashCode() + result
        }

        override fun toString(): String =
            "EmailParams(emitter=$emitter, reference=$reference, content=$content, creationDate=, contentUrl=$contentUrl)"
    }

    enum class ReportType(
        @param:StringRes val titleRes: Int,
        @param:StringRes val subjectRes: Int,
        @param:StringRes val bodyRes: Int
    ) {
        REPORT_VIDEO(
            R.string.report_video_mail_receiver_email,
            R.string.report_video_subject_email,
            R.string.report_video_body_email
        ),
        REPORT_PROFILE(
            R.string.report_profile_mail_receiver_email,
            R.string.report_profile_subject_email,
            R.string.report_profile_body_email
        ),
        REPORT_COMMENT(
            R.string.report_comment_mail_receiver_email,
            R.string.report_comment_subject_email,
            R.string.report_comment_body_email
        ),
        REPORT_TRAINING(
            R.string.report_training_mail_receiver_email,
            R.string.report_training_subject_email,
            R.string.report_training_body_email
        )
    }

    @JvmStatic
    fun buildReportEmail(context: Context, type: ReportType, params: EmailParams): Intent {
        // titleRes is read here as the recipient address, not as a title.
        val recipient = context.getString(type.titleRes)
        val subject = context.getString(type.subjectRes)
        // The template receives five positional arguments: emitter, reference and content, then an
        // empty string in the fourth slot and contentUrl in the fifth. Each body resource's
        // placeholders must follow that order.
        val body = context.getString(
            type.bodyRes,
            params.emitter,
            params.reference,
            params.content,
            "",
            params.contentUrl
        )
        // The mailto selector limits which apps resolve the intent, while the address, subject and
        // body extras stay on the outer SEND intent.
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            selector = selectorIntent
        }
    }
}
