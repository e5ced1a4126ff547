/*
 * Composable lambda that draws the shared error content from the view model's appContext and the
 * captured error.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent9 implements Function3 {
    public final RankingViewModel $viewModel;
    public final Throwable $error;

    public ErrorContent9(RankingViewModel rankingViewModel, Throwable th) {
        this.$viewModel = rankingViewModel;
        this.$error = th;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // The first argument is false only when bits 0x11 of $changed are exactly 16, and only
        // then can skipToGroupEnd be taken.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            ErrorComposables.errorContent(this.$viewModel.appContext, this.$error, null, $composer, 0, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
