/*
 * Pairs an integer meta value with a list of rank UI states and gives them value equality over
 * both fields. Two instances are equal when their lists and meta match. hashCode multiplies the
 * list hash by 31 and adds meta, for example 5 * 31 + 2 = 157.
 */
package unnamed

import com.jalrilia.ranking.RankUIState

/**
 * A wrapper for a list of [RankUIState] with additional metadata.
 *
 */
class RankUiStateListMeta(
    val meta: Int,
    val rankUiStates: List<RankUIState>
) {
    override fun toString(): String {
        return "ListRankUiStateMeta(listRankUIState=$rankUiStates, meta=$meta)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankUiStateListMeta) return false

        if (rankUiStates != other.rankUiStates) return false
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rankUiStates.hashCode()
        result = 31 * result + meta
        return result
    }
}
