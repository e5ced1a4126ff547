/*
 * Handles a new list of statuses. It always stores the list in its state. On the JALRILIA_TV
 * flavor, the first call also marks the state as initialized and launches a selection emission.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingStatusCallback implements Function1 {
    public final PageViewNode host;
    public final CoroutineScope actions;
    public final FlowEmitter renderer;
    public final MutableState list;
    public final MutableState initialized;
    public final MutableState sourceFlag;


    public TrainingStatusCallback(PageViewNode host, CoroutineScope actions, FlowEmitter renderer, MutableState list, MutableState initialized, MutableState sourceFlag) {
        this.host = host;
        this.actions = actions;
        this.renderer = renderer;
        this.list = list;
        this.initialized = initialized;
        this.sourceFlag = sourceFlag;
    }

    @Override
    public final Object invoke(Object value) {
        List statuses = (List) value;
        // A null list throws before any state changes.
        statuses.getClass();
        MutableState list = this.list;
        // The list is stored on every call and flavor, before any one-time work.
        list.setValue(statuses);
        PageViewNode host = this.host;
        if (host.appContext.flavor == AppFlavor.JALRILIA_TV) {
            MutableState initialized = this.initialized;
            // The initialized flag makes the launch happen once; later calls only update the list.
            if (!(Boolean) initialized.getValue()) {
                initialized.setValue(Boolean.TRUE);
                // Reads back the list just stored rather than reusing the argument.
                List visualList = (List) list.getValue();
                // The emission's boolean argument is taken from the sourceFlag state at this
                // moment.
                boolean emitSettings = EquipmentPickerScreens.getBooleanState(this.sourceFlag);
                EquipmentPickerScreens.launchSelectionEmission(this.actions, this.renderer, host, visualList, emitSettings);
            }
        }

        return Unit.INSTANCE;
    }
}
