/*
 * Computes caret and selection moves over a text layout. It reads positions from layoutResult and
 * converts between original and transformed offsets through offsetMapping. It then rewrites
 * selection, a packed long whose low 32 bits hold the caret. Methods that depend on the layout
 * return null, or count as left-to-right, when layoutResult is null. selectionState.cachedX keeps
 * the horizontal position across vertical moves, and most other moves clear it.
 */
package unnamed;

public abstract class TextSelectionNavigator<T extends TextSelectionNavigator<T>> {

	public final ResultPair annotatedText;
	/**
	 * The selection given to the constructor; selection changes but this does not, and
	 * collapseSelectionToEnd reuses its high half.
	 */
	public final long selectionRange;
	public final CacheValue layoutResult;
	public final Reporter offsetMapping;
	public final SelectionState selectionState;
	public long selection;
	/**
	 * The same object as annotatedText; the movement methods read lengths and text from this
	 * field.
	 */
	public final ResultPair initialText;

	// constructor
	public TextSelectionNavigator(ResultPair annotatedText, long selectionStart, CacheValue layoutResult, Reporter offsetMapping, SelectionState selectionState) {
		this.annotatedText = annotatedText;
		this.selectionRange = selectionStart;
		this.layoutResult = layoutResult;
		this.offsetMapping = offsetMapping;
		this.selectionState = selectionState;
		this.selection = selectionStart;
		this.initialText = annotatedText;
	}

	/**
	 * Maps the selection end into transformed space, finds its line, takes that line's end and
	 * maps it back to an original offset.
	 */
	public final Integer getEndOffset() {
		CacheValue textLayoutResult = this.layoutResult;
		if (textLayoutResult != null) {
			MultiParagraph multiParagraph = textLayoutResult.multiParagraph;
			int endOffset = multiParagraph.getLineEnd(
					multiParagraph.getLineForOffset(this.offsetMapping.originalToTransformed(TextSelectionRange.getEnd(this.selection))),
					true);
			return this.offsetMapping.transformedToOriginal(endOffset);
		} else {
			return null;
		}
	}

	/**
	 * The same round trip as getEndOffset, but from the selection start to the start of its line.
	 */
	public final Integer getStartOffset() {
		CacheValue textLayoutResult = this.layoutResult;
		if (textLayoutResult != null) {
			int b = this.offsetMapping.originalToTransformed(TextSelectionRange.getStart(this.selection));
			MultiParagraph multiParagraph = textLayoutResult.multiParagraph;
			return this.offsetMapping.transformedToOriginal(textLayoutResult.getLineStart(multiParagraph.getLineForOffset(b)));
		} else {
			return null;
		}
	}

	/**
	 * Walks forward from the caret until a word boundary ends after it, and returns that end
	 * mapped to an original offset; at or past the text end it returns the text length. The probe
	 * index is clamped to the last character. For example, in "ab cd" with the caret at 3, the
	 * boundary [3, 5) ends after 3, so the result is 5.
	 */
	public final Integer getNextWordOffset() {
		CacheValue textLayoutResult = this.layoutResult;
		if (textLayoutResult == null) {
			return null;
		}
		int normalCursorIndex = getCursorIndex();
		int i = 0;
		while (true) {
			if (normalCursorIndex >= this.annotatedText.text.length()) {
				i = this.annotatedText.text.length();
				break;
			} else {
				ResultPair text = this.initialText;
				int coerceAtMost = text.text.length() - 1;
				if (normalCursorIndex <= coerceAtMost) {
					coerceAtMost = normalCursorIndex;
				}
				long k = textLayoutResult.getWordBoundary(coerceAtMost);
				int initialOffset = TextSelectionRange.InitialOffset;
				// the word end sits in the low 32 bits
				int wordEnd = (int) (k & 4294967295L);
				// A boundary that ends at or before the caret cannot move it, so the index moves
				// on one character and the boundary is probed again.
				if (wordEnd <= normalCursorIndex) {
					normalCursorIndex++;
				} else {
					i = this.offsetMapping.transformedToOriginal(wordEnd);
					break;
				}
			}
		}
		return Integer.valueOf(i);
	}

