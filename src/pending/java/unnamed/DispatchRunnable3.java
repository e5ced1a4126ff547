package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * The action depends on kind. Kind 0 passes an event to ActivityHandler.v; any other kind updates
 * a play fragment and shows a message.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = argument;
        Object obj2 = target;
        switch (i) {
            case 0:
                ActivityHandler.v((ActivityHandler) obj2, (AdjustEvent) obj);
                break;
            default:
                // Every kind other than 0 comes here, so target must be a PlayFragment and
                // argument a PlayMessage, or the casts throw.
                com.jalrilia.trainingapps.helper.activity.play.PlayFragment2 playFragment2 = (PlayFragment) obj2;
                com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage playMessage = (com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage) obj;
                // playState is set before showMessage, so it stays updated even if showing fails.
                // The failure is only logged.
                try {
                    playFragment2.playState = playMessage;
                    playFragment2.getPlayManager().showMessage(playMessage);
                    break;
                } catch (Exception e) {
                    AppLogger.logger.logError("PlayInterface::showPlayMessage", e);
                    break;
                }
        }
    }
}
