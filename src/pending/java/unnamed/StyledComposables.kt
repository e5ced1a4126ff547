/*
 * Provides text-styling composables built on a composition local that holds the current text
 * style. StyledContent combines a given style with the local's current value and provides the
 * result to its content, so nested calls build on each other. StyledText fills in defaults for
 * unset arguments and resolves the color from the argument, the style or the local content color.
 * It then merges the attributes into the style and hands everything to TextRenderer. Both
 * functions record which arguments changed, skip when none did, and register a restart lambda to
 * run again with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer

object StyledComposables {
    /**
     * Created with DefaultContentStyleLambda, which returns DefaultTextStyle.style.
     */
    val LocalContentStyle = ContentStyleLocal(DefaultContentStyleLambda)

    /**
     * @param style Estilo de texto
     */
    fun StyledContent(
        style: TextStyle2,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1119446463)
        val dirty = (if (restartComposer.changed(style)) 4 else 2) or changed or
                (if (restartComposer.changedInstance(content)) 32 else 16)
        // style occupies slot 0 (4 changed, 2 unchanged) and content occupies slot 1 (32 or 16).
        // 0x13 keeps bit 0 and both unchanged bits, and 18 requires both unchanged bits set with
        // bit 0 clear.
        if ((dirty and 0x13) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val local = LocalContentStyle
            // The provided value combines the style already in effect with style. content's flags
            // stay in bits 4–6 because provideSingle takes content as its second argument.
            CompositionProviders.provideSingle(
                local.provides(restartComposer.consume(local).merge(style)),
                content,
                restartComposer,
                dirty and 0x70 or 8
            )
        }
        // A restart calls StyledContent again with updateChangedFlags(1) instead of the original
        // changed flags.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            StyledContent(style, content, updatedComposer, ComposerUtils.updateChangedFlags(1))
        }
    }

    fun StyledText(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: IntWrapper?,
        letterSpacing: Long,
        textAlign: TextOverflowPolicy?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle2,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1814724634)
        var currentModifier = modifier
        var currentFontSize = fontSize
        var currentFontWeight = fontWeight
        var currentLetterSpacing = letterSpacing
        var currentTextAlign = textAlign
        var currentLineHeight = lineHeight
        var currentOverflow = overflow
        var currentSoftWrap = softWrap
        var currentMaxLines = maxLines
        var currentMinLines = minLines
        val currentOnTextLayout: Function1<*, *>?

        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(text)) 4 else 2) or changed
        } else {
            // When the caller already set text's bits (changed and 6), those bits are kept and
            // text is not compared.
            changed
        }
        val defaultModifier = defaults and 2
        // A defaulted modifier (defaults bit 2) is marked with both bits 0x30 and never compared.
        // Font weight (0x20), text align (0x200), overflow (0x800) and max lines (0x2000) follow
        // the same pattern, each with its own slot bits.
        if (defaultModifier != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(color)) 256 else 128)
        }
        // Slots that are not compared here get fixed bits ORed in, such as 0x6c00, 0x6d80000 and
        // 0x36000.
        var dirtyWeight = dirty or 0x6c00
        val defaultFontWeight = defaults and 0x20
        if (defaultFontWeight != 0) {
            dirtyWeight = 0x36c00 or dirty
        } else if ((changed and 0x30000) == 0) {
            dirtyWeight = dirtyWeight or (if (restartComposer.changed(fontWeight)) 131072 else 65536)
        }
        var dirtyAlign = 0x6d80000 or dirtyWeight
        val defaultTextAlign = defaults and 0x200
        if (defaultTextAlign != 0) {
            dirtyAlign = 0x36d80000 or dirtyWeight
        } else if ((0x30000000 and changed) == 0) {
            dirtyAlign = dirtyAlign or (if (restartComposer.changed(textAlign)) 536870912 else 268435456)
        }
        // Flags for the later arguments are kept in a second word, which starts from changed1.
        var dirtyOverflow = changed1 or 6
        val defaultOverflow = defaults and 0x800
        if (defaultOverflow != 0) {
            dirtyOverflow = changed1 or 0x36
        } else if ((changed1 and 0x30) == 0) {
            dirtyOverflow = dirtyOverflow or (if (restartComposer.changed(overflow)) 32 else 16)
        }
        var dirtyMaxLines = dirtyOverflow or 0x180
        val defaultMaxLines = defaults and 0x2000
        if (defaultMaxLines != 0) {
            dirtyMaxLines = dirtyOverflow or 0xd80
        } else if ((changed1 and 0xc00) == 0) {
            dirtyMaxLines = dirtyMaxLines or (if (restartComposer.changed(maxLines)) 2048 else 1024)
        }
        val dirtyStyle = dirtyMaxLines or 0x36000 or (if (restartComposer.changed(style)) 1048576 else 524288)

        // Both words must show every checked slot as unchanged with bit 0 clear: 0x12492493 must
        // equal 306783378 (0x12492492), and 0x92493 must equal 599186 (0x92492).
        if ((dirtyAlign and 0x12492493) == 306783378 && (0x92493 and dirtyStyle) == 599186 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            // Skipped calls keep onTextLayout as passed, so the restart lambda replays it.
            currentOnTextLayout = onTextLayout
        } else {
            restartComposer.startDefaults()
            // When bit 0 of changed is set and the composer reports the defaults as valid, the
            // defaults group is skipped and the arguments are used as passed.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                currentOnTextLayout = onTextLayout
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier
                }
                currentFontSize = TextUnits.unspecified
                if (defaultFontWeight != 0) {
                    currentFontWeight = null
                }
                if (defaultTextAlign != 0) {
                    currentTextAlign = null
                }
                currentSoftWrap = true
                if (defaultOverflow != 0) {
                    currentOverflow = 1
                }
                if (defaultMaxLines != 0) {
                    currentMaxLines = Int.MAX_VALUE
                }
                currentOnTextLayout = NoOpTextLayout.instance
                currentLetterSpacing = currentFontSize
                currentLineHeight = currentLetterSpacing
                currentMinLines = 1
            }
            restartComposer.endDefaults()
            restartComposer.startReplaceGroup(1960363545)
            val resolvedColor: Long
            // A color of 16L counts as unset. It falls back to the style's color and, when that is
            // also 16L, to the value of ContentColorLocals.localContentColor.
            if (color != 16L) {
                resolvedColor = color
            } else {
                // This inner group is entered only when the color falls back.
                restartComposer.startReplaceGroup(1960364318)
                var styleColor = style.color()
                if (styleColor == 16L) {
                    styleColor = restartComposer.consume(ContentColorLocals.localContentColor).value
                }
                resolvedColor = styleColor
                restartComposer.endReplaceGroup()
            }
            restartComposer.endReplaceGroup()
            // DefaultTextModifier.instance is combined after the caller's modifier.
            val textModifier = ModifierUtils.combine(currentModifier, DefaultTextModifier.instance)
            // A null text align is passed as 0.
            val mergedStyle = TextStyle2.mergeAttributes(
                style,
                resolvedColor,
                currentFontSize,
                currentFontWeight,
                null,
                null,
                currentLetterSpacing,
                null,
                currentTextAlign?.value ?: 0,
                currentLineHeight,
                16609104
            )
            // Shifting dirtyStyle left by 9 moves overflow's bits 4–6 to 13–15 and max lines' bits
            // 10–12 to 19–21. Together with text's bits 1–3 from dirtyAlign, they fill
            // TextRenderer's first, fifth and seventh slots.
            val shiftedStyle = dirtyStyle shl 9
            TextRenderer.render(
                text,
                textModifier,
                mergedStyle,
                currentOnTextLayout,
                currentOverflow,
                currentSoftWrap,
                currentMaxLines,
                currentMinLines,
                restartComposer,
                shiftedStyle and 0x380000 or (dirtyAlign and 0xe or 0xc00 or (0xe000 and shiftedStyle) or 0x30000) or 0xc00000
            )
        }
        // The restart lambda receives the resolved values, with defaults applied, together with
        // the original changed, changed1 and defaults.
        restartComposer.endRestartGroup()?.updateScope(
            StyledTextRestartLambda(
                text,
                currentModifier,
                color,
                currentFontSize,
                currentFontWeight,
                currentLetterSpacing,
                currentTextAlign,
                currentLineHeight,
                currentOverflow,
                currentSoftWrap,
                currentMaxLines,
                currentMinLines,
                currentOnTextLayout,
                style,
                changed,
                changed1,
                defaults
            )
        )
    }

    /**
     * Supplies the initial value of LocalContentStyle.
     */
    object DefaultContentStyleLambda : Function0<TextStyle2> {
        override operator fun invoke(): TextStyle2 = DefaultTextStyle.style

    }
}