	/**
	 * Mirror of getNextWordOffset: it steps back until a boundary starts before the caret and
	 * returns that start, or 0 once the index reaches 0. For example, in "ab cd" with the caret at
	 * 4, the boundary starts at 3, so the result is 3.
	 */
	public final Integer getPreviousWordOffset() {
		CacheValue layoutResult = this.layoutResult;
		if (layoutResult == null) {
			return null;
		}
		int normalCursorIndex = getCursorIndex();
		int i = 0;
		while (true) {
			if (normalCursorIndex <= 0) {
				break;
			}
			ResultPair text = this.initialText;
			int coerceAtMost = text.text.length() - 1;
			if (normalCursorIndex <= coerceAtMost) {
				coerceAtMost = normalCursorIndex;
			}
			long k = layoutResult.getWordBoundary(coerceAtMost);
			int initialOffset = TextSelectionRange.InitialOffset;
			// the word start sits in the high 32 bits
			int i2 = (int) (k >> 32);
			Reporter reporter = this.offsetMapping;
			if (i2 >= normalCursorIndex) {
				normalCursorIndex--;
			} else {
				i = reporter.transformedToOriginal(i2);
				break;
			}
		}
		return Integer.valueOf(i);
	}

	public final boolean isLtrAtCursor() {
		CacheValue layoutResult = this.layoutResult;
		AnchorDirection i = layoutResult != null ? layoutResult.getParagraphDirection(getCursorIndex()) : null;
		return i != AnchorDirection.Rtl;
	}

	/**
	 * Moves the caret by i lines, positive or negative, reusing the x position cached on the first
	 * vertical move so that repeated moves stay in one column.
	 */
	public final int getOffsetByLine(CacheValue textLayoutResult, int i) {
		int cursorIndex = getCursorIndex();
		SelectionState state = this.selectionState;
		if (state.cachedX == null) {
			state.cachedX = Float.valueOf(textLayoutResult.getCursorRect(cursorIndex).left);
		}
		MultiParagraph multiParagraph = textLayoutResult.multiParagraph;
		int d = multiParagraph.getLineForOffset(cursorIndex) + i;
		if (d < 0) {
			return 0;
		}
		if (d >= multiParagraph.lineCount) {
			return this.initialText.text.length();
		}
		// One pixel above the bottom of the target line is used as y, so the probe falls inside
		// that line.
		float b = multiParagraph.getLineBottom(d) - 1;
		Number f = state.cachedX;
		f.getClass();
		float floatValue = f.floatValue();
		// When the cached x lies beyond the line's trailing edge (right for left-to-right, left
		// for right-to-left), the line end is returned instead of a hit test.
		if ((isLtrAtCursor() && floatValue >= textLayoutResult.getLineRight(d)) || (!isLtrAtCursor() && floatValue <= textLayoutResult.getLineLeft(d))) {
			return multiParagraph.getLineEnd(d, true);
		}
		long x = Float.floatToRawIntBits(f.floatValue());
		// packs x into the high and y into the low 32 bits
		int g = multiParagraph.getOffsetForPosition(Float.floatToRawIntBits(b) & 0xffffffffL | x << 32);
		// getOffsetForPosition works in transformed offsets, so the result is mapped back to an
		// original offset.
		return this.offsetMapping.transformedToOriginal(g);
	}

	/**
	 * Only moves the caret, never widens the selection. For left-to-right it moves to the
	 * preceding boundary through selectPreviousWordStart; otherwise it moves to the following
	 * boundary. The raw low half of selection is used here, not the transformed caret index. A
	 * boundary of -1 leaves the selection unchanged.
	 */
	public final void selectWordAtCursor() {
		SelectionState state = this.selectionState;
		state.cachedX = null;
		ResultPair text = this.initialText;
		if (text.text.length() <= 0) {
			return;
		}
		if (isLtrAtCursor()) {
			selectPreviousWordStart();
			return;
		}
		state.cachedX = null;
		if (text.text.length() <= 0) {
			return;
		}
		String str = text.text;
		long j = this.selection;
		int initialOffset = TextSelectionRange.InitialOffset;
		int followingBoundary = ThemeColorDefaults.getFollowingBoundary((int) (j & 4294967295L), str);
		if (followingBoundary == -1) {
			return;
		}
		setSelection(followingBoundary, followingBoundary);
	}

	/**
	 * Moves the caret to the indexOfLineEnd result for the selection end. When that equals the end
	 * itself and is not the text length, it looks again from one past it; for example, end 2 in a
	 * 5-character text that returns 2 triggers a second lookup from 3.
	 */
	public final void selectNextWordEnd() {
		this.selectionState.cachedX = null;
		ResultPair text = this.initialText;
		if (text.text.length() <= 0) {
			return;
		}
		int end = TextSelectionRange.getEnd(this.selection);
		String str = text.text;
		int indexOfLineEnd = LineBoundaries.indexOfLineEnd(end, str);
		if (indexOfLineEnd == TextSelectionRange.getEnd(this.selection) && indexOfLineEnd != text.text.length()) {
			indexOfLineEnd = LineBoundaries.indexOfLineEnd(indexOfLineEnd + 1, str);
		}
		setSelection(indexOfLineEnd, indexOfLineEnd);
	}

