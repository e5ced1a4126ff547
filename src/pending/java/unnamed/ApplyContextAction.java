/*
 * Zero-argument callback that calls applyContext on the held view model with the context and theme
 * colors captured at construction, then returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyContextAction implements Function0 {
    public final CreatePostViewModel owner;
    public final Context context;
    public final ThemeColors config;

    public ApplyContextAction(CreatePostViewModel createPostViewModel, Context context, ThemeColors themeColors) {
        this.owner = createPostViewModel;
        this.context = context;
        this.config = themeColors;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.applyContext(this.context, this.config);
        return Unit.INSTANCE;
    }
}
