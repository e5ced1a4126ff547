/*
 * Called with a picked Uri, it launches an ImageSelectionLambda, holding the view model, the Uri
 * and the context, in the view model's coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class UriCallback implements Function1 {

    public final CreatePostViewModel viewModel;
    public final Context context;

    public UriCallback(CreatePostViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Uri uri = (Uri) object;
        // A null Uri or context throws here, before anything is launched.
        uri.getClass();
        this.context.getClass();
        CreatePostViewModel viewModel = this.viewModel;
        CoroutineScope viewModelScope = ViewModelScopes.getViewModelScope(viewModel);
        // Returns as soon as the coroutine is launched; the selection work runs later in that
        // scope.
        CoroutineLauncher3.launch(viewModelScope, null, null, new ImageSelectionLambda(viewModel, uri, this.context, null), 3);
        return Unit.INSTANCE;
    }
}
