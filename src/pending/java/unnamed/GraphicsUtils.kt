/*
 * Helpers that check a closable store off the main thread and convert between Matrix's row-major
 * 3x3 values and a column-major 4x4 array.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A KFileStore is allowed when its closable check is false, an Mp4FileStore when it is true, and
 * any other store always.
 */
suspend fun checkContextAllowed(store: ClosableStore, context: Context): Boolean = when (store) {
    is KFileStore -> !withContext(Dispatchers.IO) { isKFileOfUserClosable(store, context) }
    is Mp4FileStore -> withContext(Dispatchers.IO) { isMp4FileOfUserClosable(store, context) }
    else -> true
}

/**
 * Inverse of toMatrix4x4: packs slots 0, 4, 12, 1, 5, 13, 3, 7 and 15 of the 16-float array into
 * Matrix order, applies them, then restores slots 0-8. A translation by 10, 20 stored at 12 and 13
 * lands in slots 2 and 5.
 */
fun transposeInPlace(matrix: Matrix, matrixValues: FloatArray) {
    val r0c0 = matrixValues[0]
    val r0c1 = matrixValues[1]
    val r0c2 = matrixValues[2]
    val r1c0 = matrixValues[3]
    val r1c1 = matrixValues[4]
    val r1c2 = matrixValues[5]
    val r2c0 = matrixValues[6]
    val r2c1 = matrixValues[7]
    val r2c2 = matrixValues[8]
    val r3c0 = matrixValues[12]
    val r3c1 = matrixValues[13]
    val r3c2 = matrixValues[15]

    // modify matrixValues in place
    matrixValues[0] = r0c0
    matrixValues[1] = r1c1
    matrixValues[2] = r3c0

    matrixValues[3] = r0c1
    matrixValues[4] = r1c2
    matrixValues[5] = r3c1

    matrixValues[6] = r1c0
    matrixValues[7] = r2c1
    matrixValues[8] = r3c2

    matrix.setValues(matrixValues)

    // restore original matrixValues
    matrixValues[0] = r0c0
    matrixValues[1] = r0c1
    matrixValues[2] = r0c2
    matrixValues[3] = r1c0
    matrixValues[4] = r1c1
    matrixValues[5] = r1c2
    matrixValues[6] = r2c0
    matrixValues[7] = r2c1
    matrixValues[8] = r2c2

}

/**
 * Expands the 3x3 values into a column-major 4x4 with an identity z row and column: translation
 * goes to 12 and 13 and the last perspective value to 15. The array needs at least 16 floats.
 */
fun toMatrix4x4(matrix: Matrix, matrixValues: FloatArray) {
    matrix.getValues(matrixValues)

    val r0c0  = matrixValues[0]
    val r0c1 = matrixValues[1]
    val r0c2 = matrixValues[2]

    val r1c0  = matrixValues[3]
    val r1c1 = matrixValues[4]
    val r1c2 = matrixValues[5]

    val r2c0  = matrixValues[6]
    val r2c1 = matrixValues[7]
    val r2c2 = matrixValues[8]

    matrixValues[0] = r0c0
    matrixValues[1] = r1c0
    matrixValues[2] = 0f
    matrixValues[3] = r2c0

    matrixValues[4] = r0c1
    matrixValues[5] = r1c1
    matrixValues[6] = 0f
    matrixValues[7] = r2c1

    matrixValues[8] = 0f
    matrixValues[9] = 0f
    matrixValues[10] = 1f
    matrixValues[11] = 0f
    matrixValues[12] = r0c2

    matrixValues[13] = r1c2

    matrixValues[14] = 0f
    matrixValues[15] = r2c2
}
