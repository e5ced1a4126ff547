/*
 * Routes one function argument to one of three targets picked by the kind code given at
 * construction: a map fragment, a sport region view model or a filter view model. The target is
 * stored as Object and cast according to kind, so kind and target must be supplied as a matching
 * pair. The first two branches return Unit and the last returns a value.
 */
package unnamed;

import com.jalrilia.filter.Filter;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class ArgRouter implements Function1 {

    /**
     * 0 selects the map fragment branch, 1 the sport region branch, and any other value falls to
     * the filter branch.
     */
    public final int kind;

    public final Object target;

    public ArgRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
                switch (this.kind) {
                        case 0: {
                                MapFragment self = (MapFragment) this.target;
                                // The argument must be a Boolean here; markers refresh only when
                                // it is true.
                                if ((Boolean) arg) {
                                        self.refreshMarkers();
                                }
                                return Unit.INSTANCE;
                        }
                        case 1: {
                                SportRegionViewModel captured = (SportRegionViewModel) this.target;
                                JalriliaSport it = (JalriliaSport) arg;

                                // The default sport state is updated before regions are refreshed
                                // for that same sport.
                                captured.defaultSportState.update(null, it);
                                SportRegionViewModel.refreshRegions(captured, it, 2);
                                return Unit.INSTANCE;
                        }
                        default: {
                                FilterViewModel captured = (FilterViewModel) this.target;
                                Filter filter = (Filter) arg;

                                // Returns whatever countSelectedOptions yields for the filter,
                                // unlike the other branches, which return Unit.
                                return captured.countSelectedOptions(filter);
                        }
                }
    }
}
