/*
 * Describes a ranking screen section: the dispositions on offer, the selected one, the users shown
 * and a change callback, all four taking part in equality and hashing.
 */
package unnamed

data class Ranking(
    val rankingDispositions: List<VisibilityMode2>,
    val selectedDisposition: NullToLargeFlow,
    val displayedUsers: RankingUsers,
    val onRankingDispositionsChanged: DispositionsChangedCallback
) : ScreenSection() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ranking) return false
        if (rankingDispositions != other.rankingDispositions) return false
        if (selectedDisposition != other.selectedDisposition) return false
        if (displayedUsers != other.displayedUsers) return false
        // The callback counts too, so sections holding different callback objects compare unequal
        // unless the callback type defines its own equals.
        if (onRankingDispositionsChanged != other.onRankingDispositionsChanged) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rankingDispositions.hashCode()
        result = 31 * result + selectedDisposition.hashCode()
        result = 31 * result + displayedUsers.hashCode()
        result = 31 * result + onRankingDispositionsChanged.hashCode()
        return result
    }
}
