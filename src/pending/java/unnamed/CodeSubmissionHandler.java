/*
 * Handles a submitted code: it logs the code with the captured origin and action, then builds a
 * lookup flow on the view model's user repository and collects it in the view model's scope. The
 * chain runs in this order: the lookup block, a fallback that catches lookup errors, a wrapper, a
 * start handler that runs before the lookup, a result handler for each emission, and a distinct
 * filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CodeSubmissionHandler implements Function1 {
    public final AccountViewModel viewModel;
    public final String origin;
    public final String action;

    public CodeSubmissionHandler(AccountViewModel viewModel, String origin, String action) {
        this.viewModel = viewModel;
        this.origin = origin;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        String code = (String) o;
        String origin = this.origin;
        String action = this.action;
        // The submission is logged before any lookup work starts, so it is recorded even if the
        // lookup fails.
        EventLogger.log(code, origin, action);
        AccountViewModel viewModel = this.viewModel;
        UserRepository3 repository = viewModel.userRepository;
        repository.getClass();
        CodeLookupBlock lookup = new CodeLookupBlock(repository, code, null);
        FlowBuilder blockFlow = new FlowBuilder<>(lookup);
        CodeLookupFallback fallback = new CodeLookupFallback(repository, null);
        int capacity = FlowDefaults.CHANNEL_CAPACITY;
        // Failures thrown by the lookup block are routed to CodeLookupFallback instead of ending
        // the collection.
        CatchingFlow catchingFlow = new CatchingFlow(blockFlow, fallback);
        WrappedFlow wrappedFlow = new WrappedFlow(catchingFlow);
        SubmissionStartHandler startHandler = new SubmissionStartHandler(viewModel, action, null);
        StartingFlow startingFlow = new StartingFlow(wrappedFlow, startHandler);
        SubmissionResultHandler resultHandler = new SubmissionResultHandler(viewModel, origin, null);
        // Collects the lookup flow within the view model's scope.
        FlowOperators.launchIn(FlowOperators.distinct(new EachFlow(startingFlow, resultHandler)), ViewModelScopes.scopeOf(viewModel));
        // Returns right away, because the lookup runs in the launched collection and its results
        // reach the view model only through SubmissionResultHandler.
        return Unit.a;
    }
}
