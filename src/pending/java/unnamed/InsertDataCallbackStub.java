/*
 * Binder callback stub for the Health Connect insert-data interface; it holds the future for a
 * list of strings.
 */
package unnamed;

import java.util.List;

public final class InsertDataCallbackStub extends BaseCallbackStub {

   public final ResultFuture<List<String>> resultFuture;

    public InsertDataCallbackStub(ResultFuture<List<String>> resultFuture) {
        this.resultFuture = resultFuture;
        // attachInterface registers this object under that descriptor, so local interface queries
        // return this object.
        attachInterface(this, "androidx.health.platform.client.service.IInsertDataCallback");
    }
}
