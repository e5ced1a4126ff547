/*
 * Kotlin one-argument click callback whose kind picks the behaviour for the stored target. Kind 0
 * passes an activity item builder to a click holder's action. Any other kind follows or unfollows
 * a player on a rank fragment and launches a coroutine task.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.RankFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ClickActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any nonzero kind takes this branch, so target must then be a RankFragment and arg a
        // Player, or the casts throw.
        if (this.kind != 0) {
            // Toggles the player's follow state, updates the fragment's id list and starts the follow task.
            RankFragment fragment = (RankFragment) this.target;
            Player player = (Player) arg;
            // The toggle comes first so the check and the log below see the new state.
            player.setFollow(!player.isFollow());
            if (player.isFollow()) {
                fragment.mutedIds.add(Integer.valueOf(player.getUserId()));
            } else {
                // Boxing with Integer.valueOf makes remove match the id by value rather than treat
                // it as a list index.
                fragment.mutedIds.remove(Integer.valueOf(player.getUserId()));
            }
            CoroutineLauncher.launch(ScopeFactory.create(DispatcherHolder.dispatcher), null, null, new FollowUserTask(player, null), 3);
            AppLogger.logger.log("follow to player " + player.getUserName() + player.isFollow());
            return Unit.INSTANCE;
        } else {
            // Hands the builder to the holder's action.
            ClickHolder holder = (ClickHolder) this.target;
            ActivityItem.ActivityItemBuilder builder = (ActivityItem.ActivityItemBuilder) arg;
            holder.action.invoke(builder);
            return Unit.INSTANCE;
        }
    }
}
