package com.dalnoren;

public final class ReactionCtxKt {

    // Returns the reaction context of the requester context, or null when it is not set.
    @org.jetbrains.annotations.Nullable
    public static final GrpcModelProto$ReactionCtx getReactionCtx(@org.jetbrains.annotations.NotNull
    GrpcModelProto$RequesterCtx $this$reactionCtx) {
        // Checking presence first means an unset field yields null rather than a default instance.
        if ($this$reactionCtx.hasReactionCtx()) {
            return $this$reactionCtx.getReactionCtx();
        }
        return null;
    }
}
