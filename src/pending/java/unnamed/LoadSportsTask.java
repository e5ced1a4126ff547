/*
 * No-argument callback that takes a snapshot of the current sports list from sportsFlow and
 * launches a coroutine in scope that runs PairEmitLambda with that list, the data source, the user
 * settings and the repository. invoke returns at once without waiting for the launched work.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadSportsTask implements Function0 {
    public final TaskScope scope;
    public final FlowEmitter repository;
    public final ResultSourceModel sportsDataSource;
    public final EquipmentConnectionState userSettings;
    public final ValueHolder sportsFlow;

    public LoadSportsTask(TaskScope scope, FlowEmitter repository, ResultSourceModel sportsDataSource, EquipmentConnectionState userSettings, ValueHolder sportsFlow) {
        this.scope = scope;
        this.repository = repository;
        this.sportsDataSource = sportsDataSource;
        this.userSettings = userSettings;
        this.sportsFlow = sportsFlow;
    }

    @Override
    public Object invoke() {
        // The list is read when invoke runs, so the launched work sees the list as it was when the
        // callback fired.
        List sports = (List) sportsFlow.getValue();
        PairEmitLambda emitLambda = new PairEmitLambda(sportsDataSource, sports, userSettings, repository, null);
        CoroutineLauncher3.launch(
                scope,
                null,
                null,
                emitLambda,
                3
        );
        return Unit.INSTANCE;
    }
}
