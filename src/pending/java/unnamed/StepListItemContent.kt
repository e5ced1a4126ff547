/*
 * Renders one row of a lazy step list. It takes the step at the given index and turns its
 * uppercased title into a styled AnnotatedString. The colour is gray for an empty description and
 * blue otherwise. The row shows through PointerInputBox with padding, a size and a click handler
 * bound to that step. Compose skips the row when neither argument changed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import com.mapbox.maps.R
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class StepListItemContent(
  private val steps: List<Step>,
  composeContentHost: ComposeContentHost?,
  i: Int,
  private val onStepClick: (Step) -> Unit
) : Lambda<Unit>(4), Function4<MaeTransformer, Int, Composer, Int, Unit> {
  override fun invoke(lazyItemScope: MaeTransformer, index: Int, composer: Composer, changed: Int) {
    var dirty = changed
    // Bits 1–3 hold lazyItemScope's status. When the caller gave none, composer.changed decides
    // between 4 (changed) and 2 (same).
    if ((changed and 0xe) == 0) {
      dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
    }
    // Bits 4–6 do the same for index: 32 when it changed and 16 when unchanged.
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // 146 is 128 + 16 + 2. The row is skipped only when the masked flags carry both "unchanged"
    // marks and that bit, and the composer is skipping.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // index must lie within steps, or this throws IndexOutOfBoundsException.
      val step = steps[index]
      composer.startReplaceableGroup(-506865988)
      val textSize = 13.sp


      val textColor = colorResource(
        composer,
        if (step.description.isEmpty()) {
          R.color.mapbox_gray
        } else {
          R.color.mapbox_blue
        }
      )
      val letterSpacingSp = TypographyDefaults.letterSpacing

      val letterSpacing = letterSpacingSp

      val uppercase = step.title.uppercase()

      val builder = AnnotatedString.Builder()

      val pushStyleIndex = builder.pushStyle(

        SpanStyle(
          color = textColor,
          fontSize = textSize,
          fontFamily = null,
          fontWeight = null,
          fontStyle = null,
          fontSynthesis = null,
          fontFeatureSettings = null,
          letterSpacing = letterSpacing,
          baselineShift = null,
          textGeometricTransform = null,
          localeList = null,
          background = Color2.background,
          textDecoration = null,
          shadow = null,
          drawStyle = null,
          platformStyle = null
        )
      )

      try {
        builder.append(uppercase)
      } finally {
        // pop runs in finally, so the style stack stays balanced even if append throws.
        builder.pop(pushStyleIndex)
      }
      val annotatedString = builder.toAnnotatedString()
      composer.endReplaceableGroup()
      PointerInputContainer.PointerInputBox(

        textContent = annotatedString,

        modifier = SizeModifiers.applySize(lazyItemScope.transform(ModifiersKt.padSymmetric(Modifier, 24.0f, 4.0f)), 3),

        secondaryText = null,

        tipDrawable = false,

        startDrawable = 0,

        endDrawable = 0,


        startImageModel = null,

        onClick = ConsumerLambda(onStepClick, step),

        composer = composer,

        changed = 0,

        defaults = 124
      )
    }
  }
}
