/*
 * Click listener bound to one TrainingStatsBinding and an action code: code 1 passes the binding's
 * player to the actionHandler's handler, code 2 to playerHandler's callback, and any other code
 * does nothing. Handlers are read from the binding at click time, and a null handler means no
 * call.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final TrainingStatsBinding binding;
    public final int action;

    public ActionClickListener(TrainingStatsBinding trainingStatsBinding, int i) {
        this.binding = trainingStatsBinding;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        TrainingStatsBindingBase trainingStatsBinding = this.binding;
        int i2 = this.action;
        if (i2 != 1) {
            if (i2 == 2) {
                Player player = trainingStatsBinding.player;
                PlayerClickHandler playerClickHandler = trainingStatsBinding.playerHandler;
                if (playerClickHandler != null) {
                    // A null player throws NullPointerException here, but only when a handler is
                    // present.
                    player.getClass();
                    playerClickHandler.callback.invoke(player);
                    return;
                }
            }
        } else {
            ClickHandlerHolder clickHandlerHolder2 = trainingStatsBinding.actionHandler;
            Player player2 = trainingStatsBinding.player;
            if (clickHandlerHolder2 != null) {
                player2.getClass();
                ((PlayerCallback) clickHandlerHolder2.handler).invoke(player2);
            }
        }
    }
}
