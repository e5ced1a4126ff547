/*
 * Composes the uploads empty state in map mode: when uploads are enabled both by the constructor
 * flag and by the UPLOAD feature flag for state, it shows a linked message whose click handler is
 * remembered per context; otherwise it shows a plain message without a link.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UploadPromptContent
implements Function2 {
    public final boolean uploadEnabled;
    public final BaseContext state;
    public final Context context;

    public UploadPromptContent(boolean uploadEnabled, BaseContext state, Context context) {
        this.uploadEnabled = uploadEnabled;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int n2 = (Integer) changedObject;
        // The branch depends on r, given bit 0 of changed and whether its low two bits differ from
        // 2: changed 3 passes true, changed 2 passes false; the else branch calls G.
        if (composer.r(n2 & 1, (n2 & 3) != 2)) {
            // && checks the feature flag only when uploadEnabled is true.
            if (this.uploadEnabled && FeatureFlags.UPLOAD.isEnabled(this.state, null)) {
                composer.N(-446857481);
                ContentType contentType = ContentType.MAPMODE;
                JalriliaContentCategory jalriliaContentCategory = JalriliaContentCategory.UPLOADS;
                Context context = this.context;
                // A new MultiSourceSupplier for context with kind 2 is built and stored only when
                // the z check on context is true or nothing is stored yet; otherwise the stored
                // handler is reused.
                boolean contextChanged = composer.z(context);
                Object onClick = composer.y();
                if (contextChanged || onClick == Composer.Companion.a) {
                    onClick = new MultiSourceSupplier(context, 2);
                    composer.s(onClick);
                }
                EmptyStates.linkMessage(contentType, "https://www.app.example/browse/upload", jalriliaContentCategory,
                        0.0f, 0.0f, (Function0) onClick, composer, 438, 56);
                composer.H();
            } else {
                composer.N(-446446018);
                EmptyStates.message(ContentType.MAPMODE, JalriliaContentCategory.UPLOADS, null, null, 0.0f, 0.0f,
                        null, composer, 54, 252);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
