/*
 * Configuration callback that copies the captured draft value, IME options, editor state and
 * callback onto the ResultHandler3 it receives. It then fills in the coordinates, keyboard
 * controller and view configuration from the session's current node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ContentStateUpdater implements Function1 {
  public final TextFieldValue draftState;
  public final TextInputSession inputSession;
  public final ImeOptions imeOptions;
  public final EditorState editorState;
  public final Function1 callback;

  public ContentStateUpdater(
      TextFieldValue draftState,
      TextInputSession inputSession,
      ImeOptions imeOptions,
      EditorState editorState,
      Function1 callback) {
    this.draftState = draftState;
    this.inputSession = inputSession;
    this.imeOptions = imeOptions;
    this.editorState = editorState;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    ResultHandler3 handler = (ResultHandler3) obj;
    // The node is read once per call. When it is null, all three node-derived fields are set to
    // null, which overwrites any earlier values.
    InputHost.Node info = inputSession.node;

    handler.draftState = draftState;
    handler.imeOptions = imeOptions;
    handler.editorState = editorState;
    handler.callback = callback;
    handler.coordinates = info != null ? info.getCoordinates() : null;
    handler.keyboardController = info != null ? info.getKeyboardController() : null;
    handler.viewConfiguration = info != null ? info.getViewConfiguration() : null;
    return Unit.INSTANCE;
  }
}
