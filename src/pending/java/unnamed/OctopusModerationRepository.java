/*
 * ModerationRepository that does no actual reporting. reportContent and reportUser return a
 * success carrying Unit at once for any input, without suspending or using the continuation.
 * getModerationReportReasons returns a fixed list of reasons.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Moderation;
import com.dalnoren.sdk.domain.network.OctopusResult;
import com.dalnoren.sdk.domain.repository.ModerationRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OctopusModerationRepository implements ModerationRepository {
    @Override
    public final Object reportContent(String contentId, List<? extends Moderation.ReportReason> reasons, String details,
            Continuation<? super OctopusResult.Success<Unit>> continuation) {
        return new OctopusResult.Success<>(Unit.INSTANCE);
    }

    @Override
    public final Object reportUser(String userId, List<? extends Moderation.ReportReason> reasons, String details,
            Continuation<? super OctopusResult.Success<Unit>> continuation) {
        return new OctopusResult.Success<>(Unit.INSTANCE);
    }

    @Override
    public final List<Moderation.ReportReason> getModerationReportReasons() {
        // Nine reasons in this order: eight shared instances, followed by an Other with fixed
        // text.
        return tf3.h(new Moderation.ReportReason[]{Moderation.ReportReason.HateSpeechOrDiscriminatoryContent.INSTANCE, Moderation.ReportReason.ExplicitOrInappropriateContent.INSTANCE, Moderation.ReportReason.ViolenceAndTerrorism.INSTANCE, Moderation.ReportReason.SpamAndScams.INSTANCE, Moderation.ReportReason.SuicideAndSelfHarm.INSTANCE, Moderation.ReportReason.FakeProfilesAndImpersonation.INSTANCE, Moderation.ReportReason.ChildExploitationOrAbuse.INSTANCE, Moderation.ReportReason.IntellectualPropertyViolation.INSTANCE, new Moderation.ReportReason.Other("Test other reason")});
    }
}
