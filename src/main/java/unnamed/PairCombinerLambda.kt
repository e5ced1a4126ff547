/*
 * Suspend function object that returns its ranking and visibility mode as a Pair, unchanged and in
 * argument order.
 */
package unnamed

class PairCombinerLambda : suspend (MultiplayerRanking, VisibilityMode2) -> Pair<MultiplayerRanking, VisibilityMode2> {
	override suspend fun invoke(first: MultiplayerRanking, second: VisibilityMode2): Pair<MultiplayerRanking, VisibilityMode2> {
		return Pair(first, second)
	}
}
