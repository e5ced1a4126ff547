/*
 * Applies and previews stylus handwriting gestures on the text held in an n9c state, turning each
 * gesture into edit commands passed to onEditCommand and returning an InputConnection result code.
 * handleGesture and previewGesture first require state.j to be present and equal to
 * state.d()?.a?.a?.a. They then resolve the gesture's areas or points into a packed Long range,
 * start offset in the high 32 bits and end in the low 32 bits. Deletions go through
 * commitDeletion, which may widen the range by word rules. Unresolvable gestures go through
 * fallbackGesture, which commits the gesture's fallback text when there is one.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import kotlin.math.max
import kotlin.math.min

object HandwritingGestures {

    /**
     * Fallback to the fallback string in the event that the original gesture would make no changes.
     *
     * @return The result code defined in [InputConnection]
     */
    @JvmStatic
    fun fallbackGesture(
        gesture: HandwritingGesture,
        onEditCommand: oe1
    ): Int {
        // When fallbackText is null nothing is sent to onEditCommand and the result is FAILED;
        // otherwise the text goes out in a ks3 command with 1 and the result is FALLBACK.
        return gesture.fallbackText?.let {
            onEditCommand.invoke(ks3(it, 1))
            InputConnection.HANDWRITING_GESTURE_RESULT_FALLBACK
        } ?: InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
    }

    @JvmStatic
    fun commitDeletion(
        range: Long,
        text: da0,
        isWord: Boolean,
        onEditCommand: oe1
    ) {
        // The parameter is copied to a var so the word-expansion branches can replace it before
        // the final end offset is read.
        var range = range
        // If we are to consider word based deletion, then we expand range based on what was
        // specified.
        if (isWord) {
            // A newline is assumed before the start and after the end of the text.
            var startOffset = (range shr 32).toInt()
            // For a range with start 3 and end 7, range shr 32 gives 3 and masking with 0xffffffff
            // keeps the low 32 bits, giving 7.
            var endOffset = (range and 0xffffffffL).toInt()
            var charCodePoint = 10
            var afterCodePoint = 10
            // At offset 0 there is no code point before the range, so charCodePoint keeps its
            // assumed value; the end check below does the same for afterCodePoint at
            // text.c.length.
            if (startOffset > 0) {
                charCodePoint = Character.codePointBefore(
                    text, startOffset
                )
            }
            if (endOffset < text.c.length) {
                afterCodePoint = Character.codePointAt(text, endOffset)
            }
            when {
                // Only the first matching case runs, so when both conditions hold only the
                // backward extension happens, and when neither holds the range is kept as given.
                p7a.i(charCodePoint) &&
                    (p7a.h(afterCodePoint) || p7a.g(afterCodePoint)) -> {
                    // extend the range backwards
                    var startBoundaryFound = false
                    do {
                        val charCount = Character.charCount(charCodePoint)
                        // Each pass steps back by the full code point width, 1 or 2 chars, so
                        // surrogate pairs stay whole; starting at 5 where the chars at 4 and 3
                        // pass p7a.i and the one at 2 does not, startOffset goes to 4, then 3, and
                        // stops there.
                        startOffset -= charCount

                        // Reaching offset 0 ends the scan, so the loop never reads before the
                        // start of the text.
                        if (startOffset == 0) {
                            startBoundaryFound = true
                        } else {
                            charCodePoint = Character.codePointBefore(text, startOffset)
                            if (!p7a.i(charCodePoint)) {
                                startBoundaryFound = true
                            }
                        }
                    } while (!startBoundaryFound)
                    // Only startOffset has moved here; endOffset is passed to jy7.a as the gesture
                    // gave it.
                    range = jy7.a(startOffset, endOffset)
                }

                p7a.i(afterCodePoint) &&
                    (p7a.h(charCodePoint) || p7a.g(charCodePoint)) -> {
                    // extend the range forwards
                    var endBoundaryFound = false
                    do {
                        val charCount = Character.charCount(afterCodePoint)
                        // Mirrors the backward scan, stepping forward one code point at a time
                        // until text.c.length is reached or the next code point fails p7a.i.
                        endOffset += charCount

                        if (endOffset == text.c.length) {
                            endBoundaryFound = true
                        } else {
                            afterCodePoint = Character.codePointAt(text, endOffset)
                            if (!p7a.i(afterCodePoint)) {
                                endBoundaryFound = true
                            }
                        }
                    } while (!endBoundaryFound)
                    range = jy7.a(startOffset, endOffset)
                }
            }
        }

        // The end offset is read after any expansion, so a forward extension changes the offset
        // given to gek.
        val end = (range and 0xffffffffL).toInt()
        // Both commands go out together in one o7a in this order: gek(end, end) first, then ew6
        // with tom.d(range) and 0.
        onEditCommand.invoke(
            o7a(
                arrayOf<eg7>(
                    gek(end, end),
                    ew6(tom.d(range), 0)
                )
            )
        )
    }

    /**
     * Performs a stylus handwriting gesture on the text of the given state.
     *
     * @param onEditCommand callback invoked with the generated edit commands
     *
     * @return The result code defined in [InputConnection]
     */
    @JvmStatic
    fun handleGesture(
        state: n9c,
        gesture: HandwritingGesture,
        navigationState: xkm?,
        composeConfig: nho?,
        onEditCommand: oe1
    ): Int {
        // A missing state.j fails at once, and a state.j that differs from state.d()?.a?.a?.a also
        // fails, so gestures only run when both agree.
        val text = state.j ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        return if (text
            != state.d()?.a?.a?.a
        ) {
            InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        } else {
            when (gesture) {
                is SelectGesture -> {
                    // Word granularity maps to 1 and any other granularity to 0; every range-based
                    // gesture below uses the same mapping.
                    val selectionRange = p7a.f(
                        state,
                        tsi.c(gesture.selectionArea),
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    )
                    // When tom.c holds for the range the gesture takes the fallback path instead
                    // of selecting.
                    if (tom.c(selectionRange)) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    // The packed Long is split back into its start (high 32 bits) and end (low 32
                    // bits) for gek.
                    onEditCommand.invoke(
                        gek(
                            (selectionRange shr 32).toInt(),
                            (selectionRange and 0xffffffffL).toInt()
                        )
                    )
                    // navigationState.h(true) runs only after the selection command is sent; with
                    // no navigationState the selection is still sent.
                    navigationState?.h(true)
                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                is DeleteGesture -> {
                    val wordGranularity =
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    val deletionRange = p7a.f(
                        state,
                        tsi.c(gesture.deletionArea),
                        wordGranularity
                    )
                    if (tom.c(deletionRange)) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    // isWord is true only for GRANULARITY_WORD, which lets commitDeletion widen
                    // the range by its word rules.
                    commitDeletion(
                        range = deletionRange,
                        text = text,
                        isWord = wordGranularity == 1,
                        onEditCommand = onEditCommand
                    )
                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                is SelectRangeGesture -> {
                    // p7a.b takes both areas and the granularity and returns one packed range,
                    // which is then handled like the single-area selection above.
                    val selectionRange = p7a.b(
                        state,
                        tsi.c(gesture.selectionStartArea),
                        tsi.c(gesture.selectionEndArea),
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    )
                    if (tom.c(selectionRange)) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    onEditCommand.invoke(
                        gek(
                            (selectionRange shr 32).toInt(),
                            (selectionRange and 0xffffffffL).toInt()
                        )
                    )
                    navigationState?.h(true)
                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                is DeleteRangeGesture -> {
                    val wordGranularity =
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    val deletionRange = p7a.b(
                        state,
                        tsi.c(gesture.deletionStartArea),
                        tsi.c(gesture.deletionEndArea),
                        wordGranularity
                    )
                    if (tom.c(deletionRange)) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    commitDeletion(
                        range = deletionRange,
                        text = text,
                        isWord = wordGranularity == 1,
                        onEditCommand = onEditCommand
                    )
                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                is JoinOrSplitGesture -> {
                    // p7a.a needs composeConfig, so without it the gesture always falls back.
                    if (composeConfig == null) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    // index is a var because it becomes the end of the expanded range below.
                    var index = p7a.a(
                        state,
                        p7a.d(gesture.joinOrSplitPoint),
                        composeConfig
                    )

                    // Fall back if no offset was found or the offset is rejected.
                    if (index == -1 || state.d()?.let { p7a.c(it.a, index) } == true) {
                        // When state.d() is null the p7a.c check is skipped and the gesture
                        // continues with the found index.
                        return fallbackGesture(gesture, onEditCommand)
                    }

                    // Expand the offset in both directions over matching code points.
                    var startIndex = index

                    // Walking back one code point at a time keeps surrogate pairs whole; at index
                    // 6, with p7a.h true for the chars at 5 and 4 and false at 3, startIndex ends
                    // at 4.
                    while (startIndex > 0 && p7a.h(Character.codePointBefore(text, startIndex))) {
                        startIndex -= Character.charCount(Character.codePointBefore(text, startIndex))
                    }

                    // The forward walk stops at text.c.length, so index never passes the end of
                    // the text.
                    while (index < text.c.length && p7a.h(Character.codePointAt(text, index))) {
                        index += Character.charCount(Character.codePointAt(text, index))
                    }

                    val selectionRange = jy7.a(startIndex, index)

                    // When tom.c holds for the expanded range, a single space is inserted at its
                    // start; otherwise the range is deleted without word expansion.
                    if (tom.c(selectionRange)) {
                        val start = (selectionRange shr 32).toInt()
                        onEditCommand.invoke(
                            o7a(
                                arrayOf<eg7>(
                                    gek(start, start),
                                    ks3(" ", 1)
                                )
                            )
                        )
                    } else {
                        commitDeletion(
                            range = selectionRange,
                            text = text,
                            isWord = false,
                            onEditCommand = onEditCommand
                        )
                    }
                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                is InsertGesture -> {
                    if (composeConfig == null) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    val index = p7a.a(
                        state,
                        p7a.d(gesture.insertionPoint),
                        composeConfig
                    )

                    // Fall back if no offset was found or the offset is rejected.
                    if (index == -1 || state.d()?.let { p7a.c(it.a, index) } == true) {
                        return fallbackGesture(gesture, onEditCommand)
                    }
                    // Found a valid insertion index, let's insert the text
                    val textToInsert = gesture.textToInsert

                    // Insertion is sent as one o7a holding gek(index, index) followed by ks3 with
                    // the gesture's text.
                    onEditCommand.invoke(
                        o7a(
                            arrayOf<eg7>(
                                gek(index, index),
                                ks3(textToInsert, 1)
                            )
                        )
                    )
                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                is RemoveSpaceGesture -> {
                    // If state.d(), its layout or state.c() is missing, or neither point lies on a
                    // line, characterRange becomes tom.b and then meets the tom.c check below.
                    val composeInput = state.d()?.a
                    val startPoint = p7a.d(gesture.startPoint)
                    val endPoint = p7a.d(gesture.endPoint)
                    val coordinates = state.c()

                    // Find the character range in a thin band around the center of the line
                    // touched by the gesture, between the x positions of both points.
                    val characterRange = if (composeInput == null) {
                        tom.b
                    } else {
                        val layout = composeInput.b
                        if (coordinates == null) {
                            tom.b
                        } else {
                            val localStart = coordinates.h(startPoint)
                            val localEnd = coordinates.h(endPoint)
                            // p7a.e gives -1 for a point on no line; when one point gives -1 the
                            // other's line is used, and when both are found the smaller line wins.
                            val startLine = p7a.e(layout, localStart, composeConfig)
                            val endLine = p7a.e(layout, localEnd, composeConfig)
                            val line = when {
                                startLine == -1 -> endLine
                                endLine == -1 -> startLine
                                else -> min(startLine, endLine)
                            }
                            if (line == -1) {
                                tom.b
                            } else {
                                val lineTop = layout.f(line)
                                // centerY is the midpoint of layout.b(line) and layout.f(line); 10
                                // and 30 give 20, so the band below spans 19.9 to 20.1.
                                val centerY = (layout.b(line) + lineTop) / 2.0f
                                // The local points carry x as Float bits in their high 32 bits,
                                // which fromBits restores; min and max let the band work whichever
                                // order the two points come in.
                                val startX = Float.fromBits((localStart shr 32).toInt())
                                val endX = Float.fromBits((localEnd shr 32).toInt())
                                layout.h(
                                    ssi(
                                        min(startX, endX),
                                        centerY - 0.1f,
                                        max(startX, endX),
                                        centerY + 0.1f
                                    ),
                                    0,
                                    dmm.a.a
                                )
                            }
                        }
                    }

                    if (tom.c(characterRange)) {
                        return fallbackGesture(gesture, onEditCommand)
                    }

                    // Start of the first and end of the last whitespace run, -1 if none.
                    var firstMatchStart = -1
                    var lastMatchEnd = -1
                    // Every whitespace run in the range is removed, while the callback records
                    // where the first run starts and the last one ends, relative to the range
                    // start.
                    val returnValue = text
                        .subSequence(
                            tom.f(characterRange),
                            tom.e(characterRange)
                        )
                        .c.replace("\\s+".toRegex()) {
                            if (firstMatchStart == -1) {
                                firstMatchStart = it.range.first
                            }
                            lastMatchEnd = it.range.last + 1
                            ""
                        }

                    // No whitespace in the range means there is nothing to remove, so the gesture
                    // falls back.
                    if (firstMatchStart == -1 ||
                        lastMatchEnd == -1
                    ) {
                        return fallbackGesture(gesture, onEditCommand)
                    }

                    // For a range over "a b  c" with tom.f giving 5 and tom.e 11, firstMatchStart
                    // is 1 and lastMatchEnd is 5, so the replaced span runs from 6 to 10 and
                    // returnValue is "abc".
                    val offset = (characterRange shr 32).toInt()
                    val endSelection = offset + firstMatchStart
                    val startSelection = offset + lastMatchEnd

                    // The span from the first run's start to the last run's end is replaced by the
                    // matching part of returnValue; in the example, if tom.d(characterRange) is 6,
                    // substring(1, 3 - 1) gives "b", so " b  " becomes "b".
                    onEditCommand.invoke(
                        o7a(
                            arrayOf<eg7>(
                                gek(
                                    endSelection,
                                    startSelection
                                ),
                                ks3(
                                    returnValue.substring(
                                        firstMatchStart,
                                        returnValue.length -
                                            (tom.d(characterRange) -
                                                lastMatchEnd)
                                    ),
                                    1
                                )
                            )
                        )
                    )

                    InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                else -> {
                    // Gestures other than the seven handled types are reported as unsupported
                    // without any call to onEditCommand.
                    InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED
                }
            }
        }
    }

    /**
     * Shows a preview of a stylus handwriting gesture on the text of the given state.
     *
     * @return whether the gesture can be previewed
     */
    @JvmStatic
    fun previewGesture(
        state: n9c,
        gesture: PreviewableHandwritingGesture,
        navigationState: xkm?,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        // Preview returns false under the same text check as handleGesture.
        val text = state.j ?: return false
        if (text !=
            state.d()?.a?.a?.a
        ) {
            return false
        }

        when (gesture) {
            is SelectGesture -> {
                // Without navigationState nothing is shown, but the method still registers the
                // cancel listener and returns true.
                if (navigationState != null) {
                    val selectionRange = p7a.f(
                        state,
                        tsi.c(gesture.selectionArea),
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    )
                    // A selection preview writes the range to d.f and tom.b to d.e; the delete
                    // cases below do the reverse.
                    navigationState.d?.f(selectionRange)
                    navigationState.d?.e(tom.b)
                    // t(false) and q(u6a.None) run only when tom.c does not hold for the range.
                    if (!tom.c(selectionRange)) {
                        navigationState.t(false)
                        navigationState.q(
                            u6a.None
                        )
                    }
                }
            }

            is DeleteGesture -> {
                if (navigationState != null) {
                    val deletionRange = p7a.f(
                        state,
                        tsi.c(gesture.deletionArea),
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    )
                    // A deletion preview writes the range to d.e and tom.b to d.f, the reverse of
                    // the selection cases.
                    navigationState.d?.e(deletionRange)
                    navigationState.d?.f(tom.b)
                    if (!tom.c(deletionRange)) {
                        navigationState.t(false)
                        navigationState.q(
                            u6a.None
                        )
                    }
                }
            }

            is SelectRangeGesture -> {
                if (navigationState != null) {
                    val selectionRange = p7a.b(
                        state,
                        tsi.c(gesture.selectionStartArea),
                        tsi.c(gesture.selectionEndArea),
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    )
                    navigationState.d?.f(selectionRange)
                    navigationState.d?.e(tom.b)
                    if (!tom.c(selectionRange)) {
                        navigationState.t(false)
                        navigationState.q(
                            u6a.None
                        )
                    }
                }
            }

            is DeleteRangeGesture -> {
                if (navigationState != null) {
                    val deletionRange = p7a.b(
                        state,
                        tsi.c(gesture.deletionStartArea),
                        tsi.c(gesture.deletionEndArea),
                        if (gesture.granularity == HandwritingGesture.GRANULARITY_WORD) 1 else 0
                    )
                    navigationState.d?.e(deletionRange)
                    navigationState.d?.f(tom.b)
                    if (!tom.c(deletionRange)) {
                        navigationState.t(false)
                        navigationState.q(
                            u6a.None
                        )
                    }
                }
            }

            else -> {
                // Only the four select and delete gestures can be previewed; any other gesture
                // returns false before a cancel listener is set.
                return false
            }
        }
        // On cancel both preview ranges go back to tom.b and t(false) and q(u6a.None) run,
        // whichever gesture was previewed.
        cancellationSignal?.setOnCancelListener {
            navigationState?.d?.f(tom.b)
            navigationState?.d?.e(tom.b)
            navigationState?.t(false)
            navigationState?.q(u6a.None)
        }
        return true
    }
}
