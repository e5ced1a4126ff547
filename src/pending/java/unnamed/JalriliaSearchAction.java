/*
 * A navigation action that reads the current content from contentState, builds a search route from
 * it and the default sport, and navigates to that route through Navigator.Companion.navigate.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JalriliaSearchAction implements Function0 {
    public final Navigator navigator;
    public final MutableState contentState;

    public JalriliaSearchAction(Navigator navigator, MutableState mutableState) {
        this.navigator = navigator;
        this.contentState = mutableState;
    }

    @Override
    public final Object invoke() {
        JalriliaSearchDestination searchDestination = JalriliaSearchDestination.INSTANCE;
        JalriliaContent value = (JalriliaContent)this.contentState.getValue();
        // FREERIDE is swapped for JalriliaContent.defaultContent before encoding. Other content values pass
        // through unchanged.
        if (value == JalriliaContent.FREERIDE) {
            JalriliaContent.Companion.getClass();
            value = JalriliaContent.defaultContent;
        }
        JalriliaSport.Companion.getClass();
        // The sport is always JalriliaSport.defaultSport and is never read from state.
        JalriliaSport sport = JalriliaSport.defaultSport;
        // These getClass() calls act as null checks, so a null content value throws a
        // NullPointerException before any encoding.
        value.getClass();
        sport.getClass();
        SearchParams.contentKey.getClass();
        String content = QueryEncoder.encode(value);
        SearchParams.sportKey.getClass();
        // Both values go through QueryEncoder.encode and are appended after the fixed term prefix,
        // content first and sport second; the resulting string is used unchanged as the
        // NavigationRoute.
        String route = AppIconImpl.concat("search?term=%02%03&content=", content, "&sport=", QueryEncoder.encode(sport));
        NavigationRoute navigationRoute = new NavigationRoute(route);
        Navigator.Companion.navigate(this.navigator, navigationRoute, null, 6);
        return Unit.a;
    }
}
