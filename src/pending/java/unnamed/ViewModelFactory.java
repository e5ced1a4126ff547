/*
 * Saved-state view model factory that keeps one shared set of dependencies and builds a
 * ChatViewModel from them on each create call. The session and bundle go to the base factory,
 * which supplies the SavedStateHandle passed to create.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelFactory extends AbstractViewModelFactory {

    public final PlaceholderLabels sessionRepository;
    public final UserRepository userRepository;
    public final TrackerService trackerService;
    public final RuntimeDefaults runtimeDefaults;
    public final CoroutineScope calendarRepository;
    public final TimeBank timeBank;
    public final ViewController controller;
    public final Therapist therapist;
    public final Counsellor counsellor;
    public final Translator translator;
    public final Lesson lesson;
    public final Configuration configuration;

    public ViewModelFactory(PlaceholderLabels sessionRepository, UserRepository userRepository, TrackerService trackerService, CoroutineScope calendarRepository, TimeBank timeBank, ViewController controller, Therapist therapist, Counsellor counsellor, Translator translator, Lesson lesson, Configuration configuration, Session session, Bundle bundle) {
        super(session, bundle);
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        this.trackerService = trackerService;
        // The runtime defaults are always the shared INSTANCE, never a constructor argument.
        this.runtimeDefaults = RuntimeDefaults.INSTANCE;
        this.calendarRepository = calendarRepository;
        this.timeBank = timeBank;
        this.controller = controller;
        this.therapist = therapist;
        this.counsellor = counsellor;
        this.translator = translator;
        this.lesson = lesson;
        this.configuration = configuration;
    }

    @Override
    public final <T extends CloseableViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) new ChatViewModel(this.sessionRepository, this.userRepository, this.trackerService, handle, this.runtimeDefaults, this.calendarRepository, this.timeBank, this.controller, this.therapist, this.counsellor, this.translator, this.lesson, this.configuration);
    }
}
