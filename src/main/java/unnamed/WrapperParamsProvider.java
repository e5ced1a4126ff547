/*
 * Builds a new map whose only entry is the inherited wrapper id, under the "_wrapperID" key.
 */
package unnamed;

import java.util.HashMap;

public final class WrapperParamsProvider extends ObservableBase {
    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.wrapperId);
        return hashMap;
    }
}
