/*
 * Applies two FilterResult values to an AlertSemantics receiver: primary becomes the primary
 * value, icon and title, and secondary becomes the secondary value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureActions implements Function1 {
    public final FilterResult primary;
    public final FilterResult secondary;

    public ConfigureActions(FilterResult filterResult, FilterResult filterResult2) {
        this.primary = filterResult;
        this.secondary = filterResult2;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertSemantics semantics = (AlertSemantics) obj;
        // A null receiver throws NullPointerException here, before any setter runs.
        semantics.getClass();
        FilterResult filterResult = this.primary;
        semantics.setPrimary(filterResult);
        semantics.setPrimaryIcon(filterResult);
        semantics.setPrimaryTitle(filterResult);
        semantics.setSecondary(this.secondary);
        return Unit.a;
    }
}
