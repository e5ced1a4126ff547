/*
 * Invoked with a matrix, it reads the matrix's values and returns Unit.
 */
package unnamed

object FloatArrayExtractor : (Matrix4) -> Unit {
    override fun invoke(matrix4: Matrix4) {
        matrix4.values
    }
}
