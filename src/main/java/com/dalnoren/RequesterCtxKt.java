package com.dalnoren;

public final class RequesterCtxKt {

    // Returns the requester context of the response, or null when it is not set.
    @org.jetbrains.annotations.Nullable
    public static final GrpcModelProto$RequesterCtx getRequesterCtx(@org.jetbrains.annotations.NotNull
    OctoObjectServiceProto$GetResponse $this$requesterCtx) {
        // Checking presence first means an unset field yields null rather than protobuf's default
        // instance.
        if ($this$requesterCtx.hasRequesterCtx()) {
            return $this$requesterCtx.getRequesterCtx();
        }
        return null;
    }
}
