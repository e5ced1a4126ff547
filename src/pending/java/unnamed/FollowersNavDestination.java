/*
 * Navigation destination for the multiplayer followers screen, with one mandatory argument,
 * listOfFollowers, holding UserObject entries. getArguments declares that argument with
 * UserListNavType. The route carries it as a path placeholder. parseArgs reads it back from a
 * Bundle into FollowersArgs, and Content renders that list through ItemsComposer. INSTANCE is the
 * shared destination object; it declares no deep links and uses the standard permission.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class FollowersNavDestination implements ScreenDestination {
    public static final FollowersNavDestination INSTANCE = new FollowersNavDestination();

    /**
     * The {listOfFollowers} placeholder must keep the same name that getArguments declares and
     * parseArgs reads.
     */
    public static final String route = ConversionUtils.concat("multiplayer_followers_screen", "/{listOfFollowers}");

    @Override
    public final void Content(StateHolder10 followersArgsStateHolder, androidx.compose.runtime.a composer, int i) {
        followersArgsStateHolder.getClass();
        androidx.compose.runtime.c composer2 = composer.j(-1488853218);
        // The caller's flags i are combined with 4 or 2, depending on composer2.M for the holder;
        // the r check then decides between running the body and G.
        int changed = (composer2.M(followersArgsStateHolder) ? 4 : 2) | i;
        if (!composer2.r(changed & 1, (changed & 3) != 2)) {
            composer2.G();
        } else {
            // Renders the parsed followers list, passing null for the second parameter and the
            // holder's scope.
            ItemsComposer.content(((FollowersArgs) followersArgsStateHolder.getValue()).listOfFollowers, null, followersArgsStateHolder.getScope(), composer2, 0);
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            // A ComposableRestartFunction built from this destination, the holder and the original
            // flags i is stored in the scope's d field.
            scope.d = new ComposableRestartFunction(this, followersArgsStateHolder, i);
        }
    }

    @Override
    public DeepLinkType getPermission() {
        return DeepLinkType.Standard.INSTANCE;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public List<NamedValue> getArguments() {
        // The argument is named listOfFollowers, the same key parseArgs reads from the Bundle, so
        // both must change together.
        ArgumentSpecBuilder builder = new ArgumentSpecBuilder();
        builder.setType(UserListNavType.INSTANCE);
        Unit unit = Unit.INSTANCE;
        ArgumentSpec argument = builder.build();
        return ListUtils.listOf(new NamedValue("listOfFollowers", argument));
    }

    @Override
    public List<DeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Object parseArgs(Bundle bundle) {
        ArrayList parcelableArrayList;
        // A null bundle and a missing key take the same path to Logger2.fail.
        if (bundle != null) {
            parcelableArrayList = bundle.getParcelableArrayList("listOfFollowers");
        } else {
            parcelableArrayList = null;
        }
        if (parcelableArrayList != null) {
            return new FollowersArgs(parcelableArrayList);
        }
        Logger2.fail("'listOfFollowers' argument is mandatory, but was not present!");
        return null;
    }

    @Override
    public String getName() {
        return "multiplayer_followers_screen";
    }

    /**
     * Wraps the parsed list. Equality and hashing follow the list's contents, so args built from
     * equal lists compare equal.
     */
    public static final class FollowersArgs {

        public final ArrayList<UserObject> listOfFollowers;

        public FollowersArgs(ArrayList<UserObject> listOfFollowers) {
            this.listOfFollowers = listOfFollowers;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof FollowersArgs) && this.listOfFollowers.equals(((FollowersArgs) obj).listOfFollowers);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.listOfFollowers.hashCode();
        }

        @Override
        public String toString() {
            return "NavArgs(listOfFollowers=" + this.listOfFollowers + ")";
        }
    }
}
