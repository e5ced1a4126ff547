/*
 * Navigation destination for the events-completed screen, which takes one sport argument. The
 * navigation layer reads route, arguments and deep links from the single instance, parses a Bundle
 * into SportArgs, and then calls Content. Content shows the sport screen for the parsed sport,
 * unless the composer allows the call to be skipped.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class EventsCompletedDestination implements NavDestination {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final EventsCompletedDestination instance = new EventsCompletedDestination();
    /**
     * The route template combines the screen name with an optional sport query placeholder.
     */
    public static final String route = RouteUtils.join("events_completed_screen", "?sport={sport}");

    @Override
    public final void Content(StateHolder10 schemaFactory, androidx.compose.runtime.a composer, int changed) {
        schemaFactory.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-72811998);
        // Dirty bits are 4 when M reports the holder as changed and 2 otherwise, OR-ed with the
        // caller's bits. For example, with changed 0 and no change, dirty is 2.
        int dirty = (restartComposer.M(schemaFactory) ? 4 : 2) | changed;

        // With dirty 2, the low two bits equal 2, so the second argument is false. With dirty 4 it
        // is true.
        if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
            // The holder's value must be a SportArgs, or the cast fails.
            JalriliaSport sport = ((SportArgs) schemaFactory.getValue()).sport;
            SportScreenKt2.SportScreen(schemaFactory.getScope(), sport, null, restartComposer, 0);
        } else {
            restartComposer.G();
        }

        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // If b0 returns a scope, its d field gets a lambda holding this destination, the
            // holder and the original changed bits. This lets the same call be rebuilt later.
            scope.d = new EventsCompletedContentRestart(this, schemaFactory, changed);
        }

    }

    @Override
    public final String route() {
        return route;
    }

    @Override
    public final DeepLinkType deepLinkType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final List<NamedValue> arguments() {
        // Declares the sport argument with the shared sport nav type, defaulting to
        // JalriliaSport.defaultSport.
        NavArgumentBuilder builder = new NavArgumentBuilder();
        builder.setType(NavArgsHolder.sportType);
        builder.setValue(JalriliaSport.defaultSport);
        Unit unused = Unit.INSTANCE;
        NavArgument argument = builder.build();
        return ListUtils.listOf(new NamedValue("sport", argument));
    }

    @Override
    public final Object parseArguments0(Bundle bundle) {
        final NavTypeBase<JalriliaSport> sportType = NavArgsHolder.sportType;
        sportType.getClass();
        // A null bundle is treated the same as a bundle without a sport entry.
        JalriliaSport arg = (JalriliaSport) (bundle != null ? sportType.get(
                bundle, "sport") : null);
        if (arg != null) {
            return new EventsCompletedDestination.SportArgs(arg);
        } else {
            // A missing sport is reported and yields null rather than the default sport.
            Logger2.report("'sport' argument is not mandatory and not nullable but was not present!");
            return null;
        }
    }

    @Override
    public final List<DeepLink> deepLinks() {
        // Declares no deep links.
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final String name() {
        return "events_completed_screen";
    }

    /**
     * Parsed arguments for this screen. The sport is never null: the constructor rejects null
     * through getClass.
     */
    public static final class SportArgs {
        public final JalriliaSport sport;

        /**
         * The no-argument constructor uses the same default sport that the argument declaration
         * uses.
         */
        public SportArgs() {
            this(JalriliaSport.defaultSport);
        }

        public SportArgs(JalriliaSport sport) {
            sport.getClass();
            this.sport = sport;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SportArgs)) {
                return false;
            } else {
                // Sports are compared by reference, and hashCode uses the sport's own hash.
                return this.sport == ((SportArgs) other).sport;
            }
        }

        @Override
        public int hashCode() {
            return this.sport.hashCode();
        }

        @Override
        public String toString() {
            return "NavArgs(sport=" + this.sport + ")";
        }
    }
}
