/*
 * Holds the inputs of a text-input session and applies edit commands to it. sendEvents copies the
 * caller's commands, puts a FinishComposingTextCommand in front, runs the list through the
 * dispatcher's CommandProcessor and passes the resulting TextFieldValue to onResult. The other
 * fields are only stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ComposerPresenter {

    public final MapScreenState dispatcher;
    public final NavigationController repository;
    public final TextFieldValue state;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Navigator navigator;
    public final Reporter analytics;
    public final EventLogger logger;
    public final NullableIntHolder scope;
    public final InputOptions.Defaults defaultOptions;
    public final Function1<TextFieldValue, Unit> onResult;
    public final int retryCount;

    public ComposerPresenter(MapScreenState dispatcher, NavigationController repository, TextFieldValue state, boolean isEnabled, boolean isVisible, Navigator navigator, Reporter analytics, EventLogger logger, NullableIntHolder scope, Function1 onResult, int retryCount) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.state = state;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.navigator = navigator;
        this.analytics = analytics;
        this.logger = logger;
        this.scope = scope;
        // Always InputOptions.DEFAULT; no constructor argument sets it.
        this.defaultOptions = InputOptions.DEFAULT;
        this.onResult = onResult;
        this.retryCount = retryCount;
    }


    public final void sendEvents(List<? extends UpdateListener> events) {
        CommandProcessor processor = this.dispatcher.processor;
        // Copying leaves the caller's list untouched when the extra command is inserted.
        ArrayList commands = new ArrayList<>(events);
        // Index 0 makes this command run before every caller command.
        commands.add(0, new FinishComposingTextCommand());
        TextFieldValue resultState = processor.apply(commands);
        this.onResult.invoke(resultState);
    }

    public ComposerPresenter() {
        // This no-argument constructor always fails with NullPointerException.
        throw null;
    }
}
