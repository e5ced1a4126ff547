/*
 * Builds a CursorAnchorInfo for a text field and sends it to the input method. Callers first fill
 * in the text value, offset mapping, text layout, and the visible and decoration bounds, plus the
 * include flags that choose which parts go in. sendCursorAnchorInfo does nothing until all five
 * inputs are set and the input method is active for the view. The builder, matrix and float buffer
 * are created once and reused on every send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class CursorAnchorInfoUpdater {

    public final SelectionUpdater2 inputMethodHelper;

    public final Object lock;

    public final CursorAnchorInfo.Builder builder;

    /**
     * Reused float buffer for the transform, reset to identity at the start of each send.
     */
    public final float[] matrixValues;

    public final Matrix matrix;

    public boolean monitorEnabled;

    /**
     * Cleared only after an update is actually sent; an early return leaves it unchanged.
     */
    public boolean pendingUpdate;

    public boolean includeEditorBounds;

    public boolean includeLineBounds;

    public boolean includeInsertionMarker;

    public boolean includeCharacterBounds;

    public TextFieldValue textFieldValue;

    public Reporter offsetMapping;

    public CacheValue textLayout;

    public ActionResult2 visibleBounds;

    public ActionResult2 decorationBounds;

    public final LayoutCoordinatesSource coordinatesSource;

    public CursorAnchorInfoUpdater(LayoutCoordinatesSource coordinatesSource, SelectionUpdater2 inputMethodHelper) {
        this.coordinatesSource = coordinatesSource;
        this.inputMethodHelper = inputMethodHelper;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrix4.identity();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        InputMethodManager inputMethodManager = this.inputMethodHelper.getInputMethodManager();
        View view = this.inputMethodHelper.view;
        if (inputMethodManager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayout != null && this.visibleBounds != null && this.decorationBounds != null) {
            float[] values = this.matrixValues;
            Matrix4.setIdentity(values);
            NodeCoordinates coordinates = this.coordinatesSource.val$b.coordinates();
            if (coordinates != null) {
                // Detached coordinates count as missing, so the transform stays at identity before
                // the translation below.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(values);
                }
            }
            Unit unit = Unit.INSTANCE;
            ActionResult2 bounds = this.decorationBounds;
            bounds.getClass();
            float dx = -bounds.left;
            ActionResult2 bounds2 = this.decorationBounds;
            bounds2.getClass();
            // Shifts by minus the decoration bounds origin; with left 10 and top 20 the
            // translation is (-10, -20).
            Matrix4.translate(values, dx, -bounds2.top);
            Matrix matrix = this.matrix;
            // Fills the reused platform Matrix from the float values before the matrix goes into
            // the builder.
            GraphicsUtilsKt.transposeInPlace(matrix, values);
            TextFieldValue value = this.textFieldValue;
            value.getClass();
            long selection = value.selection;
            Reporter mapping = this.offsetMapping;
            mapping.getClass();
            CacheValue layout = this.textLayout;
            layout.getClass();
            ActionResult2 visible = this.visibleBounds;
            visible.getClass();
            ActionResult2 decoration = this.decorationBounds;
            decoration.getClass();
            boolean insertionMarker = this.includeInsertionMarker;
            boolean characterBounds = this.includeCharacterBounds;
            boolean editorBounds = this.includeEditorBounds;
            boolean lineBounds = this.includeLineBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            // The builder is shared between sends, so reset clears the previous call's marker,
            // character bounds and other data before anything new is added.
            builder.reset();
            builder.setMatrix(matrix);
            TextSelectionRange composition = value.composition;
            int selectionStart = TextSelectionRange.getStart(selection);
            builder.setSelectionRange(selectionStart, TextSelectionRange.getEnd(selection));
            // A negative selection start adds no insertion marker.
            if (insertionMarker && selectionStart >= 0) {
                // Offsets from the text value are mapped before they are used with the layout.
                int offset = mapping.mapOffset(selectionStart);
                ActionResult2 cursorRect = layout.getCursorRect(offset);
                // The upper 32 bits of the packed layout size give the width, so x is clamped into
                // 0 to width; a left of -3 becomes 0, and 500 in a 400-wide layout becomes 400.
                float x = RangesKt.coerceIn(cursorRect.left, 0.0f, (int) (layout.size >> 32));
                boolean topVisible = RectUtils.containsPoint(visible, x, cursorRect.top);
                boolean bottomVisible = RectUtils.containsPoint(visible, x, cursorRect.bottom);
                int rtl = layout.paragraphDirection(offset) == AnchorDirection.Rtl ? 1 : 0;
                int flags = 0;
                // Bit 1 means part of the cursor line is visible, bit 2 that part is hidden, and
                // bit 4 right-to-left; a cursor whose top is visible but whose bottom is not gets
                // 1 | 2 = 3.
                if (topVisible || bottomVisible) {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (rtl != 0) {
                    flags |= 4;
                }
                // The cursor bottom is given as both the baseline and the bottom of the line.
                builder.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
            }
            if (characterBounds) {
                int composingEnd = -1;
                int composingStart;
                // Without a composition both ends stay -1, so the check below adds no character
                // bounds.
                if (composition != null) {
                    composingStart = TextSelectionRange.getStart(composition.packedValue);
                } else {
                    composingStart = -1;
                }
                if (composition != null) {
                    composingEnd = TextSelectionRange.getEnd(composition.packedValue);
                }
                // An empty or reversed composing range is skipped entirely.
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, value.annotatedText.text.subSequence(composingStart, composingEnd));
                    int startOffset = mapping.mapOffset(composingStart);
                    int endOffset = mapping.mapOffset(composingEnd);
                    // Four floats per mapped character: a composition mapped to offsets 2 to 5
                    // needs 12 floats.
                    float[] boxes = new float[(endOffset - startOffset) * 4];
                    layout.multiParagraph.fillBoundingBoxes(TextRanges.of(startOffset, endOffset), boxes);
                    int index = composingStart;
                    while (index < composingEnd) {
                        int transformed = mapping.mapOffset(index);
                        // Each original index is mapped again and offset from startOffset to find
                        // its four box values.
                        int base = (transformed - startOffset) * 4;
                        float left = boxes[base];
                        float top = boxes[base + 1];
                        float right = boxes[base + 2];
                        float bottom = boxes[base + 3];
                        // Bit 1: the box overlaps the visible area.
                        int flags = (visible.left < right ? 1 : 0) & (left < visible.right ? 1 : 0) & (visible.top < bottom ? 1 : 0) & (top < visible.bottom ? 1 : 0);
                        // Bit 2 marks a box whose top-left or bottom-right corner falls outside
                        // the visible bounds.
                        if (!RectUtils.containsPoint(visible, left, top) || !RectUtils.containsPoint(visible, right, bottom)) {
                            flags |= 2;
                        }
                        if (layout.paragraphDirection(transformed) == AnchorDirection.Rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, flags);
                        index++;
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds are added only on API 33 and later, and line bounds only on 34 and
            // later, each only when its include flag is set.
            if (sdkInt >= 33 && editorBounds) {
                EditorBoundsInfoKt.applyEditorBounds(builder, decoration);
            }
            if (sdkInt >= 34 && lineBounds) {
                LineBoundsKt.addLineBounds(builder, layout, visible);
            }
            CursorAnchorInfo info = builder.build();
            this.inputMethodHelper.getInputMethodManager().updateCursorAnchorInfo(view, info);
            this.pendingUpdate = false;
        }
    }
}
