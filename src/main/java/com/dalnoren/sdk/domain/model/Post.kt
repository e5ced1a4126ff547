/*
 * Models a published post and the draft used to compose one. The published Post holds its poll,
 * reactions, comment feed and client object. currentUserVote matches pollVoteId against the poll's
 * answers. A Draft holds text, an optional media, an optional topic that supplies its parentId,
 * and an optional poll draft whose limits live in companion ranges. A published Poll takes each
 * answer's vote count from its results and computes percentages once, lazily, rounding them with a
 * largest-remainder step.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date
import java.util.UUID
import kotlin.random.Random

data class Post(
    override val id: String,
    val parentId: String,
    override val creationDate: Date,
    override val updateDate: Date,
    override val localeLanguage: String,
    override val status: Status,
    override val author: Author?,
    override val text: TranslatableText,
    override val medias: Medias? = null,
    val poll: Poll? = null,
    val commentsFeeds: OctopusItem.Feeds,
    override val viewCount: Int,
    override val commentCount: Int,
    override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
    override val userReaction: OctopusItem.Reaction? = null,
    val pollVoteId: String? = null,
    val topic: Topic? = null,
    val clientObject: ClientObject?,
    val featuredComment: Comment? = null,
) : OctopusPost, OctopusItem {
    // Heart plus one other reaction, picked deterministically from the post id
    val topReactions: Set<OctopusItem.Reaction.Kind> =
        setOf(
            OctopusItem.Reaction.Kind.Heart,
        ) + listOf(
            OctopusItem.Reaction.Kind.Joy,
            OctopusItem.Reaction.Kind.MouthOpen,
            OctopusItem.Reaction.Kind.Clap
        ).shuffled(Random(id.hashCode())).take(1)

    /**
     * Null when there is no poll, no vote, or no answer whose id equals pollVoteId.
     */
    val currentUserVote: Poll.Answer?
        get() = poll?.answers?.firstOrNull { answer -> answer.id == pollVoteId }

    data class ClientObject(
        val id: String,
        val catchPhrase: TranslatableText?,
        val ctaText: TranslatableText?,
    )

    data class Draft(
        val topic: Topic? = null,
        override val text: String = "",
        override val media: Media? = null,
        val poll: Poll? = null,
    ) : OctopusItem.Draft {
        /**
         * POLL starts the draft with a Poll of two empty answers, while TEXT leaves poll null;
         * every other field keeps its default.
         */
        constructor(type: Type) : this(
            poll = if (type == Type.POLL) Poll() else null
        )

        companion object {
            const val IMAGE_UPLOAD_MAX_SIZE = 1500

            const val IMAGE_UPLOAD_QUALITY = 80
            val TEXT_LENGTH_RANGE = 10..5000
        }

        /**
         * Declared in the body, so copy() with a new topic recomputes it through the constructor.
         */
        override val parentId: String? = topic?.id

        enum class Type {
            TEXT,
            POLL
        }

        data class Poll(
            val answers: List<Answer> = List(size = 2, init = { Answer() }),
        ) {
            companion object {
                val ANSWER_COUNT_RANGE = 2..7
                /**
                 * Reuses the draft's upper bound of 5000 but allows texts as short as one
                 * character.
                 */
                val TEXT_LENGTH_RANGE = 1..Draft.TEXT_LENGTH_RANGE.last
            }

            // Each default Answer gets a fresh random UUID, so two blank answers are never equal.
            data class Answer(
                val id: String = UUID.randomUUID().toString(),
                val text: String = "",
            ) {
                companion object {
                    val TEXT_LENGTH_RANGE = 1..100
                }
            }
        }
    }

    data class Poll(
        val answers: List<Answer>,
        val results: List<Result> = emptyList(),
    ) {
        /**
         * Only answers that appear in results contribute to the total.
         */
        val voteCount: Int
            get() = results.sumOf { result -> result.voteCount }

        private val votePercentages: Map<String, Int> by lazy {
            val poll = this
            val voteCount = poll.voteCount
            val results = poll.results
            // With no votes every answer gets 0, which also avoids dividing by zero below.
            if (voteCount <= 0) {
                return@lazy results.associate { result ->
                    result.answerId to 0
                }
            }

            // For example, three answers with one vote each give about 33.33 apiece.
            val exactVotePercentagesByAnswerId = results.associate { result ->
                result.answerId to (result.voteCount.toDouble() / poll.voteCount * 100)
            }
            val votePercentages = exactVotePercentagesByAnswerId
                .mapValues { (_, percentage) ->
                    percentage.toInt()
                }.toMutableMap()
            // Pairs each answer id with the fraction lost when its exact percentage was truncated.
            val maso = exactVotePercentagesByAnswerId
                .map { (answerId, percentage) ->
                    answerId to percentage - votePercentages[answerId]!!
                }
            // In the three-way example the floors sum to 99, leaving 1 point to hand out.
            val remainingPercent: Int = 100 - votePercentages.values.sum()
            if (remainingPercent > 0) {
                // Dispatch remaining percentages to answers with the biggest rounding errors
                val sortedRoundingErrors = maso
                    .sortedByDescending { (_, roundingError) ->
                        roundingError
                    }
                // The sort is stable, so tied errors are served in results order; the first answer
                // becomes 34. Each floor loses less than 1, so the remainder is below the result
                // count and the index stays in range.
                for (index in 0 until remainingPercent) {
                    val answerId = sortedRoundingErrors[index].first
                    votePercentages[answerId] = votePercentages[answerId]!! + 1
                }
            }

            votePercentages
        }

        /**
         * An extension visible only in Poll's scope; an answer with no matching result counts 0.
         */
        val Answer.voteCount: Int
            get() = results.firstOrNull { result -> result.answerId == id }?.voteCount ?: 0

        /**
         * Reading this triggers the lazy computation, and answers missing from results get 0.
         */
        val Answer.votePercentage: Int
            get() = votePercentages[id] ?: 0

        data class Answer(
            val id: String,
            val text: TranslatableText,
        )

        data class Result(
            val answerId: String,
            val voteCount: Int,
        )
    }
}
