/*
 * Inserts text from a ResultPair into a text field when the fragment is enabled and not premium,
 * returning TRUE, and otherwise returns FALSE without changing anything. Without an input target
 * it edits the fragment's draft value directly; with one it applies edit commands to the view
 * model's scene state and pushes the result to the target. Both paths send the new value to the
 * view model's scheduler.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextInputHandler implements Function1 {
    public final OverlaySettingsFragment state;
    public final ActionEvent callback;

    public TextInputHandler(OverlaySettingsFragment overlaySettingsFragment, ActionEvent actionEvent) {
        this.state = overlaySettingsFragment;
        this.callback = actionEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultPair b = (ResultPair) obj;
        OverlaySettingsFragment fragment = this.state;
        if (!fragment.isPremium && fragment.isEnabled) {
            TextInputTarget textInputTarget = fragment.viewModel.target;
            if (textInputTarget == null) {
                TextFieldValue draftUiState = fragment.secondaryState;
                String m = draftUiState.textState.text;
                long j = draftUiState.selection;
                int i = TextSelectionRange.InitialOffset;
                // The selection is packed as start in the high 32 bits and end in the low 32 bits,
                // and the text in b replaces that range.
                StringBuilder extractText = PolylineUtils.extractText(m, (int) (j >> 32), (int) (j & 4294967295L), b);
                String obj2 = extractText.toString();
                int i2 = (int) (fragment.secondaryState.selection >> 32);
                // The cursor collapses just after the inserted text: with a selection starting at
                // 3 and inserted text "ab", both ends become 5.
                long pack = IntPacker.pack(b.text.length() + i2, b.text.length() + i2);
                fragment.viewModel.scheduler.invoke(TextFieldValues.of(obj2, pack));
            } else {
                // Composing text is finished before the commit, so the inserted text is not merged
                // into an open composition; the 1 places the cursor after it.
                List<? extends UpdateListener> listOf = ListFactory.listOf(new FinishComposingTextCommand(), new CommitTextCommand(b, 1));
                MapScreenState mapScreenState = fragment.viewModel;
                TextFieldValue newState = mapScreenState.sceneState.reduce(listOf);
                textInputTarget.updateState(null, newState);
                mapScreenState.scheduler.invoke(newState);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
