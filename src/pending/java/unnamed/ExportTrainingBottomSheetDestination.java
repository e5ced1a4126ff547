/*
 * Defines the singleton navigation destination for the export-training bottom sheet. Its route
 * pattern carries one mandatory argument, listPlatformAvailable, whose type is
 * TrainingNavHolder.resultExportTrainingNavType. decodeArgs reads that argument from a Bundle into
 * NavArgs. Content then reads NavArgs back from its receiver, gets a ResultNavigator typed for
 * ResultExportTrainingNav, and renders ExportTrainingBottomSheet with both. No deep links are
 * declared.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.trainingLog.ResultExportTrainingNav;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ExportTrainingBottomSheetDestination implements AppDestination {
    public static final ExportTrainingBottomSheetDestination instance = new ExportTrainingBottomSheetDestination();
    public static final String route = "export_training_bottom_sheet";
    /**
     * The placeholder name must match the name used in getArguments and decodeArgs, or the value
     * will not be found.
     */
    public static final String routePattern = "export_training_bottom_sheet/{listPlatformAvailable}";
    public static final BottomSheetStyle navType = BottomSheetStyle.INSTANCE;

    @Override
    public DeepLinkType getNavType() {
        return navType;
    }

    @Override
    public String getRoutePattern() {
        return routePattern;
    }

    @Override
    public List<NamedValue> getArguments() {
        // The builder sets only the type; the argument's name comes from the NamedValue wrapper
        // below.
        NavArgumentBuilder $this$navArgument$iv = new NavArgumentBuilder();
        $this$navArgument$iv.setType(TrainingNavHolder.resultExportTrainingNavType);
        Unit unit = Unit.INSTANCE;
        NavArgument navArgument = $this$navArgument$iv.build();
        return CollectionUtils.listOf(new NamedValue("listPlatformAvailable", navArgument));
    }

    @Override
    public void Content(StateHolder10 $this$Content, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-987146334);
        // Value 4 marks the receiver as changed and value 2 as unchanged. When dirty & 3 is 2 and
        // the composer allows skipping, the body is skipped via composer.skipToGroupEnd().
        int dirty = (composer.changed($this$Content) ? 4 : 2) | $changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The cast assumes the receiver holds the NavArgs built by decodeArgs.
            ResultExportTrainingNav listPlatformAvailable = ((NavArgs) $this$Content.getValue()).listPlatformAvailable;
            // This group must stay paired with endReplaceGroup; unbalanced groups corrupt the
            // composer's slot table.
            composer.startReplaceableGroup(-1438511562);
            ResultNavigator resultNavigator = DestinationUtils.rememberViewModelState(
                $this$Content.getDestination(),
                ResultExportTrainingNav.class,
                $this$Content.getNavController(),
                $this$Content.getBackStackEntry(),
                composer
            );
            composer.endReplaceGroup();
            ExportTrainingBottomSheetKt.ExportTrainingBottomSheet(listPlatformAvailable, resultNavigator, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope is given an updater holding this destination, the receiver and the
        // original $changed, so Compose can rerun this content on its own later.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExportTrainingContentUpdater(this, $this$Content, $changed));
        }
    }

    @Override
    public List<DeepLink> getDeepLinks() {
        return EmptyList.b;
    }

    @Override
    public Object decodeArgs(Bundle arguments) {
        ResultExportTrainingNavType navType = TrainingNavHolder.resultExportTrainingNavType;
        // A null bundle and a missing or null value both fall through to the error path.
        ResultExportTrainingNav defaultValue = arguments != null ? (ResultExportTrainingNav) navType.get(arguments, "listPlatformAvailable") : null;
        if (defaultValue != null) {
            return new NavArgs(defaultValue);
        }
        // Logs and returns null rather than throwing, so callers must handle a null result.
        Logger.error("'listPlatformAvailable' argument is mandatory, but was not present!");
        return null;
    }

    public static final class NavArgs {

        /**
         * Never null when built by decodeArgs; equals and hashCode both dereference it.
         */
        public final ResultExportTrainingNav listPlatformAvailable;

        public NavArgs(ResultExportTrainingNav listPlatformAvailable) {
            this.listPlatformAvailable = listPlatformAvailable;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof NavArgs && this.listPlatformAvailable.equals(((NavArgs) other).listPlatformAvailable));
        }

        @Override
        public int hashCode() {
            // The hash comes only from the platforms field of the wrapped value.
            return this.listPlatformAvailable.platforms.hashCode();
        }

        @Override
        public String toString() {
            return "NavArgs(listPlatformAvailable=" + this.listPlatformAvailable + ")";
        }
    }

    @Override
    public String getRoute() {
        return route;
    }
}
