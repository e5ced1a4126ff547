/*
 * One-argument function whose captured $arity picks one of two actions. For 0 it takes an item
 * index and builds that segment item from the captured layout and provider. For any other value it
 * takes a PassportCountry and launches a CountryMapLoader in the view model's scope, using that
 * country and the sport selected at call time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.passport.PassportCountry;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryActionLambda implements Function1 {
    public final int $arity;
    public final Object $measureScope;
    public final Object this$0;

    public CountryActionLambda(int i, Object obj, Object obj2) {
        this.$arity = i;
        this.$measureScope = obj;
        this.this$0 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        switch (this.$arity) {
            case 0:
                SegmentLayout this_with = (SegmentLayoutImpl) this.$measureScope;
                SegmentFactory itemsProvider = (SegmentFactory) this.this$0;
                int itemIndex = ((Integer) obj).intValue();
                // The item's span comes from the layout table, and measureWidth covers that span
                // from column 0; for example, index 3 with span 2 calls createItem(3, 0, 2,
                // measureWidth(0, 2), constraints).
                int span = this_with.table.spanOf(itemIndex);
                return itemsProvider.createItem(itemIndex, 0, span, this_with.measureWidth(0, span), itemsProvider.constraints);
            default:
                SportRegionViewModel this$0 = (SportRegionViewModel) this.$measureScope;
                MutableState selectedSport$delegate = (MutableState) this.this$0;
                PassportCountry it = (PassportCountry) obj;
                // getClass throws NullPointerException for a null country, so a country is
                // required.
                it.getClass();
                // The selected sport is read from its MutableState when the lambda is invoked, not
                // when it is built.
                CoroutineLauncher3.launch(ViewModelScopes.scopeOf(this$0), null, null, new CountryMapLoader(this$0, (JalriliaSport)selectedSport$delegate.getValue(), it.getCountry(), null), 3);
                return Unit.INSTANCE;
        }
    }
}
