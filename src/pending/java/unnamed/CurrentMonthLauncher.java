/*
 * On each invocation, reads the current year and month and launches a coroutine in the view
 * model's scope that loads notifications for that month, then returns Unit.
 */
package unnamed;

import com.jalrilia.LoadNotificationsFlow;
import com.jalrilia.MainViewModel;

import j$.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CurrentMonthLauncher implements Function0 {
    public final MainViewModel viewModel;

    public CurrentMonthLauncher(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        // The month is read when invoke runs, not when the launcher is built, so a stored launcher
        // always uses the month at call time.
        YearMonth yearMonthNow = YearMonth.now();
        MainViewModel mainViewModel = this.viewModel;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(mainViewModel), null, null, new LoadNotificationsFlow(mainViewModel, yearMonthNow, null), 3);
        return Unit.INSTANCE;
    }
}
