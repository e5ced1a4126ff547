/*
 * Navigation destination singleton for a screen keyed by an integer contentId. getArguments
 * declares that argument as an int, parseArgs reads it from a Bundle into NavArgs, and Content
 * takes it from the state's value to show the training configuration screen with its view model.
 * There are no deep links, and the destination type is the default one.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class OldTrainingConfigurationDestination implements AppDestination {

    public static final OldTrainingConfigurationDestination INSTANCE = new OldTrainingConfigurationDestination();

    /**
     * The placeholder name must match the key parseArgs reads and the argument getArguments
     * declares.
     */
    public static final String ROUTE = TextJoin.concat("old_training_configuration_tv_screen", "/{contentId}");

    /**
     * Equality and hash use only contentId, so two instances with the same id are interchangeable
     * as map keys.
     */
    public static final class NavArgs {
        public final int contentId;

        public NavArgs(int i) {
            this.contentId = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavArgs)) {
                return false;
            }
            return this.contentId == ((NavArgs) obj).contentId;
        }

        @Override
        public final int hashCode() {
            // The id itself is the hash; for example, contentId 7 hashes to 7.
            return this.contentId;
        }

        @Override
        public final String toString() {
            return IntFormat.wrap(this.contentId, "NavArgs(contentId=", ")");
        }
    }

    @Override
    public final void Content(StateHolder10 state, androidx.compose.runtime.Composer composer, int changed) {
        state.getClass();
        // Must pair with the endRestartGroup call below, on both the run and the skip path.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1363464362);
        // Sets 4 if the state instance changed since the last composition, otherwise 2, then ORs
        // in the caller's flags; for example, an unchanged state with changed 0 gives 2, which may
        // skip.
        int i = (restartComposer.changed(state) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((i & 3) != 2, i & 1)) {
            // Throws ClassCastException if the state's value is not a NavArgs.
            int contentId = ((NavArgs) state.getValue()).contentId;
            TrainingConfigurationScreens.ScreenWithViewModel(state.getScope(), contentId, null, restartComposer, 0, 4);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.f scope = restartComposer.endRestartGroup();
        // A null scope means there is nothing to restart, so nothing is stored.
        if (scope != null) {
            // Stores a new OldTrainingConfigurationContent built from this destination, the same
            // state and the original changed flags.
            scope.d = new OldTrainingConfigurationContent(this, state, changed);
        }
    }

    @Override
    public final List<NamedValue> getArguments() {
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        ArgTypes intType = ArgTypes.INT;
        // The type field is set directly, after a raw cast through ArgType to fit its Object-typed
        // declaration.
        argumentBuilder.builder.type = (ArgType<Object>) (ArgType) intType;
        Unit unit = Unit.INSTANCE;
        ArgumentSpec argument = argumentBuilder.build();
        return ListUtils.listOf(new NamedValue("contentId", argument));
    }

    @Override
    public final DeepLinkType getDestinationType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getName() {
        return "old_training_configuration_tv_screen";
    }

    @Override
    public final String getRoute() {
        return ROUTE;
    }

    @Override
    public final Object parseArgs(Bundle arguments) {
        Object obj;
        Integer num;
        // Only an Integer counts: a null bundle, a missing key or a value of another type, such as
        // a String, all lead to the error path.
        if (arguments != null && (obj = arguments.get("contentId")) instanceof Integer) {
            num = (Integer) obj;
        } else {
            num = null;
        }
        if (num != null) {
            int contentId = num;
            return new NavArgs(contentId);
        }
        Logger2.error("'contentId' argument is mandatory, but was not present!");
        return null;
    }
}
