/*
 * View helpers: an ancestry check that walks up the parent chain, and 4x4 multiplication of
 * row-major 16-element float arrays, done in a scratch array and copied back.
 */
package unnamed

import android.view.View
import android.view.ViewParent

object ViewMatrixUtils {

    /**
     * Same object as ResultCaster, so calling it casts the argument to b7h.
     */
    val identityFunction: (Any? ) -> Any? = ResultCaster

    fun isDescendantOf(ancestor: View, descendant: View): Boolean {
        var parent: ViewParent?

        if (descendant != ancestor) {
            // A view never counts as its own descendant; parents are compared by identity up to
            // the root's null parent.
            parent = descendant.parent
            while (parent != null) {
                if (parent === ancestor) {
                    return true
                }
                parent = parent.parent
            }
        }

        return false
    }

    fun dotRowCol(row: Int, col: Int, input: FloatArray, scaleFactors: FloatArray): Float {
        return input[row * 4 + 0] * scaleFactors[0 + col] +
                input[row * 4 + 1] * scaleFactors[4 + col] +
                input[row * 4 + 2] * scaleFactors[8 + col] +
                input[row * 4 + 3] * scaleFactors[12 + col]
    }

    // Replaces [input] with the 4x4 product [scaleFactors] x [input]
    fun multiplyMatrices(input: FloatArray, scaleFactors: FloatArray) {
        // Scratch output is needed because input is both an operand and the destination.
        val output = FloatArray(16)
        for (row in 0..3) {
            for (col in 0..3) {
                output[row * 4 + col] = dotRowCol(row, col, scaleFactors, input)
            }
        }
        output.copyInto(input)
    }
}
