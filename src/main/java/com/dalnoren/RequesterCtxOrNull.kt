package com.dalnoren

/**
 * The requester's context of a response, or null when the response carries none (as protobuf's
 * Kotlin extensions give it).
 */
val `OctoObjectServiceProto$GetResponse`.requesterCtxOrNull: `GrpcModelProto$RequesterCtx`?
    get() = RequesterCtxKt.getRequesterCtx(this)

/**
 * The requester's reaction, or null when they have not reacted.
 */
val `GrpcModelProto$RequesterCtx`.reactionCtxOrNull: `GrpcModelProto$ReactionCtx`?
    get() = ReactionCtxKt.getReactionCtx(this)
