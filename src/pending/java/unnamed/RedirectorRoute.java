/*
 * Navigation destination singleton for the browse_tv_redirector route. It takes one contentType
 * argument that defaults to JalriliaContent.defaultContent and has no deep links. argsFrom
 * rebuilds ContentArgs from a saved Bundle. Content reads those arguments to show ContentScreen
 * and registers a restart lambda for recomposition.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.training.JalriliaContent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class RedirectorRoute implements NavDestination {
    public static final RedirectorRoute INSTANCE = new RedirectorRoute();
    public static final String route = StringUtils.concat("browse_tv_redirector", "?contentType={contentType}");

    /**
     * Typed navigation arguments with value semantics; equality and hashCode depend only on
     * content.
     */
    public static final class ContentArgs {
        public final JalriliaContent content;

        public ContentArgs() {
            this(JalriliaContent.defaultContent);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentArgs)) {
                return false;
            }
            ContentArgs other = (ContentArgs) obj;
            // Compared with ==, so two args are equal only when they hold the same content
            // instance.
            return this.content == other.content;
        }

        @Override
        public final int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public final String toString() {
            return "NavArgs(contentType=" + this.content + ')';
        }

        public ContentArgs(JalriliaContent content) {
            // A null content is rejected with NullPointerException.
            content.getClass();
            this.content = content;
        }
    }

    @Override
    public final DestinationStyle getStyle() {
        return DestinationStyle.Default.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final List<NamedValue> getArguments() {
        // Builds the single contentType argument with its nav type and defaultContent as the
        // default value.
        NavArgumentBuilder args = new NavArgumentBuilder();
        args.setType(NavArgsHolder.contentTypeNavType);
        JalriliaContent.Companion.getClass();
        args.setValue(JalriliaContent.defaultContent);
        Unit unit = Unit.INSTANCE;
        NavArgument argument = args.build();
        return ListUtils.listOf(new NamedValue("contentType", argument));
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getBaseRoute() {
        return "browse_tv_redirector";
    }

    @Override
    public final void Content(StateHolder10 stateHolder10, Composer composer, int $changed) {
        stateHolder10.getClass();
        ComposerImpl restartComposer = composer.j(-960371738);
        // The holder is marked with 4 if the composer sees it as changed and 2 if not, and the
        // result is merged with the caller's flags.
        int dirty = (restartComposer.M(stateHolder10) ? 4 : 2) | $changed;
        if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
            // The holder's value is cast to ContentArgs, so a value of another type throws
            // ClassCastException.
            JalriliaContent content = ((ContentArgs) stateHolder10.getValue()).content;
            HomeScreenKt.ContentScreen(stateHolder10.getScope(), content, null, restartComposer, 0);
        } else {
            restartComposer.G();
        }
        // When a restart scope is returned, a RedirectorRouteRestart holding this route, the
        // holder and the original $changed is stored in its d field.
        RecomposeScopeImpl endRestartGroup = restartComposer.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RedirectorRouteRestart(this, stateHolder10, $changed);
        }
    }

    @Override
    public final Object argsFrom(Bundle savedState) {
        NavTypeBase<JalriliaContent> type = NavArgsHolder.contentTypeNavType;
        type.getClass();
        // A null bundle or a missing entry yields a null contentType.
        JalriliaContent contentType = (JalriliaContent) (savedState != null ? type.get(savedState, "contentType") : null);
        if (contentType != null) {
            return new ContentArgs(contentType);
        }
        // Even though the argument has a default, a missing value here is only logged, and
        // argsFrom returns null.
        Logger2.log("'contentType' argument is not mandatory and not nullable but was not present!");
        return null;
    }
}
