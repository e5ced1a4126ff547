/*
 * Describes one navigation destination: a route with a required integer id and an optional content
 * category, the argument definitions, two deep-link patterns, and the composable that shows the
 * training screen. k parses a Bundle into DetailsArgs. i reads those args back from the state
 * holder and calls TrainingScreen with the id, the category and a remembered Boolean route state
 * from ResultScreen. The shared instance holds no state.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import com.jalrilia.training.JalriliaContentCategory;

import java.util.List;

import kotlin.Unit;

public final class MultiplayerDetailsScreen implements ckn {
    public static final MultiplayerDetailsScreen instance = new MultiplayerDetailsScreen();
    /**
     * Joins the base name with the id path segment and the category query placeholder. m returns
     * the base name alone.
     */
    public static final String route = ConversionUtils.concat("multiplayer_details_screen", "/{id}?contentCategory={contentCategory}");

    @Override
    public final DeepLinkType a() {
        return DeepLinkType.c.a;
    }

    // Route for the given id without a content category.
    public static RouteDirection buildRoute(int id) {
        // For id 7 this yields "multiplayer_details_screen/7?contentCategory=" followed by the
        // same fixed literal that the null fallback uses.
        String valueOf = Integer.valueOf(id).toString();
        if (valueOf == null) {
            valueOf = "%02null%03";
        }
        NavTypeRegistry.contentCategoryType.getClass();
        String str = "multiplayer_details_screen/" + valueOf + "?contentCategory=%02null%03";
        return new RouteDirection(str);
    }

    @Override
    public final String b() {
        return route;
    }

    @Override
    public final List<NamedValue> d() {
        nte idBuilder = new nte();
        // The id argument takes its type from DefaultValues3.q and gets no default. The category
        // argument below uses contentCategoryType, sets flag b and passes null to b().
        idBuilder.a.a = (ywe<Object>) (ywe) DefaultValues3.q;
        Unit unit = Unit.INSTANCE;
        mte idArgument = idBuilder.a();
        NamedValue namedValue = new NamedValue("id", idArgument);
        nte categoryBuilder = new nte();
        categoryBuilder.c(NavTypeRegistry.contentCategoryType);
        categoryBuilder.a.b = true;
        categoryBuilder.b(null);
        mte categoryArgument = categoryBuilder.a();
        return ListFactory.h(new NamedValue[]{namedValue, new NamedValue("contentCategory", categoryArgument)});
    }

    @Override
    public final void i(StateHolder10 stateHolder, Composer composer, int i) {
        stateHolder.getClass();
        Composer composerImpl = composer.startRestartGroup(96926520);
        // Value 4 flags a changed state holder and value 2 an unchanged one, ORed with the
        // caller's bits. The body is skipped only when the low two bits read 2 and shouldExecute
        // agrees.
        int changed = (composerImpl.changed(stateHolder) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            DetailsArgs detailsArgs = (DetailsArgs) stateHolder.getValue();
            int id = detailsArgs.id;
            JalriliaContentCategory jalriliaContentCategory = detailsArgs.contentCategory;
            RouteNavigator scope = stateHolder.getScope();
            composerImpl.startReplaceableGroup(-57045674);
            // The remembered route state is keyed by ResultScreen with a Boolean result type and
            // is passed on to TrainingScreen. The replaceable group around it must stay balanced.
            TypedFlowHost rememberRouteState = DestinationUtils.rememberRouteState(stateHolder.c(), ResultScreen.class, Boolean.class, composerImpl);
            composerImpl.endReplaceGroup();
            TrainingComposablesKt.TrainingScreen(id, scope, jalriliaContentCategory, null, null, null, rememberRouteState, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Registers a restart lambda with the same holder and flags so this destination can be
            // recomposed on its own.
            restartScope.updateScope(new DestinationRestartLambda(this, stateHolder, i, 1));
        }
    }

    @Override
    public final Object k(Bundle bundle) {
        JalriliaContentCategory jalriliaContentCategory = null;
        // An id stored under another type, such as a Long or a String, fails the instanceof check
        // and counts as missing.
        Object obj = bundle != null ? bundle.get("id") : null;
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        if (num != null) {
            int intValue = num.intValue();
            NavTypeBase<JalriliaContentCategory> navTypeBase = NavTypeRegistry.contentCategoryType;
            if (bundle != null) {
                // The category comes from the nav type's reader and is not required. DetailsArgs
                // keeps whatever the reader returns, null included.
                jalriliaContentCategory = (JalriliaContentCategory) navTypeBase.a(bundle, "contentCategory");
            }
            return new DetailsArgs(intValue, jalriliaContentCategory);
        } else {
            // Without an id the error is logged and null is returned instead of args.
            Logger2.b("'id' argument is mandatory, but was not present!");
            return null;
        }
    }

    @Override
    public final String m() {
        return "multiplayer_details_screen";
    }

    @Override
    public final List<DeepLink> j() {
        // Both patterns capture {id}: the web link as a path segment and the app-scheme link as a
        // query parameter.
        UriDeepLinkBuilder webLinkBuilder = new UriDeepLinkBuilder();
        webLinkBuilder.uriPattern = "https://www.app.example/multiplayer/{id}";
        Unit unit = Unit.INSTANCE;
        DeepLink webLink = webLinkBuilder.build();
        UriDeepLinkBuilder appLinkBuilder = new UriDeepLinkBuilder();
        appLinkBuilder.uriPattern = "app.example.training://multiplayer?id={id}";
        Unit unit2 = Unit.INSTANCE;
        return ListFactory.h(new DeepLink[]{webLink, appLinkBuilder.build()});
    }

    /**
     * Value holder for parsed arguments, compared by id and by category reference.
     */
    public static final class DetailsArgs {
        public final int id;
        public final JalriliaContentCategory contentCategory;

        public DetailsArgs(int i, JalriliaContentCategory jalriliaContentCategory) {
            this.id = i;
            this.contentCategory = jalriliaContentCategory;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailsArgs)) {
                return false;
            }
            DetailsArgs detailsArgs = (DetailsArgs) obj;
            if (this.id != detailsArgs.id) {
                return false;
            }
            return this.contentCategory == detailsArgs.contentCategory;
        }

        public final int hashCode() {
            // For example, id 3 with no category hashes to 3*31 + 0 = 93.
            int i = this.id * 31;
            JalriliaContentCategory jalriliaContentCategory = this.contentCategory;
            return i + (jalriliaContentCategory == null ? 0 : jalriliaContentCategory.hashCode());
        }

        public final String toString() {
            return "NavArgs(id=" + this.id + ", contentCategory=" + this.contentCategory + ")";
        }
    }
}
