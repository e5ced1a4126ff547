/*
 * Provides 4x4 float matrix helpers for 2D work: the companion functions act on plain 16-float
 * arrays and modify them in place, and the value class only wraps an array for printing. Entries
 * 0..3 form the first row, and points are treated as row vectors [x y 0 1], so x' = m0*x + m4*y +
 * m12, with translation held in entries 12 and 13. transformPoint and transformBounds divide by w
 * = m3*x + m7*y + m15, while multiply and translate compose transforms into an existing array.
 * Every companion function that takes an array skips its work when the array holds fewer than 16
 * floats.
 */
package unnamed

import androidx.compose.ui.geometry.MutableRect

@JvmInline
value class Matrix4(val values: FloatArray) {
    companion object {
        @JvmStatic
        fun identity(): FloatArray {
            return floatArrayOf(
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
            )
        }
        
        // The point is packed as two floats: x in the high 32 bits, y in the low 32 bits
        @JvmStatic
        fun transformPoint(point: Long, m: FloatArray): Long {
            // A short array gives back the input point unchanged instead of throwing.
            if (m.size < 16) return point
            
            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]
            // toInt keeps only the low 32 bits, so sign extension from shr has no effect on x.
            val x = Float.fromBits((point shr 32).toInt()); val y = Float.fromBits((point and 0xffffffffL).toInt())
            
            // With the identity matrix, w = 1 and the point maps to itself; if w is 0, then 1/w is
            // infinite, wf becomes 0, and finite inputs land on (0, 0).
            var wf = 1.0f / (m3 * x + m7 * y + m15)
            if (!wf.isFinite()) wf = 0f
            
            val resultX = (m0 * x + m4 * y + m12) * wf
            val resultY = (m1 * x + m5 * y + m13) * wf
            // The mask keeps a negative y's sign-extended bits from overwriting x in the high
            // word.
            return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xffffffffL)
        }

        // Maps the four corners of the rect and stores their bounding box back into it
        @JvmStatic
        fun transformBounds(m: FloatArray, rect: MutableRect) {
            if (m.size < 16) return
            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]
            
            val x1 = rect.left; val y1 = rect.top
            val x2 = rect.right; val y2 = rect.bottom
            
            // This repeats transformPoint's math on plain floats, reading the matrix entries
            // captured above.
            fun transform(x: Float, y: Float): Pair<Float, Float> {
                var wf = 1.0f / (m3 * x + m7 * y + m15)
                if (!wf.isFinite()) wf = 0f
                return Pair(
                    (m0 * x + m4 * y + m12) * wf,
                    (m1 * x + m5 * y + m13) * wf
                )
            }
            
            val p1 = transform(x1, y1)
            val p2 = transform(x1, y2)
            val p3 = transform(x2, y1)
            val p4 = transform(x2, y2)
            
            // All four corners are compared because a flip or rotation can move any corner to any
            // side; with m0 = -1, left 2 and right 5 map to -2 and -5, so left becomes -5.
            rect.left = minOf(p1.first, p2.first, p3.first, p4.first)
            rect.top = minOf(p1.second, p2.second, p3.second, p4.second)
            rect.right = maxOf(p1.first, p2.first, p3.first, p4.first)
            rect.bottom = maxOf(p1.second, p2.second, p3.second, p4.second)
        }

        @JvmStatic
        fun setIdentity(m: FloatArray) {
            if (m.size < 16) return
            m[0] = 1f; m[1] = 0f; m[2] = 0f; m[3] = 0f
            m[4] = 0f; m[5] = 1f; m[6] = 0f; m[7] = 0f
            m[8] = 0f; m[9] = 0f; m[10] = 1f; m[11] = 0f
            m[12] = 0f; m[13] = 0f; m[14] = 0f; m[15] = 1f
        }

        @JvmStatic
        fun multiply(m: FloatArray, other: FloatArray) {
            // Every entry is copied into locals before any write, so sums never read updated
            // cells, even when m and other are the same array. Points mapped by the result go
            // through m first, then other.
            if (m.size < 16 || other.size < 16) return
            
            val a11 = m[0]; val a12 = m[1]; val a13 = m[2]; val a14 = m[3]
            val a21 = m[4]; val a22 = m[5]; val a23 = m[6]; val a24 = m[7]
            val a31 = m[8]; val a32 = m[9]; val a33 = m[10]; val a34 = m[11]
            val a41 = m[12]; val a42 = m[13]; val a43 = m[14]; val a44 = m[15]
            
            val b11 = other[0]; val b12 = other[1]; val b13 = other[2]; val b14 = other[3]
            val b21 = other[4]; val b22 = other[5]; val b23 = other[6]; val b24 = other[7]
            val b31 = other[8]; val b32 = other[9]; val b33 = other[10]; val b34 = other[11]
            val b41 = other[12]; val b42 = other[13]; val b43 = other[14]; val b44 = other[15]
            
            m[0] = a11 * b11 + a12 * b21 + a13 * b31 + a14 * b41
            m[1] = a11 * b12 + a12 * b22 + a13 * b32 + a14 * b42
            m[2] = a11 * b13 + a12 * b23 + a13 * b33 + a14 * b43
            m[3] = a11 * b14 + a12 * b24 + a13 * b34 + a14 * b44
            
            m[4] = a21 * b11 + a22 * b21 + a23 * b31 + a24 * b41
            m[5] = a21 * b12 + a22 * b22 + a23 * b32 + a24 * b42
            m[6] = a21 * b13 + a22 * b23 + a23 * b33 + a24 * b43
            m[7] = a21 * b14 + a22 * b24 + a23 * b34 + a24 * b44
            
            m[8] = a31 * b11 + a32 * b21 + a33 * b31 + a34 * b41
            m[9] = a31 * b12 + a32 * b22 + a33 * b32 + a34 * b42
            m[10] = a31 * b13 + a32 * b23 + a33 * b33 + a34 * b43
            m[11] = a31 * b14 + a32 * b24 + a33 * b34 + a34 * b44
            
            m[12] = a41 * b11 + a42 * b21 + a43 * b31 + a44 * b41
            m[13] = a41 * b12 + a42 * b22 + a43 * b32 + a44 * b42
            m[14] = a41 * b13 + a42 * b23 + a43 * b33 + a44 * b43
            m[15] = a41 * b14 + a42 * b24 + a43 * b34 + a44 * b44
        }

        @JvmStatic
        fun translate(m: FloatArray, x: Float, y: Float) {
            if (m.size < 16) return
            // Applies a translation by (x, y) with z = 0
            m[12] = m[0] * x + m[4] * y + m[8] * 0f + m[12]
            // This equals prepending a translation, so on the identity, translate(5, 3) then maps
            // (1, 2) to (6, 5).
            m[13] = m[1] * x + m[5] * y + m[9] * 0f + m[13]
            m[14] = m[2] * x + m[6] * y + m[10] * 0f + m[14]
            m[15] = m[3] * x + m[7] * y + m[11] * 0f + m[15]
        }
    }

    /**
     * Prints entries 0..15 as four rows of four; a shorter array throws an index error here.
     */
    override fun toString(): String {
        val s = values
        return """
            |${s[0]} ${s[1]} ${s[2]} ${s[3]}|
            |${s[4]} ${s[5]} ${s[6]} ${s[7]}|
            |${s[8]} ${s[9]} ${s[10]} ${s[11]}|
            |${s[12]} ${s[13]} ${s[14]} ${s[15]}|
        """.trimIndent()
    }
}
