/*
 * Turns a Boolean callback into toggling one moderation report reason on the held
 * ReportReasonViewModel.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Moderation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportModerationAction implements Function1 {
    public final ReportReasonViewModel presenter;
    public final Moderation.ReportReason reason;

    public ReportModerationAction(ReportReasonViewModel reportReasonViewModel, Moderation.ReportReason reportReason) {
        this.presenter = reportReasonViewModel;
        this.reason = reportReason;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Boolean) checked).booleanValue();
        // The Boolean is only unboxed, which throws on null; the same toggleReason call is made
        // for true and for false.
        presenter.toggleReason(reason);
        return Unit.INSTANCE;
    }
}
