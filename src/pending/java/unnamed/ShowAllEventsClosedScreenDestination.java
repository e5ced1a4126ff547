/*
 * Navigation destination singleton for a screen keyed by a sport and an event type. The route
 * template and the argument list declare both values. getRoute(sport, type) builds a concrete path
 * from them, and parseArguments reads them back from a Bundle into NavArgs. content casts the
 * scope's nav args to NavArgs and passes both values plus the navigator to ClosedEventsScreen
 * inside a restartable composition group.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ShowAllEventsClosedScreenDestination implements NavDestination {

    public static final ShowAllEventsClosedScreenDestination INSTANCE;

    @Override
    public final String getRoute() {
        return ShowAllEventsClosedScreenDestination.ROUTE;
    }

    @Override
    public final List<NamedValue> getArguments() {
        // Declares sport, then type, each typed by its NavArgsHolder entry; the names must match
        // the route placeholders and the Bundle keys that parseArguments reads.
        NavArgumentBuilder sportBuilder = new NavArgumentBuilder();
        sportBuilder.setType(NavArgsHolder.sport);
        Unit unit = Unit.a;
        NavArgument sportArgument = sportBuilder.build();
        NamedValue sportValue = new NamedValue("sport", sportArgument);
        NavArgumentBuilder typeBuilder = new NavArgumentBuilder();
        typeBuilder.setType(NavArgsHolder.type);
        NavArgument typeArgument = typeBuilder.build();
        NamedValue[] values = new NamedValue[]{sportValue, new NamedValue("type", typeArgument)};
        List<NamedValue> arguments = ListFactory.listOf(values);
        return arguments;
    }

    @Override
    public List<DeepLink> getDeepLinks() {
        return EmptyList.b;
    }

    @Override
    public DeepLinkType getDestinationType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public String getScreenName() {
        return "show_all_events_closed_screen";
    }

   @Override
   public void content(DestinationScope scope, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.j(-223272766);
      // dirty is 4 or 2, depending on the result for scope, ORed with the caller's changed flags.
      int dirty = (restartComposer.M(scope) ? 4 : 2) | changed;
      if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
         // The cast relies on parseArguments having produced a NavArgs; a null here throws
         // NullPointerException on the field reads.
         NavArgs navArgs = (NavArgs)scope.getNavArgs();
         ClosedEventsScreen.content(navArgs.sport, navArgs.type, scope.getNavigator(), null, restartComposer, 0);
      } else {
         restartComposer.G();
      }

      androidx.compose.runtime.f updateScope = restartComposer.b0();
      if (updateScope != null) {
         // The restart object holds this destination, the scope and the original changed flags,
         // not dirty.
         updateScope.d = new DestinationContentRestart(this, scope, changed, 1);
      }

   }

    /**
     * Holds the parsed arguments. equals compares sport and type by reference with !=, and
     * hashCode dereferences both, so a null field makes hashCode throw; parseArguments builds one
     * only when both are non-null.
     */
    public static final class NavArgs {
        public final JalriliaSport sport;
        public final EventType type;

        public NavArgs(JalriliaSport sport, EventType type) {
            this.sport = sport;
            this.type = type;
        }


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof NavArgs)) {
                    return false;
                }

                NavArgs that = (NavArgs)other;
                if (this.sport != that.sport || this.type != that.type) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sport.hashCode();
            result = result * 31 + this.type.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "NavArgs(sport=" + this.sport + ", type=" + this.type + ")";
        }
    }

    static {
        // INSTANCE is assigned before ROUTE, but the constructor reads neither, so the order does
        // not affect construction.
        ShowAllEventsClosedScreenDestination destination = new ShowAllEventsClosedScreenDestination();
        INSTANCE = destination;
        ROUTE = "show_all_events_closed_screen/{sport}/{type}";
    }

    public static final String ROUTE;

    /**
     * The result is show_all_events_closed_screen/ followed by the serialized sport, a slash and
     * the serialized type, which fills the {sport}/{type} slots of ROUTE.
     */
    public static Direction getRoute(JalriliaSport sport, EventType type) {
        String route = NavTypeBase.serializeValue(sport);
        route = StringConcatHelper.concatStrings("show_all_events_closed_screen/", route, "/", NavTypeBase.serializeValue(type));
        return new Direction(route);
    }

    @Override
    public Object parseArguments(Bundle bundle) {
        Object navArgs = null;
        NavTypeBase<JalriliaSport> sportType = NavArgsHolder.sport;
        // A null bundle counts as a missing argument. Sport is checked first, so when both are
        // missing only the sport error is reported; every failure returns null.
        JalriliaSport sport = (JalriliaSport)(bundle != null ? sportType.get(bundle, "sport") : null);
        if (sport == null) {
            Logger2.reportError("'sport' argument is mandatory, but was not present!");
        } else {
            NavTypeBase<EventType> typeType = NavArgsHolder.type;
            EventType type = (EventType)(bundle != null ? typeType.get(bundle, "type") : null);
            if (type == null) {
                Logger2.reportError("'type' argument is mandatory, but was not present!");
            } else {
                navArgs = new NavArgs(sport, type);
            }
        }

        return navArgs;
    }
}
