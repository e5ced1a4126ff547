package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.dalnoren.OctoObjectServiceProto$GetRequest;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.repository.FetchRequest;

public final class OctopusRequestMapper {
    /**
     * A null entity throws NullPointerException.
     */
    public static OctopusItem.Feeds toOctopusFeeds(FeedsEntity feedsEntity) {
        feedsEntity.getClass();
        return new OctopusItem.Feeds(feedsEntity.descendingId, feedsEntity.ascendingId);
    }

    /**
     * Copies each FetchRequest field into a GetRequest. A null request or null item id throws
     * before anything is built.
     */
    public static OctoObjectServiceProto$GetRequest toGetRequest(FetchRequest request) {
        request.getClass();
        GeneratedMessageLite.Builder newBuilder = OctoObjectServiceProto$GetRequest.newBuilder();
        newBuilder.getClass();
        String itemId = request.getItemId();
        itemId.getClass();
        // d() is called before every field setter. Keep that pairing for any field added here.
        newBuilder.d();
        OctoObjectServiceProto$GetRequest.d((OctoObjectServiceProto$GetRequest) newBuilder.c, itemId);
        boolean fetchObject = request.getFetchObject();
        newBuilder.d();
        OctoObjectServiceProto$GetRequest.b((OctoObjectServiceProto$GetRequest) newBuilder.c, fetchObject);
        boolean fetchCounters = request.getFetchCounters();
        newBuilder.d();
        OctoObjectServiceProto$GetRequest.a((OctoObjectServiceProto$GetRequest) newBuilder.c, fetchCounters);
        boolean fetchCurrentUserActions = request.getFetchCurrentUserActions();
        newBuilder.d();
        OctoObjectServiceProto$GetRequest.c((OctoObjectServiceProto$GetRequest) newBuilder.c, fetchCurrentUserActions);
        boolean incrementViewCount = request.getIncrementViewCount();
        newBuilder.d();
        OctoObjectServiceProto$GetRequest.e((OctoObjectServiceProto$GetRequest) newBuilder.c, incrementViewCount);
        // The five fields are set in a fixed order before the message is built.
        return (OctoObjectServiceProto$GetRequest) newBuilder.b();
    }
}
