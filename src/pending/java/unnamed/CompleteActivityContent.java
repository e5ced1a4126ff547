/*
 * A Function2 that takes a Composer and an int of change flags. It wraps a SessionSummaryContent,
 * built from the stored session, screenState, valueState, likeState and activityInfo, in a
 * composable lambda. It then passes that content to FeedCards.showSurfaceCard together with a
 * remembered dismiss action built from onDismiss. When the composer's r check fails, only G is
 * called and no card is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.like.LikeState;
import com.jalrilia.training.CompleteActivityInfo;
import com.jalrilia.training.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CompleteActivityContent implements Function2 {
    public final Function0 onDismiss;
    public final Session session;
    public final Navigator screenState;
    public final upe valueState;
    public final LikeState likeState;
    public final CompleteActivityInfo activityInfo;

    public CompleteActivityContent(Function0 function0, Session session, Navigator navigator, upe mutableState, LikeState likeState, CompleteActivityInfo completeActivityInfo) {
        this.onDismiss = function0;
        this.session = session;
        this.screenState = navigator;
        this.valueState = mutableState;
        this.likeState = likeState;
        this.activityInfo = completeActivityInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false only when the low two flag bits equal 2; when r returns
        // false the else branch runs instead of the body.
        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            ComposableLambda content = ComposeLambdas.d(
                -850352552,
                new SessionSummaryContent(this.session, this.screenState, this.valueState,
                    this.likeState, this.activityInfo), composer
            );
            boolean changed = composer.M(this.onDismiss);
            Object remembered = composer.y();
            // A new SwitchableAction5 is built and stored through s only when M reports onDismiss
            // as changed or y returns Composer.Companion.a. Otherwise the object returned by y is
            // reused, so the card keeps the same action instance.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new SwitchableAction5(this.onDismiss, 1);
                composer.s(remembered);
            }
            FeedCards.showSurfaceCard(
                48, 1, content,
                null, composer,
                (Function0) remembered
            );
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
