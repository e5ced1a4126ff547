/*
 * Captures a rank list, a rank, a user, an enabled flag, one action, two callbacks, a base context
 * and a default-flags int, so that each invoke can repeat the same
 * TrainingComposables3.rankingList call. Nothing is computed at invoke time except the changed
 * flags. The Composer comes from the first argument, and the Integer second argument is only
 * null-checked.
 */
package unnamed;

import com.jalrilia.ranking.RankObject;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs TrainingComposables3.rankingList with the captured arguments.
 */
public final class RankingListContent implements Function2 {
    public final List ranks;
    public final RankObject rank;
    public final UserObject user;
    public final boolean enabled;
    public final Function0 action;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final BaseContext baseContext;
    /**
     * Comes from the constructor's last int and reaches rankingList unchanged as its final
     * argument.
     */
    public final int defaultFlags;

    /**
     * The first int argument is never stored.
     */
    public RankingListContent(List list, RankObject rankObject, UserObject userObject, boolean z, Function0 function0, Function1 function1, Function1 function12, BaseContext baseContext, int i, int i2) {
        this.ranks = list;
        this.rank = rankObject;
        this.user = userObject;
        this.enabled = z;
        this.action = function0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.baseContext = baseContext;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always updateFlags(577), whatever the caller's value. 577 is 0x241, which
        // sets bits 1, 64 and 512.
        TrainingComposables3.rankingList(this.ranks, this.rank, this.user, this.enabled, this.action, this.firstCallback, this.secondCallback, this.baseContext, composer, RecomposeScopeImplKt.updateChangedFlags(577), this.defaultFlags);
        // Unit is returned whatever rankingList does, because its result is never used.
        return Unit.INSTANCE;
    }
}
