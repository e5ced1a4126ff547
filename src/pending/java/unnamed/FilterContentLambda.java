/*
 * Composable lambda that calls the filter sheet with the captured range, selector, four content
 * slots, enabled flag and sport, passing the composer it receives and change flags computed
 * afresh.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.filter.FilterRange;
import com.jalrilia.filter.FilterSelector;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterContentLambda implements Function2 {
    public final FilterRange filterRange;
    public final FilterSelector filterSelector;
    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final JalriliaSport sport;

    public FilterContentLambda(FilterRange filterRange, FilterSelector filterSelector, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z, JalriliaSport jalriliaSport, int i) {
        this.filterRange = filterRange;
        this.filterSelector = filterSelector;
        this.headerContent = function2;
        this.bodyContent = function22;
        this.footerContent = function23;
        this.trailingContent = function24;
        this.enabled = z;
        this.sport = jalriliaSport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The flags passed to FilterSheet come from updateChangedFlags applied to the constant 65,
        // regardless of the incoming integer, which is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        FilterSheetKt.FilterSheet(this.filterRange, this.filterSelector, this.headerContent, this.bodyContent, this.footerContent, this.trailingContent, this.enabled, this.sport, composer, changed);
        return Unit.INSTANCE;
    }
}
