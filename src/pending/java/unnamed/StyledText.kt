/*
 * Composable that emits one container node from the given modifier and places the text inside it
 * with a fixed font size, color and letter spacing. The caller's changed bits are widened into
 * dirty for text and modifier. When both are marked unchanged and k() is true, G() is called
 * instead of the body. A StyledTextRestart holding the same arguments is stored on the scope from
 * b0() when that scope is non-null.
 */
package unnamed

import androidx.compose.runtime.Composer

public fun StyledText(changed: Int, modifier: mae, composer: Composer, text: String) {
    val restartComposer = composer.j(-1809205433)
    var dirty: Int
    if ((changed and 6) == 0) {
        // For text, 4 records it as changed and 2 as unchanged; for example, changed 0 with
        // M(text) true gives dirty 4.
        dirty = (if (restartComposer.M(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.M(modifier)) 32 else 16
    }
    // 0x13 covers bit 0 and the low flags of both slots; 18 (2 + 16) means both arguments are
    // unchanged and bit 0 is clear.
    if ((dirty and 0x13) == 18 && restartComposer.k()) {
        restartComposer.G()
    } else {
        val paddedModifier = o99.h(modifier, 3.0f)
        val measurePolicy = ev1.d(zp.a.a, false)
        val keyHash = restartComposer.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = restartComposer.U()
        val materializedModifier = tm4.c(paddedModifier, restartComposer)
        val nodeFactory = jm4.a.b_4
        if (restartComposer.a_4 == null) {
            dl4.b()
            throw NullPointerException()
        }
        // Emit the container node and set its properties
        restartComposer.C()
        if (restartComposer.S) {
            restartComposer.F(nodeFactory)
        } else {
            restartComposer.q()
        }
        cqn.c(restartComposer, measurePolicy, jm4.a.g_3)
        cqn.c(restartComposer, localMap, jm4.a.f_3)
        val setCompositeKey = jm4.a.j
        if (restartComposer.S || restartComposer.y() != compositeKey) {
            yo.a(compositeKey, restartComposer, compositeKey, setCompositeKey)
        }
        cqn.c(restartComposer, materializedModifier, jm4.a.d_3)
        val textModifier = i5l.d(mae.a.b, 1.0f)
        val fontSize = izp.e(2)
        val color = cfm.b
        val letterSpacing = izp.d(0.25)
        qf1.b(
            text,
            textModifier,
            null,
            null,
            0,
            false,
            0,
            0,
            null,
            yx0(fontSize, color, letterSpacing),
            restartComposer,
            (dirty and 0xe) or 0x30,
            508
        )
        restartComposer.Z(true)
    }
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = StyledTextRestart(changed, modifier, text)
    }
}
