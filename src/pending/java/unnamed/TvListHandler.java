/*
 * Callback for a new device list. It always stores the list in listState, then either launches a
 * pairing job or copies the list to fallbackList. Because launchedFlag is set before the first
 * launch, every later list goes to fallbackList, and so does every list when the flavour is not
 * TV.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TvListHandler implements Function1 {

    public final i7g owner;

    public final CoroutineScope scope;

    public final FlowEmitter repository;

    public final EquipmentConnectionState mapper;

    public final MutableState listState;

    public final MutableState launchedFlag;

    public final MutableState fallbackList;

    public TvListHandler(i7g connectedDevicesController,
                  CoroutineScope coroutineScope, FlowEmitter connectedDevicesViewModel,
                  EquipmentConnectionState connectedTvListMapper,
                  MutableState mutableState,
                  MutableState mutableState2,
                  MutableState mutableState3) {
        owner = connectedDevicesController;
        scope = coroutineScope;
        repository = connectedDevicesViewModel;
        mapper = connectedTvListMapper;
        listState = mutableState;
        launchedFlag = mutableState2;
        fallbackList = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws NullPointerException here, before any state changes.
        list.getClass();
        MutableState mutableState = listState;
        mutableState.setValue(list);
        i7g owner1 = owner;
        MutableState mutableState2 = launchedFlag;
        // Only the TV app starts the pairing job, and only once
        if (owner1.appConfig.flavor == AppFlavor.JALRILIA_TV && !(Boolean) mutableState2.getValue()) {
            // The flag is set before the launch, so a second call made before the job runs cannot
            // start another.
            mutableState2.setValue(Boolean.TRUE);
            // The job gets the list read back from listState, which is the one just stored unless
            // something else wrote the state in between.
            List list2 = (List) mutableState.getValue();
            CoroutineLauncher3.launch(scope, null, null, new PairEmitLambda(owner1
                    ,list2,mapper,repository, null), 3);
        } else {
            fallbackList.setValue(list);
        }
        return Unit.INSTANCE;
    }
}
