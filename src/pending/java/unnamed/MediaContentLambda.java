/*
 * Replays one MediaImageSection call with the media, modifier, ratio, description, dialog defaults
 * and image options captured at construction. Each invoke reads only its Composer argument and
 * passes flags built from the constant 385, so the caller's flags never reach MediaImageSection.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaContentLambda implements Function2 {
    public final Media media;
    public final Modifier modifier;
    /**
     * This is a boxed Float, so it may be null, and it is handed on as it stands.
     */
    public final Float ratio;
    public final String description;
    public final DialogDefaults2 dialogDefaults;
    public final MediaImageOptions options;

    /**
     * changed is accepted but not stored; invoke always passes the fixed flags 385.
     */
    public MediaContentLambda(Media media, Modifier modifier, Float ratio, String description, DialogDefaults2 dialogDefaults, MediaImageOptions options, int changed) {
        this.media = media;
        this.modifier = modifier;
        this.ratio = ratio;
        this.description = description;
        this.dialogDefaults = dialogDefaults;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with a ClassCastException.
        Composer composer = (Composer) composerArg;
        // changedArg from the composer is not read.
        MediaImage.MediaImageSection(this.media, this.modifier, this.ratio, this.description, this.dialogDefaults, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
