/*
 * Composable content lambda, taking a scope, a composer and changed flags, that shows
 * PassportScreens.CountProgress with the total and completed country counts from the held Regions.
 */
package unnamed;

import com.jalrilia.passport.Regions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegionsContentLambda implements Function3 {
    public final Regions $regions;

    public RegionsContentLambda(Regions regions) {
        this.$regions = regions;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = (Integer) changedObject;
        // Unlike the two-argument lambdas, this check masks changed with 17 and compares the
        // result with 16; when r returns false, G runs instead.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            PassportScreens.CountProgress(this.$regions.getCountCountries(), this.$regions.getCountCompletedCountries(), composer, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
