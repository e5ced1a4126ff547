package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ThreadGroupIndex {
  public final LinkedHashMap index;

  public ThreadGroupIndex(AnnotationScanner.Config config0, SerialDescriptorAlias serialDescriptorAlias0) {
    config0.getClass();
    serialDescriptorAlias0.getClass();
    // The index is created empty here and filled below with the grouped flow providers.
    this.index = new LinkedHashMap();
    ArrayList arrayList0 = DescriptorAnnotations.collect(serialDescriptorAlias0);
    ArrayList arrayList1 = new ArrayList();
    for(Object object0: arrayList0) {
      // Only FlowProvider2 entries are kept; other collected annotations are dropped.
      if(object0 instanceof FlowProvider2) {
        arrayList1.add(object0);
      }
    }
    // Group the flow providers by their flow
    LinkedHashMap linkedHashMap0 = this.index;
    for(Object object1: arrayList1) {
      Object object2 = ((FlowProvider2)object1).getFlow();
      Object object3 = linkedHashMap0.get(object2);
      // A list is created the first time a flow is seen; LinkedHashMap keeps groups in first-seen
      // order.
      if(object3 == null) {
        object3 = new ArrayList();
        linkedHashMap0.put(object2, object3);
      }
      ((List)object3).add(object1);
    }
  }
}
