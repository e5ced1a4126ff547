/*
 * Invoked as composable content with a composer and a changed-flags integer. Mode 1 draws a
 * country flag row for the stored country and rank. Mode 0 runs the stored Function3 and then the
 * stored lambda in the same composer, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.advertisement.RankingCountry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two behaviours in one class, chosen by which constructor ran. Mode 0 holds a Function3 and a
 * ComposableLambda; mode 1 holds a country and a rank. The casts in invoke rely on that pairing.
 */
public final class DualModeLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public DualModeLambda(final Function3 function3,
                          final ComposableLambda composableContent4){
        this.mode = 0;
        this.first = function3;
        this.second = composableContent4;
    }
    public DualModeLambda(final RankingCountry rankingCountry,
                          final Integer rank,
                          final int flags) {
        this.mode = 1;
        this.first = rankingCountry;
        this.second = rank;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 1: {
                final RankingCountry rankingCountry = (RankingCountry) this.first;
                final Integer rank = (Integer) this.second;
                final Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                RankingScreens.CountryFlagRow(rankingCountry, rank, composer, RecomposeScopeImplKt.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            // Covers mode 0 and any value other than 1.
            default: {
                final Function3 function3 = (Function3) this.first;
                final ComposableLambda composableContent4 = (ComposableLambda) this.second;
                final Composer composer2 = (Composer) obj;
                final int i = (Integer) obj2;
                // shouldExecute gets whether the low two bits differ from 2, plus the low bit:
                // flags 2 give false and 0, flags 3 give true and 1. When it returns false, the
                // group is skipped.
                if (composer2.shouldExecute((i & 3) != 2, (i & 1))) {
                    // The Function3 runs first, with 0 and this composer, so its content comes
                    // before the composable lambda's.
                    function3.invoke(0, composer2, 6);
                    composableContent4.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
