/*
 * Static holders, created once when the class loads, for the export-result destination: its
 * composable content block, a result nav type for ResultExportTrainingNav, and a new route
 * registry.
 */
package unnamed;

import com.jalrilia.trainingLog.ResultExportTrainingNav;

public final class TrainingNavHolder {
   public static final ComposableBlock composableDestination;
   public static final NavResultType navRouteType;
   public static final RouteRegistry routeRegistry;

   static {
      ExportDestinationContent content = new ExportDestinationContent();
      composableDestination = new ComposableBlock(content, false, 1129062415);
      navRouteType = new NavResultType(new ClassRef(ResultExportTrainingNav.class));
      routeRegistry = new RouteRegistry();
   }
}
