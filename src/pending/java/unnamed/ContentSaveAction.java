/*
 * Turns submitted playlist form data into a save request. It reads the name, description, photo
 * paths and public flag, combines them with the training id and content type captured at
 * construction, and launches SaveContentLambda in the view model's scope. invoke returns Unit at
 * once, while the save itself runs in the launched coroutine.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.JalriliaContentStatus;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContent;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentSaveAction implements Function1 {
    public final PlaylistViewModel viewModel;
    public final TrainingState trainingState;
    public final ContentType contentType;

    public ContentSaveAction(PlaylistViewModel playlistViewModel, TrainingState trainingState, ContentType contentType) {
        this.viewModel = playlistViewModel;
        this.trainingState = trainingState;
        this.contentType = contentType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaylistFormData playlistFormData = (PlaylistFormData) obj;
        // getClass() here, and on the name, content and status below, throws NullPointerException
        // when the value is null, so a form without a name fails before anything is launched.
        playlistFormData.getClass();
        TrainingState trainingState = this.trainingState;
        int i = trainingState.getId();
        String str = playlistFormData.getName();
        String str2 = playlistFormData.getDescription();
        ContentType contentType = this.contentType;
        JalriliaContent jalriliaContentH = ContentType.h(contentType);
        File bannerFile = FileUtils.toFile(playlistFormData.getBannerPhotoPath());
        File logoFile = FileUtils.toFile(playlistFormData.getLogoPhotoPath());
        boolean z = playlistFormData.isPublic();
        // isPublic true maps to PUBLIC and false maps to PRIVATE.
        JalriliaContentStatus jalriliaContentStatus = z ? JalriliaContentStatus.PUBLIC : JalriliaContentStatus.PRIVATE;
        str.getClass();
        JalriliaContentStatus jalriliaContentStatus2 = jalriliaContentStatus;
        jalriliaContentH.getClass();
        jalriliaContentStatus2.getClass();
        PlaylistViewModel playlistViewModel = this.viewModel;
        // The lambda takes the logo file before the banner file, the reverse of the order in which
        // they are built above.
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(playlistViewModel), null, null, new SaveContentLambda(playlistViewModel, i, str, str2, jalriliaContentH, logoFile, bannerFile, jalriliaContentStatus2, null), 3);
        return Unit.INSTANCE;
    }
}
