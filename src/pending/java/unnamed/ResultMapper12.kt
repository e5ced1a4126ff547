/*
 * Maps a value by a fixed kind. Kind 0 ignores the input and builds state from a delayed spec.
 * Kind 1 unpacks a two-element list into a ResultPair. Any other kind throws the input as a
 * RemoteRepositoryException.
 */
package unnamed

import com.jalrilia.api.RemoteRepositoryException

class ResultMapper12(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                return ComposeStateFactory.fromSpec(Factories.createDelayed(0, 0, null, 7), 2)
            }
            1 -> {
                val serializer = o as List<*>
                val acc = serializer[1]
                val cnv = ConverterRegistry.converter
                val part =
                    if (acc == false || acc == null) null else cnv.restore.invoke(acc) as List<*>
                val v = serializer[0] as String
                return ResultPair(part, v)
            }
            else -> throw o as RemoteRepositoryException
        }
    }

}
