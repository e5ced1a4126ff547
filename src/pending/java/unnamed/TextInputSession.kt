/*
 * Links a text field's input requests to a platform input session. attach and startSession launch
 * a job on the input node, and detach cancels that job. The update methods push the latest value,
 * bounds and layout data into the active session, and each one returns without effect while
 * session is null. The cursor anchor controller is changed only under its lock, in updateSelection
 * when it clears the layout data and in updateState when it refills it. A lazily created
 * replay-one flow signals changes: notifyChange emits on it, and detach clears it.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Rect as BoundsRect

class TextInputSession() : TextInputServiceAdapter() {

    /**
     * Read by every update method, and a null value means there is nothing to update.
     */
    var session: ResultHandler? = null

    /**
     * Replaced by each attach or startSession call, and cancelled and cleared by detach.
     */
    var inputJob: Job? = null

    /**
     * Created lazily by getEventFlow.
     */
    var events: MutableSharedFlow<Unit>? = null

    override fun attach() {
        // Without an input node nothing is launched and inputJob keeps its previous value.
        val node = inputNode ?: return
        // Unlike startSession, this launch carries no session object.
        inputJob =
            node.launchInputSession(
                InputSessionLauncher(
                    session = null,
                    textInputSession = this,
                    platformTextInput = node,
                    completion = null
                )
            )
    }

    override fun detach() {
        this.inputJob?.cancel(cause = null)
        this.inputJob = null
        // Dropping the replayed signal keeps a later collector from seeing a change that came
        // before the detach.
        getEventFlow()?.resetReplayCache()
    }

    override fun notifyChange() {
        // tryEmit never suspends, and its Boolean result is ignored here.
        getEventFlow()?.tryEmit(Unit)
    }

    override fun startSession(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: EditCommandHandler,
        onImeAction: ImeActionHandler
    ) {
        // Built before the node check, so it is discarded when there is no input node.
        val functionalSession = RestartingInput(
            state = value,
            textInputSession = this,
            imeOptions = imeOptions,
            onEditCommand = onEditCommand,
            onImeAction = onImeAction
        )

        val node = inputNode ?: return
        this.inputJob =
            node.launchInputSession(
                InputSessionLauncher(
                    session = functionalSession,
                    textInputSession = this,
                    platformTextInput = node,
                    completion = null
                )
            )
    }

    override fun updateSelection(
        oldValue: TextFieldValue?,
        newValue: TextFieldValue
    ) {
        val session = this.session ?: return

        // Worked out before session.state is overwritten, because it compares the old session
        // state with the new value.
        val selectionChanged = session.state.selection != newValue.selection ||
                session.state.composition != newValue.composition
        session.state = newValue
        // References whose get() returns null are skipped.
        session.inputConnections.forEach { it.get()?.textFieldValue = newValue }

        // Drop the layout data of the previous value
        val controller = session.cursorAnchorInfoController
        // Clearing under the lock means no cursor anchor info is built from the previous layout
        // until updateState supplies new data.
        synchronized(controller.lock) {
            controller.textFieldValue = null
            controller.offsetMapping = null
            controller.textLayoutResult = null
            controller.innerTextFieldBounds = null
            controller.decorationBoxBounds = null
        }

        // The first branch matches when oldValue equals newValue. Otherwise a change in text, or
        // the same selection with a different composition, restarts input, and anything else,
        // including a null oldValue, updates the active connections. For example, "ab" changing to
        // "abc" restarts input, while "abc" with the caret moving from 1 to 3 only reports the
        // selection.
        when (oldValue) {
            newValue -> {
                if (selectionChanged) {
                    val composition = session.state.composition
                    session.inputMethodManager.updateSelection(
                        newValue.selection.min,
                        newValue.selection.max,
                        composition?.min ?: -1,
                        composition?.max ?: -1
                    )
                }
            }
            else ->
                if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                            // Same selection but a different composition also needs a restart
                            (oldValue.selection == newValue.selection && oldValue.composition != newValue.composition))
                ) {
                    val inputMethodManager = session.inputMethodManager
                    // A restart makes the input method read the whole state again.
                    inputMethodManager.imm.restartInput(inputMethodManager.view)
                } else {
                    session.inputConnections.forEach { ref ->
                        val inputConnection = ref.get() ?: return@forEach
                        val textFieldBufferState = session.state
                        val inputMethodManager = session.inputMethodManager
                        // Inactive connections get no extracted text and no selection report.
                        if (inputConnection.isActive) {
                            inputConnection.textFieldValue = textFieldBufferState
                            // Extracted text is pushed only to connections in monitor mode, using
                            // the token from their request.
                            if (inputConnection.extractedTextMonitorMode) {
                                inputMethodManager.imm.updateExtractedText(
                                    inputMethodManager.view,
                                    inputConnection.currentExtractedTextRequestToken,
                                    textFieldBufferState.toExtractedText()
                                )
                            }
                            val composition = textFieldBufferState.composition
                            inputMethodManager.updateSelection(
                                textFieldBufferState.selection.min,
                                textFieldBufferState.selection.max,
                                composition?.min ?: -1,
                                composition?.max ?: -1
                            )
                        }
                    }
                }
        }

    }

    override fun updateBounds(rect: BoundsRect) {
        val session = this.session ?: return

        // Each coordinate is rounded to the nearest whole pixel, so 10.4 becomes 10 and 10.5
        // becomes 11.
        session.focusedRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt()
        )

        // Without open input connections the view itself asks for the rectangle
        if (session.inputConnections.isEmpty()) {
            // A copy of the stored rectangle is handed to the view.
            session.focusedRect?.let { session.view.requestRectangleOnScreen(Rect(it)) }
        }

    }

    override fun updateState(
        textFieldValue: TextFieldValue?,
        offsetMapping: Reporter,
        textLayoutResult: LayoutResult?,
        transform: TransformProvider,
        innerTextFieldBounds: BoundsRect?,
        decorationBoxBounds: BoundsRect?
    ) {
        val session = this.session ?: return

        val controller = session.cursorAnchorInfoController
        // All five fields are written under the same lock that updateSelection uses to clear them,
        // so they always come from a single call.
        synchronized(controller.lock) {
            controller.textFieldValue = textFieldValue
            controller.offsetMapping = offsetMapping
            controller.textLayoutResult = textLayoutResult
            controller.innerTextFieldBounds = innerTextFieldBounds
            controller.decorationBoxBounds = decorationBoxBounds
            // Otherwise the data is only stored until monitoring is turned on or an immediate
            // request is made.
            if (controller.monitorEnabled || controller.hasPendingImmediateRequest) {
                controller.updateCursorAnchorInfo()
            }
        }

    }

    /**
     * Returns null while the flow does not exist yet and KeyboardEventFlags is off. Once the flow
     * is created it is returned on every call, whatever the flag says.
     */
    fun getEventFlow(): MutableSharedFlow<Unit>? {
        events?.let { return it }

        if (!KeyboardEventFlags.isEnabled) return null
        // With replay 1 a new collector receives the latest signal, and DROP_LATEST drops a new
        // emission instead of suspending when the buffer is full.
        return MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        ).also { events = it }
    }

}
