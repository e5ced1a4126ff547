/*
 * A function object that builds a PlaylistPair from two strings. PAIR_FACTORY holds one shared
 * instance.
 */
package unnamed

internal class PairConstructorRef : (String, String) -> PlaylistPair {
    override fun invoke(p1: String, p2: String): PlaylistPair = PlaylistPair(p1, p2)

    internal companion object {

        val PAIR_FACTORY = PairConstructorRef()
    }
}
