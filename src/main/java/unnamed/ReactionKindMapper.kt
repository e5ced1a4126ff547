package unnamed

import com.dalnoren.`GrpcModelProto$ReactionCtx` as ReactionCtx
import com.dalnoren.`GrpcModelProto$ReactionData` as ReactionData
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.domain.model.OctopusItem

/**
 * Maps reactions between their unicode form (the wire and the database) and the domain's kinds.
 */
object ReactionKindMapper {

    /** A unicode no known kind has stays an Unknown kind with that unicode. */
    fun toReactionKind(unicode: String): OctopusItem.Reaction.Kind =
        OctopusItem.Reaction.Kind.ALL.firstOrNull { it.unicode == unicode } ?: OctopusItem.Reaction.Kind.Unknown(unicode)

    fun fromUnicode(unicode: String): OctopusItem.Reaction.Kind = toReactionKind(unicode)

    fun toReactionCount(entity: ReactionCountEntity): OctopusItem.ReactionCount =
        OctopusItem.ReactionCount(toReactionKind(entity.unicode), entity.count)

    fun toReactionCountEntity(count: OctopusItem.ReactionCount): ReactionCountEntity =
        ReactionCountEntity(count.unicode, count.count)

    /** A reaction's count in an item's aggregate, as stored. */
    fun toReactionCountEntity(reaction: ReactionData): ReactionCountEntity = ReactionCountEntity(reaction.unicode, reaction.count)

    /** The requester's reaction as stored with the item. */
    fun toReactionEntity(reaction: ReactionCtx): ReactionInfo = ReactionInfo(reaction.unicode, reaction.reactionId)

    fun toReactionInfo(reaction: ReactionCtx): ReactionInfo = toReactionEntity(reaction)

    fun toReactionEntityFromReaction(reaction: OctopusItem.Reaction): ReactionInfo = ReactionInfo(reaction.unicode, reaction.id)

    fun toUserReaction(reaction: ReactionInfo): OctopusItem.Reaction =
        OctopusItem.Reaction(toReactionKind(reaction.unicode), reaction.id)
}
