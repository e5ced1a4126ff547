/*
 * Navigation destination for the all-playlists screen, reached by the show_all_playlists route
 * with contentPlaylist and sport query arguments, or by a deep link. parseArgs reads both values
 * from a Bundle into NavArgs and returns null with a warning when either is missing. Content takes
 * those NavArgs from the state holder and renders AllPlaylistsScreen.PlaylistsRow. getArguments
 * declares both arguments with the same defaults as the no-argument NavArgs.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import android.os.Bundle;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import java.util.List;

public final class ShowAllPlaylistsDestination implements NavDestination {
    /**
     * The class has no instance state, so one shared instance serves every use.
     */
    public static final ShowAllPlaylistsDestination INSTANCE = new ShowAllPlaylistsDestination();
    /**
     * ROUTE is built from the base route and a query template naming both arguments; getLabel
     * returns it, while getRoute returns the base alone.
     */
    public static final String ROUTE = StringUtils.concat("show_all_playlists", "?contentPlaylist={contentPlaylist}&sport={sport}");

    @Override
    public final void Content(StateHolder10 stateHolder10, androidx.compose.runtime.a composer, int changed) {
        stateHolder10.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(291952778);
        // ORs in 4 or 2 depending on M's result for the holder; the second argument to r is false
        // only when the two low bits are exactly 2.
        int i = changed | (composerImpl.M(stateHolder10) ? 4 : 2);
        if (composerImpl.r(i & 1, (i & 3) != 2)) {
            // Expects the holder's value to be the NavArgs that parseArgs built.
            NavArgs navArgs = (NavArgs) stateHolder10.getValue();
            AllPlaylistsScreen.PlaylistsRow(stateHolder10.getScope(), navArgs.contentPlaylist, navArgs.sport, composerImpl, 0);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerImpl.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The stored SwitchingComposableAction holds this destination, the incoming changed
            // value, the constant 2 and the holder.
            scopeUpdateScopeEndRestartGroup.d = new SwitchingComposableAction(this, changed, 2, stateHolder10);
        }
    }

    @Override
    public final List<NavDeepLink> getDeepLinks() {
        NavDeepLink.Builder deepLinkBuilder = new NavDeepLink.Builder();
        // The link's type query parameter fills the contentPlaylist argument through its
        // placeholder, and sport maps by the same name.
        deepLinkBuilder.setUriPattern("com.example.training://playlists?type={contentPlaylist}&sport={sport}");
        // Exactly one deep link is exposed for this destination.
        return ListUtils.singleton(deepLinkBuilder.build());
    }

    @Override
    public final List<NamedValue> getArguments() {
        // The defaults are SCENIC and JalriliaSport.defaultSport, the same pair the no-argument NavArgs
        // uses. Change both together.
        NavArgumentBuilder builder = new NavArgumentBuilder();
        builder.setType(NavArgsHolder.contentType);
        builder.setValue(JalriliaContent.SCENIC);
        NavArgument argument = builder.build();
        NamedValue contentArgument = new NamedValue("contentPlaylist", argument);
        NavArgumentBuilder builder2 = new NavArgumentBuilder();
        builder2.setType(NavArgsHolder.sportType);
        JalriliaSport.Companion.getClass();
        builder2.setValue(JalriliaSport.defaultSport);
        NavArgument argument2 = builder2.build();
        // The arguments are declared in the order content then sport, under the same names
        // parseArgs reads.
        return ListFactory.listOf(new NamedValue[]{contentArgument, new NamedValue("sport", argument2)});
    }

    @Override
    public final String getLabel() {
        return ROUTE;
    }

    @Override
    public final NavType getNavType() {
        return NavType.Default.INSTANCE;
    }

    @Override
    public final Object parseArgs(Bundle bundle) {
        // contentPlaylist is checked first, so when both values are missing only its warning is
        // logged.
        NavTypeBase<JalriliaContent> navTypeBase = NavArgsHolder.contentType;
        navTypeBase.getClass();
        // A null bundle gives null here, so it leads to the contentPlaylist warning and a null
        // result.
        JalriliaContent jalriliaContent = (JalriliaContent) (bundle != null ? navTypeBase.get(bundle, "contentPlaylist") : null);
        if (jalriliaContent != null) {
            NavTypeBase<JalriliaSport> navTypeBase2 = NavArgsHolder.sportType;
            navTypeBase2.getClass();
            JalriliaSport jalriliaSport = (JalriliaSport) (bundle != null ? navTypeBase2.get(bundle, "sport") : null);
            if (jalriliaSport != null) {
                return new NavArgs(jalriliaContent, jalriliaSport);
            }
            // A missing sport also yields null, even though contentPlaylist was read.
            Logger2.warn("'sport' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        Logger2.warn("'contentPlaylist' argument is not mandatory and not nullable but was not present!");
        return null;
    }

    @Override
    public final String getRoute() {
        // Returns the bare route, without the query template that ROUTE and getLabel carry.
        return "show_all_playlists";
    }

    /**
     * Pairs a content type with a sport; the constructor's getClass calls make both values
     * required and non-null.
     */
    public static final class NavArgs {
        public final JalriliaContent contentPlaylist;
        public final JalriliaSport sport;

        public NavArgs(JalriliaContent jalriliaContent, JalriliaSport jalriliaSport) {
            jalriliaContent.getClass();
            jalriliaSport.getClass();
            this.contentPlaylist = jalriliaContent;
            this.sport = jalriliaSport;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavArgs)) {
                return false;
            }
            NavArgs navArgs = (NavArgs) obj;
            // Both fields are compared with ==, so equality depends on the identity of each value.
            if (this.contentPlaylist != navArgs.contentPlaylist) {
                return false;
            }
            return this.sport == navArgs.sport;
        }

        @Override
        public final int hashCode() {
            // The hash is the content hash times 31 plus the sport hash; for example, hashes 2 and
            // 5 give 67.
            int i = this.contentPlaylist.hashCode() * 31;
            return this.sport.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "NavArgs(contentPlaylist=" + this.contentPlaylist + ", sport=" + this.sport + ")";
        }

        /**
         * Uses the same defaults that getArguments declares.
         */
        public NavArgs() {
            this(JalriliaContent.SCENIC, JalriliaSport.defaultSport);
        }
    }
}
