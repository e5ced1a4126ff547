/*
 * When a Regions value is selected, navigates to the passport details route. The route is built
 * from the captured user's username and the region name's enum constant name.
 */
package unnamed;

import com.jalrilia.passport.Regions;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionSinkLambda implements Function1 {
    public final Navigator sink;
    public final UserObject user;

    public RegionSinkLambda(Navigator navigator, UserObject userObject) {
        this.sink = navigator;
        this.user = userObject;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Regions regions = (Regions) p1;
        regions.getClass();
        PassportsDetailsDestination.INSTANCE.getClass();
        // The null argument and the mask 6 leave the other navigate parameters at their defaults.
        Navigator.DefaultImpls.navigate$default(this.sink, PassportsDetailsDestination.buildRoute(this.user.getUsername(), regions.getRegionName().name()), null, 6);
        return Unit.a;
    }
}
