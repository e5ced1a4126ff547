/*
 * Holds the state of a text field with selection handles: a TextInputReducer with its editing
 * buffer, Compose snapshot states for flags, handle state, layout result and selection offsets,
 * and gesture and scale callbacks that receive this object. The constructor starts with empty text
 * at a zero selection, no layout result, handle state None and every snapshot flag false except
 * isEnabled. The getters cast each state to BooleanState before reading it, and the offset setters
 * wrap a packed long in a TextSelectionRange before storing it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

public final class MapScreenState {
    public final RecomposeScope viewport;
    /**
     * Unlike most fields, this one can be replaced after construction.
     */
    public TextDelegate config;
    public final KeyboardController clock;
    public final PaintBrush animator;
    public final TextInputReducer sceneState;
    public final MutableState<Boolean> isLoading;
    public final MutableState zoom;
    public final MutableState<TextLayoutResult> focusedItem;
    public final MutableState mode;
    public final MutableState<Boolean> isDragging;
    public final MutableState isAnimating;
    public final MutableState isTouching;
    public final MutableState isVisible;
    /**
     * This is a plain field rather than snapshot state, so changing it does not notify Compose
     * readers; it starts true.
     */
    public boolean isReady;
    public final MutableState isEnabled;
    public final KeyboardActionHandler keyboardActionHandler;
    public final MutableState<Boolean> isLocked;
    public final MutableState isPending;
    public TextInputTarget inputTarget;
    public final TextInputListener scheduler;
    /**
     * Starts as ColorValues.UNSPECIFIED.
     */
    public long lastTime;
    /**
     * Starts as an EmptyValueChangeCallback and can be replaced after construction.
     */
    public Function1<? super TextFieldValue, Unit> onChange;
    /**
     * May be null or detached; getActiveJob filters out both cases.
     */
    public NodeCoordinates nodeCoordinates;
    public AnnotatedString resultPair;
    public final StateGestureCallback gestureListener;
    public final StateScaleCallback scaleListener;
    public final MutableState startOffset;
    public final MutableState endOffset;

    public MapScreenState(TextDelegate config, RecomposeScope viewportSize, KeyboardController clock) {
        this.config = config;
        this.viewport = viewportSize;
        this.clock = clock;
        this.animator = new PaintBrush();
        TextInputReducer s = new TextInputReducer();
        AnnotatedString placeholder = ResultPairs.EMPTY;
        long zero = TextSelectionRange.Zero;
        TextFieldValue state = TextFieldValues.of(placeholder, zero);
        // The value and the buffer are built from the same placeholder and selection, so they
        // start in agreement.
        s.value = state;
        s.buffer = new EditingBuffer(placeholder, state.selection);
        this.sceneState = s;
        // With structuralEqualityPolicy, setting a value equal to the current one does not notify
        // readers.
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.zoom = SnapshotStateKt.mutableStateOf(new Dp(0.0f), SnapshotStateKt.structuralEqualityPolicy());
        this.focusedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.mode = SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
        this.isDragging = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isAnimating = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isTouching = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isReady = true;
        this.isEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.keyboardActionHandler = new KeyboardActionHandler(this.clock);
        this.isLocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.isPending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.onChange = new EmptyValueChangeCallback();
        // The scheduler and both gesture callbacks receive this while it is still being built, so
        // fields assigned after them, such as startOffset, are still null at that moment.
        this.scheduler = new TextInputListener(this, 1);
        this.lastTime = ColorValues.UNSPECIFIED;
        this.gestureListener = new StateGestureCallback(this);
        this.scaleListener = new StateScaleCallback(this);
        // Both offsets start at the zero range and are later replaced as whole values through the
        // setters below.
        this.startOffset = SnapshotStateKt.mutableStateOf(new TextSelectionRange(zero), SnapshotStateKt.structuralEqualityPolicy());
        this.endOffset = SnapshotStateKt.mutableStateOf(new TextSelectionRange(zero), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleState getMode() {
        // A stored value of a different type fails with ClassCastException at read time rather
        // than when it is written.
        return (HandleState) ((BooleanState) this.mode).getValue();
    }

    public final boolean isLoading() {
        return (Boolean) ((BooleanState) this.isLoading).getValue();
    }

    public final NodeCoordinates getActiveJob() {
        NodeCoordinates nodeCoordinates = this.nodeCoordinates;
        // Returns null both when no coordinates were set and when they are no longer attached, so
        // callers need only one null check.
        return (nodeCoordinates == null || !nodeCoordinates.isAttached()) ? null : nodeCoordinates;
    }

    public final TextLayoutResult getFocusedItem() {
        return (TextLayoutResult) ((BooleanState) this.focusedItem).getValue();
    }

    /**
     * Stores a new TextSelectionRange built from the packed long; readers are notified only if it
     * differs structurally from the current value.
     */
    public final void setEndOffset(long offset) {
        TextSelectionRange textSelectionRange = new TextSelectionRange(offset);
        ((BooleanState) this.endOffset).setValue(textSelectionRange);
    }

    public final void setStartOffset(long offset) {
        TextSelectionRange textSelectionRange = new TextSelectionRange(offset);
        ((BooleanState) this.startOffset).setValue(textSelectionRange);
    }
}
