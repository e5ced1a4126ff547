/*
 * Composable body for the playlist editor that receives a PlaylistState and shows
 * PlaylistEditorScreen.content. Across recompositions it remembers four values: a mutable form
 * state seeded from the playlist's name, description, subtitle, caption and public status; a
 * mutable error map; a validator; and a change handler that writes into the form state. A
 * SubmitAction bundling the validator, form, onSubmit, scope, errors and editorState is rebuilt
 * whenever onSubmit, scope or editorState changes. The remembered slots are read positionally, so
 * the rememberedValue calls must happen in the same order on every pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.AppNavigator;
import com.jalrilia.JalriliaContentStatus;
import com.jalrilia.playlist.PlaylistState;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class PlaylistStateLambda implements Function3 {
    public final Function1 onSubmit;
    public final TaskScope scope;
    public final EditorState editorState;
    public final AppNavigator navigator;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final DialogState dialogState;

    public PlaylistStateLambda(Function1 onSubmit, TaskScope scope, EditorState editorState, AppNavigator navigator,
            Function0 onClose, Function1 onSelect, DialogState dialogState) {
        this.onSubmit = onSubmit;
        this.scope = scope;
        this.editorState = editorState;
        this.navigator = navigator;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PlaylistState state = (PlaylistState) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // When both bits of 6 are clear, the change bits for state are computed here: 4 or 2,
        // depending on the result of one of two composer calls, with bit 8 choosing which call is
        // used.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.M(state) : composer.z(state)) ? 4 : 2;
        }
        // When this composer call returns false, the whole group is skipped and none of the
        // remembered values is read.
        if (composer.r(flags & 1, (flags & 0x13) != 18)) {
            Object formHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The form is seeded only on the first composition. This slot is not keyed on state,
            // so a later PlaylistState does not reseed fields the user may already have edited.
            if (formHolder == empty) {
                String name = state.name;
                String description = state.description;
                // Only PUBLIC counts as public; every other status gives false.
                boolean isPublic = state.status == JalriliaContentStatus.PUBLIC;
                String subtitle = state.subtitle;
                // Null subtitle and caption become empty strings, so the form holds non-null text
                // for both.
                String subtitleText = subtitle == null ? "" : subtitle;
                String caption = state.caption;
                String captionText = caption == null ? "" : caption;
                formHolder = androidx.compose.runtime.i.g(
                        new PlaylistFormState(24, name, description, subtitleText, captionText, isPublic));
                composer.updateRememberedValue(formHolder);
            }
            MutableState form = (MutableState) formHolder;
            Object errorsHolder = composer.rememberedValue();
            // The error map starts empty, so nothing is flagged until the submit path fills it.
            if (errorsHolder == empty) {
                errorsHolder = androidx.compose.runtime.i.g(new HashMap<>());
                composer.updateRememberedValue(errorsHolder);
            }
            MutableState errors = (MutableState) errorsHolder;
            Object validatorHolder = composer.rememberedValue();
            if (validatorHolder == empty) {
                validatorHolder = new IndexedFunction(1);
                composer.updateRememberedValue(validatorHolder);
            }
            Function1 validator = (Function1) validatorHolder;
            PlaylistFormState value = (PlaylistFormState) form.getValue();
            Object onChangeHolder = composer.rememberedValue();
            if (onChangeHolder == empty) {
                onChangeHolder = new FormUpdate(form, 0);
                composer.updateRememberedValue(onChangeHolder);
            }
            Function1 onChange = (Function1) onChangeHolder;
            Function1 onSubmit = this.onSubmit;
            boolean changed = composer.M(onSubmit);
            TaskScope scope = this.scope;
            boolean changedScope = changed | composer.z(scope);
            EditorState editorState = this.editorState;
            boolean changedEditor = changedScope | composer.z(editorState);
            Object submitHolder = composer.rememberedValue();
            // The three composer results are ORed, so a change in any one of onSubmit, scope or
            // editorState is enough to build a fresh SubmitAction that captures the current
            // values.
            if (changedEditor || submitHolder == empty) {
                SubmitAction submitAction = new SubmitAction(validator, form, onSubmit, scope, errors, editorState);
                composer.updateRememberedValue(submitAction);
                submitHolder = submitAction;
            }
            // The error map is read from its MutableState during composition, so replacing that
            // state's value causes this body to recompose with the new map.
            PlaylistEditorScreen.content(value, onChange, (Function0) submitHolder, (Map) errors.getValue(), true,
                    this.navigator, onClose, onSelect, dialogState, composer, 286768, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
