package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.passport.Regions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RegionListItem implements Function4 {
    public final FlingState $callback;
    public final Navigator $navigator;
    public final List $regions;
    public final IntValueState $selectedState;
    public final String $title;

    public RegionListItem(List regions, String title, FlingState callback, IntValueState selectedState, Navigator navigator) {
        this.$regions = regions;
        this.$title = title;
        this.$callback = callback;
        this.$selectedState = selectedState;
        this.$navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        yqg pagerScope = (yqg) obj;
        int page = (Integer) obj2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        int flags = (Integer) obj4;
        pagerScope.getClass();
        // Adds bit 32 when page changed and bit 16 when it did not.
        if ((flags & 48) == 0) {
            flags |= composer.e(page) ? 32 : 16;
        }
        if (composer.r(flags & 1, (flags & 145) != 144)) {
            List list = this.$regions;
            // Pages wrap around the region list
            Regions regions = (Regions) cg3.S(page % list.size(), list);
            if (regions == null) {
                // The two branches use different group keys so their slots do not mix.
                composer.N(1931970657);
                composer.H();
            } else {
                composer.N(1931970658);
                FlingState flingState = this.$callback;
                boolean flingChanged = (flags & 112) == 32 | composer.M(flingState);
                Object alphaUpdate = composer.y();
                a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                // The alpha updater is rebuilt when the page or flingState changes.
                if (flingChanged || alphaUpdate == empty) {
                    alphaUpdate = new AlphaUpdater(flingState, page);
                    composer.s(alphaUpdate);
                }
                Function1 function1 = (Function1) alphaUpdate;
                mae layerModifier = i1a.a(mae.a.b, function1);
                // Compares against the wrapped index, e.g. page 7 with 3 regions compares with 1.
                boolean selected = this.$selectedState.getValue().intValue() == page % list.size();
                Navigator navigator = this.$navigator;
                boolean clickChanged = composer.M(navigator) | composer.z(regions);
                Object clickAction = composer.y();
                // The click action is rebuilt when the navigator or the region changes.
                if (clickChanged || clickAction == empty) {
                    clickAction = new RegionClickAction(navigator, regions);
                    composer.s(clickAction);
                }
                PassportScreens.RegionCard(regions, this.$title, layerModifier, selected, (Function0) clickAction, composer, 8);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
