/*
 * No-argument action that converts the captured personal challenge into a route with
 * PersonalChallengeMapper and navigates there with the captured navigator.
 */
package unnamed;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalChallengeSaver implements Function0 {
    public final Navigator navigator;
    public final PersonalChallengeResponse challenge;

    public PersonalChallengeSaver(Navigator navigator, PersonalChallengeResponse personalChallengeResponse) {
        this.navigator = navigator;
        this.challenge = personalChallengeResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PersonalChallengeMapper mapper = PersonalChallengeMapper.INSTANCE;
        RouteDirection routeDirection = PersonalChallengeMapper.toRoute(this.challenge);
        // Only the route is supplied, and the remaining navigate parameters take their defaults.
        Navigator.Companion.navigate$default(this.navigator, routeDirection, null, 6);
        return Unit.INSTANCE;
    }
}
