/*
 * Composes one row of a country ranking list: for the row index it picks the country, the
 * one-based rank, the user's id and the selected value, and passes them with two remembered
 * lambdas to the list item.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.advertisement.CountryRanking;
import com.jalrilia.advertisement.RankingCountry;
import com.jalrilia.training.user.UserObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class RankingItemLambda implements Function4 {
    public final CountryRanking countryRanking;
    public final RankingTab listState;
    public final UserObject user;
    public final MutableState userState;

    public RankingItemLambda(CountryRanking countryRanking, RankingTab rankingTab, UserObject userObject, MutableState clickHandler5) {
        this.countryRanking = countryRanking;
        this.listState = rankingTab;
        this.user = userObject;
        this.userState = clickHandler5;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        MaeTransformer maeTransformer = (MaeTransformer) object;
        int index = (Integer) object2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object3;
        int changed = (Integer) object4;
        maeTransformer.getClass();
        // If the caller left the index slot empty, 32 marks the index as changed and 16 as
        // unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        int noUserId = 0;
        // Masked with 0x91, 144 means index unchanged with bit 128 set and bit 0 clear; that case
        // gives false as the second argument to composer.r.
        if (composer.r(changed & 1, (changed & 0x91) != 144)) {
            RankingCountry country = (RankingCountry) this.countryRanking.getCountries().get(index);
            // Rank is one-based: index 0 is rank 1.
            Integer rank = index + 1;
            UserObject user = this.user;
            // Without a user the id is 0.
            int userId = user != null ? user.getId() : noUserId;
            // The selected value is the second component of the pair held in the state.
            Integer selected = (Integer) ((Pair) this.userState.getValue()).b;
            Object clickValue = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A lambda is created and handed to composer.s only when composer.y returned the
            // shared empty marker; otherwise the earlier instance is reused.
            if (clickValue == empty) {
                clickValue = new RankingClickLambda(1);
                composer.s(clickValue);
            }
            Function1 function1 = (Function1) clickValue;
            Object selectValue = composer.y();
            if (selectValue == empty) {
                selectValue = new RankingSelectLambda(1);
                composer.s(selectValue);
            }
            Function1 function12 = (Function1) selectValue;
            RankingScreens.RankListItem(null, country, rank, this.listState, userId, selected, function1, function12, composer, 14155846, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
