/*
 * Opens coaching playlists when invoked. It calls openContentWithType with the two launcher
 * states, the navigator and the view model, fixing category PLAYLISTS_OF_COACHES, content COACHING
 * and type PLAYLIST, then returns Unit.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCoachingPlaylistsAction implements Function0 {
    public final TrainingContentViewModel2 analytics;
    public final MutableState launcher;
    public final MutableState fallbackLauncher;
    public final Navigator session;

    /**
     * Parameter order differs from field order: the navigator is stored in session and the second
     * MutableState in fallbackLauncher.
     */
    public OpenCoachingPlaylistsAction(TrainingContentViewModel2 trainingContentViewModel, Navigator navigator, MutableState mutableState, MutableState fallbackState) {
        this.launcher = mutableState;
        this.session = navigator;
        this.analytics = trainingContentViewModel;
        this.fallbackLauncher = fallbackState;
    }

    @Override
    public final Object invoke() {
        ContentSectionsKt.openContentWithType(this.launcher, this.session, this.analytics, this.fallbackLauncher, JalriliaContentCategory.PLAYLISTS_OF_COACHES, JalriliaContent.COACHING, ContentType.PLAYLIST, null, 128);
        return Unit.INSTANCE;
    }
}
