/*
 * Registers navigation graphs by label in insertion order, recursing into each graph's children. A
 * label already held by a different graph object is rejected through
 * ArgumentChecks3.throwWithDetails.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavGraphRegistry {
    public final LinkedHashMap routes = new LinkedHashMap<>();
    
    public final void register(SerialDescriptorAlias graph) {
        graph.getClass();
        SerialDescriptorAlias result = (SerialDescriptorAlias)routes.put(graph.getLabel(), graph);
        // Registering the same object again is accepted, and its children are walked once more.
        if(result == null || result == graph) {
            Iterator<SerialDescriptorAlias> iterator = graph.getChildren().iterator();
            while(iterator.hasNext()) {
               SerialDescriptorAlias child = iterator.next();
               register(child);
            }
        } else {
            ArgumentChecks3.throwWithDetails(graph.getLabel(), "') is not allowed.", "Registering multiple navigation graphs with same route ('");
        }
    } 
}
