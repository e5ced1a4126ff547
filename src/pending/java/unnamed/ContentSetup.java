/*
 * Fills an s5c scope with three entries, each added through q5c.a in a fixed order. The first is
 * the shared ComposableSingletons4 lambda. The second wraps the view model in jwi. The third is an
 * ActionButtonContent built from the video handler, view model, context, navigator, take-video
 * action and video-taken flag.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentSetup implements Function1 {
    public final PermissionCallback $navigator;
    public final RemoteDeviceAddViewModel $viewModel;
    public final uol $takeVideo;
    public final Callback4 $videoHandler;
    public final boolean $videoTaken;
    public final Context $context;

    /**
     * takeVideo is declared as upe but stored in a uol field, so upe must be assignable to uol.
     */
    public ContentSetup(RemoteDeviceAddViewModel remoteDeviceAddViewModel, Callback4 callback4, Context context, PermissionCallback permissionCallback, upe takeVideo, boolean videoTaken) {
        this.$viewModel = remoteDeviceAddViewModel;
        this.$videoHandler = callback4;
        this.$context = context;
        this.$navigator = permissionCallback;
        this.$takeVideo = takeVideo;
        this.$videoTaken = videoTaken;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        s5c scope = (s5c) obj;
        // getClass() throws NullPointerException when the scope is null, so it works as a null
        // check before any entry is added.
        scope.getClass();
        q5c.a(scope, null, ComposableSingletons4.lambda1, 3);
        RemoteDeviceAddViewModel remoteDeviceAddViewModel = this.$viewModel;
        q5c.a(scope, null, new lx3(new jwi(remoteDeviceAddViewModel), true, -301950927), 3);
        // The same view model instance goes to both the second and third entries, so they share
        // its state.
        ActionButtonContent actionButtonContent = new ActionButtonContent(this.$videoHandler, remoteDeviceAddViewModel, this.$context, this.$navigator, this.$takeVideo, this.$videoTaken);
        q5c.a(scope, null, new lx3(actionButtonContent, true, -415561422), 3);
        return Unit.a;
    }
}
