/*
 * Navigation destination for the share screen, with a training state and a sharing type as path
 * arguments. createRoute builds a concrete route, getArguments declares the argument types,
 * argsFrom reads the values back from a Bundle into ShareScreenNavArgs, and Content renders
 * TrainingScreen with them. The same two nav types appear in each place, so serialization and
 * parsing stay matched.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.common.ui.TrainingState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * A Screen Route for /social_network_share_screen/{trainingState}/{sharingType}
 */
public final class SocialNetworkShareDestination implements NavDestination {
    /**
     * Placeholder order, trainingState then sharingType, must match createRoute and getArguments.
     */
    public static final String route;
    public static final SocialNetworkShareDestination instance;
    public static final DeepLinkType navType;

    /**
     * Builds [RouteDirection] for /social_network_share_screen/{trainingState}/{sharingType} from given arguments.
     *
     * @param sharingType Passed under the key "sharingType"
     * @param trainingState Passed under the key "trainingState"
     */
    public static RouteDirection createRoute(SharingType sharingType, TrainingState trainingState) {
        // Example: if trainingState serializes to "T" and sharingType to "S", the route is
        // "social_network_share_screen/T/S", filling the template's placeholders in order.
        String resolvedRoute = "social_network_share_screen".concat("/" + MapControllerFactory.trainingStateNavType.serializeValue(trainingState) + "/" + NavTypeBase.serialize(sharingType));
        return new RouteDirection(resolvedRoute);
    }

    @Override
    public final DestinationStyle getStyle() {
        return navType;
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final List<NamedValue> getArguments() {
        // The argument names must equal the keys argsFrom reads, and each nav type must be the one
        // used to serialize that argument.
        NavArgumentBuilder trainingStateBuilder = new NavArgumentBuilder();
        trainingStateBuilder.setType(MapControllerFactory.trainingStateNavType);
        Unit unused = Unit.a;
        NavArgument trainingStateArgument = trainingStateBuilder.build();
        NamedValue trainingStateValue = new NamedValue("trainingState", trainingStateArgument);
        NavArgumentBuilder sharingTypeBuilder = new NavArgumentBuilder();
        sharingTypeBuilder.setType(NavArgsHolder.navType);
        NavArgument sharingTypeArgument = sharingTypeBuilder.build();
        return ListFactory.listOf(new NamedValue[]{trainingStateValue, new NamedValue("sharingType", sharingTypeArgument)});
    }

    @Override
    public final void Content(StateHolder10 holder, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(1851402852);
        // The holder adds 4 or 2, merged with the caller's flags. The branch chosen by r reads nav
        // args from holder and renders TrainingScreen; the other branch calls G.
        int dirty = (restartComposer.M(holder) ? 4 : 2) | changed;
        if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
            ShareScreenNavArgs args = (ShareScreenNavArgs) holder.getNavArgs();
            TrainingScreenKt3.TrainingScreen(args.trainingState, args.sharingType, null, restartComposer, 8);
        } else {
            restartComposer.G();
        }

        // When b0 returns a scope, its d field gets a ShareScreenRecomposer built from this
        // destination, the holder and the original changed value.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ShareScreenRecomposer(this, holder, changed);
        }
    }

    @Override
    public final List<DeepLinkEntry> getDeepLinks() {
        return EmptyList.b;
    }

    /**
     * Both arguments are required. A null bundle or a missing trainingState logs an error and
     * returns null before sharingType is read; a missing sharingType logs its own error and
     * returns null.
     */
    @Override
    public final Object argsFrom(Bundle bundle) {
        NavType trainingStateType = MapControllerFactory.trainingStateNavType;
        TrainingState trainingState = (TrainingState) (bundle != null ? trainingStateType.get(bundle, "trainingState") : null);
        if (trainingState != null) {
            NavTypeBase<SharingType> sharingTypeType = NavArgsHolder.navType;
            SharingType sharingType = (SharingType) (bundle != null ? sharingTypeType.get(bundle, "sharingType") : null);
            if (sharingType != null) {
                return new ShareScreenNavArgs(sharingType, trainingState);
            }
            Logger2.error("'sharingType' argument is mandatory, but was not present!");
            return null;
        }
        Logger2.error("'trainingState' argument is mandatory, but was not present!");
        return null;
    }

    @Override
    public final String getBaseRoute() {
        return "social_network_share_screen";
    }

    static {
        route = "social_network_share_screen/{trainingState}/{sharingType}";
        instance = new SocialNetworkShareDestination();
        navType = DeepLinkType.INSTANCE;
    }

    public static final class ShareScreenNavArgs {
        public final TrainingState trainingState;
        public final SharingType sharingType;

        /**
         * The constructor takes sharingType first, the reverse of field order and of toString.
         */
        public ShareScreenNavArgs(SharingType sharingType, TrainingState trainingState) {
            super();
            this.trainingState = trainingState;
            this.sharingType = sharingType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShareScreenNavArgs) {
                    ShareScreenNavArgs that = (ShareScreenNavArgs) other;
                    if (trainingState.equals(that.trainingState) && sharingType == that.sharingType) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = trainingState.hashCode() * 31;
            return sharingType.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "NavArgs(trainingState=" + trainingState + ", sharingType=" + sharingType + ")";
        }
    }


}
