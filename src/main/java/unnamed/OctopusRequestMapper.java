/*
 * Converts domain objects into request types. A FeedsEntity becomes OctopusItem.Feeds built from
 * its descending and ascending ids. A FetchRequest becomes a protobuf GetRequest whose id and
 * flags are copied field by field. Each getClass() call is a null check that throws
 * NullPointerException before any field is read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.dalnoren.OctoObjectServiceProto$GetRequest;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.repository.FetchRequest;

public final class OctopusRequestMapper {
    public static OctopusItem.Feeds toOctopusFeeds(FeedsEntity feedsEntity) {
        feedsEntity.getClass();
        return new OctopusItem.Feeds(feedsEntity.getDescendingId(), feedsEntity.getAscendingId());
    }

    public static OctoObjectServiceProto$GetRequest toGetRequest(FetchRequest request) {
        request.getClass();
        OctoObjectServiceProto$GetRequest.Builder newBuilder = OctoObjectServiceProto$GetRequest.newBuilder();
        String itemId = request.getItemId();
        itemId.getClass();
        newBuilder.setOctoObjectId(itemId);
        newBuilder.setFetchObject(request.getFetchObject());
        // The names differ on each side: the counters flag feeds the aggregate field, the
        // user-actions flag feeds the requester-context field and the view-count flag feeds the
        // register-view field.
        newBuilder.setFetchAggregate(request.getFetchCounters());
        newBuilder.setFetchRequesterCtx(request.getFetchCurrentUserActions());
        newBuilder.setRegisterView(request.getIncrementViewCount());
        return newBuilder.build();
    }
}
