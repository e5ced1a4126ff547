/*
 * Two-argument function whose behavior depends on mode: mode 0 draws the feedback EmptyState
 * composable, while mode 1 builds a UserReportSubmitter from a dependency scope and its
 * parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnoren.sdk.domain.repository.ModerationRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ModeratedViewModelFactory implements Function2 {

    public final int mode;

    public ModeratedViewModelFactory() {
        this.mode = 1;
    }

    // The argument is ignored; this constructor always selects the composable branch.
    public ModeratedViewModelFactory(int ignored) {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer it = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only null-checked; the composable is called with changed
                // flags derived from 1.
                FeedbackScreensKt.EmptyState(it, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                DiScope single = (DiScope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                single.getClass();
                params.getClass();
                // The report target id is the first parameter, read as a String.
                String id = (String) params.elementAt(0, Reflection.a(String.class));
                // Both collaborators are resolved from the scope by class with a null qualifier.
                return new UserReportSubmitter((CommunityActionViewModel.Dependencies) single.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null), (ModerationRepository) single.get(Reflection.a(ModerationRepository.class), null), id);
            }
        }
    }
}
