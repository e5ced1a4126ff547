/*
 * Builds a TrackViewModel through a saved-state factory, giving each one the resolver and event
 * sink passed to this factory's constructor.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import com.jalrilia.BaseViewModel;

public final class TrackViewModelFactory extends SavedStateFactory {
    public final TrackResolver repository;
    public final EventSink dataSource;

    public TrackViewModelFactory(TrackResolver repository, EventSink dataSource, StateMachine stateMachine, Bundle bundle) {
        super(stateMachine, bundle);
        this.repository = repository;
        this.dataSource = dataSource;
    }

    @Override
    public final <T extends BaseViewModel> T create(String str, Class<T> cls, SavedStateHandle savedStateHandle) {
        // The key, requested class and SavedStateHandle are ignored, so every call yields a new
        // TrackViewModel, cast to T without a check.
        return (T) new TrackViewModel(this.repository, this.dataSource);
    }
}
