package unnamed;

import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * A play fragment's message, posted by kind (PlayFragment's onMessageChanged passes 1): the
 * fragment keeps it as its state and the manager shows it. (Kind 0 was the analytics SDK's own
 * event posting, which the library runs itself.)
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
            default:
                // Every kind comes here, so target must be a PlayFragment and
                // argument a PlayMessage, or the casts throw.
                PlayFragment playFragment2 = (PlayFragment) obj2;
                com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage playMessage = (com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage) obj;
                // The state is set before the message is shown, so it stays updated even if showing fails.
                // The failure is only logged.
                try {
                    playFragment2.setTrainingState(playMessage);
                    playFragment2.getPlayManager().setAndUpdateState(playMessage);
                    break;
                } catch (Exception e) {
                    AppLogger.logger.error("PlayInterface::showPlayMessage", e);
                    break;
                }
        }
    }
}