	public final void selectPreviousWordStart() {
		this.selectionState.cachedX = null;
		ResultPair text = this.initialText;
		if (text.text.length() <= 0) return;
		String str = text.text;
		long j = this.selection;
		int initialOffset = TextSelectionRange.InitialOffset;
		int precedingBoundary = ThemeColorDefaults.getPrecedingBoundary((int) (j & 4294967295L), str);
		if (precedingBoundary == -1) return;
		setSelection(precedingBoundary, precedingBoundary);
	}

	/**
	 * Mirror of selectNextWordEnd using indexOfLineStart from the selection start; a result equal
	 * to the start, and not 0, triggers a second lookup from one before it.
	 */
	public final void selectPreviousWordEnd() {
		this.selectionState.cachedX = null;
		ResultPair text = this.initialText;
		if (text.text.length() <= 0) return;
		int start = TextSelectionRange.getStart(this.selection);
		String str = text.text;
		int indexOfLineStart = LineBoundaries.indexOfLineStart(start, str);
		if (indexOfLineStart == TextSelectionRange.getStart(this.selection) && indexOfLineStart != 0) {
			indexOfLineStart = LineBoundaries.indexOfLineStart(indexOfLineStart - 1, str);
		}
		setSelection(indexOfLineStart, indexOfLineStart);
	}

	/**
	 * The reverse of selectWordAtCursor: for left-to-right it moves to the following boundary,
	 * otherwise it calls selectPreviousWordStart.
	 */
	public final void selectWordLeft() {
		SelectionState state = this.selectionState;
		state.cachedX = null;
		ResultPair text = this.initialText;
		if (text.text.length() <= 0) {
			return;
		}
		boolean isLtrAtCursor = isLtrAtCursor();
		if (isLtrAtCursor) {
			state.cachedX = null;
			if (text.text.length() <= 0) {
				return;
			}
			String str = text.text;
			long j = this.selection;
			int initialOffset = TextSelectionRange.InitialOffset;
			int followingBoundary = ThemeColorDefaults.getFollowingBoundary((int) (j & 4294967295L), str);
			if (followingBoundary == -1) {
				return;
			}
			setSelection(followingBoundary, followingBoundary);
			return;
		}
		selectPreviousWordStart();
	}

	/**
	 * Collapses the caret to the end of its line through getEndOffset; without a layout result the
	 * selection stays as it is.
	 */
	public final void selectToEnd() {
		this.selectionState.cachedX = null;
		ResultPair annotatedString = this.initialText;
		if (annotatedString.text.length() <= 0) {
			return;
		}
		Integer endOffset = getEndOffset();
		if (endOffset != null) {
			setSelection(endOffset.intValue(), endOffset.intValue());
		}
	}

	/**
	 * Collapses the caret to the start of its line through getStartOffset; without a layout result
	 * nothing changes.
	 */
	public final void selectToStart() {
		this.selectionState.cachedX = null;
		ResultPair annotatedString = this.initialText;
		if (annotatedString.text.length() <= 0) {
			return;
		}
		Integer startOffset = getStartOffset();
		if (startOffset != null) {
			setSelection(startOffset.intValue(), startOffset.intValue());
		}
	}

	/**
	 * Keeps the high half of the original selectionRange and the current caret; for example, a
	 * high half of 2 and a caret of 7 give pack(2, 7).
	 */
	public final void collapseSelectionToEnd() {
		ResultPair annotatedString = this.initialText;
		if (annotatedString.text.length() <= 0) return;
		long j = this.selection;
		int initialOffset = TextSelectionRange.InitialOffset;
		this.selection = IntPacker.pack((int) (this.selectionRange >> 32), (int) (j & 4294967295L));
	}

	/**
	 * The movement methods pass the same value twice, which collapses the selection to a single
	 * caret.
	 */
	public final void setSelection(int i, int i2) {
		this.selection = IntPacker.pack(i, i2);
	}

	/**
	 * The low 32 bits of selection are an original offset; it is mapped to a transformed offset
	 * for the layout queries that use it.
	 */
	public final int getCursorIndex() {
		long j = this.selection;
		int initialOffset = TextSelectionRange.InitialOffset;
		return this.offsetMapping.originalToTransformed((int) (j & 4294967295L));
	}
}
