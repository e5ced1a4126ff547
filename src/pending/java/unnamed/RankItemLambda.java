/*
 * Ranking-list item lambda. For each index it reads the RankUIState at that position in
 * rankingData and, when inThousands is set, scales its rankValue by 1000. It then renders a
 * RankingScreens.RankListItem with a one-based position, the user's id, onClick and two callbacks.
 * Both callbacks are kept in the composer and rebuilt only when their checks on the navigator, the
 * data or the index report true.
 */
package unnamed;

import com.jalrilia.ranking.RankUIState;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RankItemLambda implements Function4 {
    public final ResourcePaginated rankingData;
    public final boolean inThousands;
    public final UserObject user;
    public final RankingTab onClick;
    public final Navigator navigator;

    public RankItemLambda(ResourcePaginated rankingData, boolean inThousands, UserObject user, RankingTab onClick, Navigator navigator) {
        this.rankingData = rankingData;
        this.inThousands = inThousands;
        this.user = user;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RankItemScope itemScope = (RankItemScope) obj;
        int index = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int flags = (Integer) obj4;
        itemScope.getClass();
        // When bits 4–5 of flags are clear, the index check sets 32 or 16.
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // Mask 145 keeps bits 0, 4 and 7, and 144 is bits 4 and 7, so the else branch needs bit 0
        // clear and both of those bits set.
        if (composer.r(flags & 1, (flags & 145) != 144)) {
            ResourcePaginated resourcePaginated = this.rankingData;
            // index must lie within data, or List.get throws IndexOutOfBoundsException.
            RankUIState rankObject = (RankUIState) resourcePaginated.data.get(index);
            List data = resourcePaginated.data;
            // rankObject and data.get(index) are the same element. With inThousands, a rankValue
            // of 2.5 becomes 2500.0; without it, the value passes unchanged.
            RankUIState item = RankUIState.copy(rankObject, this.inThousands ? ((RankUIState) data.get(index)).rankValue * 1000.0 : ((RankUIState) data.get(index)).rankValue, null, null, 2043);
            int position = index + 1;
            UserObject userData = this.user;
            // A null user yields uid 0.
            int uid = userData != null ? userData.getId() : 0;
            Integer rankPosition = position;
            Navigator navigator = this.navigator;
            boolean navigatorChanged = composer.M(navigator);
            Object profileCallback = composer.y();
            Object empty = androidx.compose.runtime.Composer.Companion.a;
            // A new profile callback is built only when the navigator check is true or the slot
            // holds the Companion.a sentinel; it is then stored through s.
            if (navigatorChanged || profileCallback == empty) {
                profileCallback = new NavigatorProfileCallback(navigator);
                composer.s(profileCallback);
            }
            Function1 function1 = (Function1) profileCallback;
            // (flags & 112) == 32 is true when the index check above set 32, so the click callback
            // is rebuilt for a new index as well as for new data or a new navigator.
            boolean clickChanged = composer.z(resourcePaginated) | ((flags & 112) == 32) | composer.M(navigator);
            Object clickCallback = composer.y();
            if (clickChanged || clickCallback == empty) {
                clickCallback = new RankItemClickCallback(index, navigator, resourcePaginated);
                composer.s(clickCallback);
            }
            RankingScreens.RankListItem(item, null, rankPosition, this.onClick, uid, null, function1, (Function1) clickCallback, composer, 8, 34);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
