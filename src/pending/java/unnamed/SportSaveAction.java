/*
 * Handles a sport choice by launching a SportSelection.SaveSportTask in the given scope and then
 * calling onSportSelected with the chosen sport. The task is built only from the save target and
 * context, not from the sport, and the callback runs at once without waiting for the save, which
 * continues in the launched coroutine.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportSaveAction implements Function1 {
    public final LaunchScope scope;
    public final Function1 onSportSelected;
    public final SportSaveTarget saveTarget;
    public final SportSaveContext saveContext;

    public SportSaveAction(LaunchScope scope, Function1 onSportSelected, SportSaveTarget saveTarget, SportSaveContext saveContext) {
        this.scope = scope;
        this.onSportSelected = onSportSelected;
        this.saveTarget = saveTarget;
        this.saveContext = saveContext;
    }

    // Starts saving in the scope, then passes the chosen sport on.
    @Override
    public final Object invoke(Object p1) {
        JalriliaSport sport = (JalriliaSport)p1;
        SportSelection.SaveSportTask saveTask = new SportSelection.SaveSportTask(this.saveTarget, this.saveContext, null);
        CoroutineLaunchers.launch(this.scope, null, null, saveTask, 3);
        this.onSportSelected.invoke(sport);
        return Unit.INSTANCE;
    }
}
