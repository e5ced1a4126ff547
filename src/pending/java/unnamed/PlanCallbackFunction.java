/*
 * Function1 whose behaviour depends on kind. Kind 0 treats payload as a MediaPickerController and
 * the argument as an UploadFile, and launches UploadFilesTask with a one-element list on the
 * controller's dispatcher. Any other kind passes payload and argument to Fenteno.b.
 */
package unnamed;

import io.fenteno.ext.PlanListener;
import io.fenteno.ext.Fenteno;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanCallbackFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public PlanCallbackFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                MediaPickerController mediaPickerController = (MediaPickerController) obj2;
                UploadFile uploadFile = (UploadFile) obj;
                // A null file throws before the upload is launched.
                uploadFile.getClass();
                List files = ListUtils.listOf(uploadFile);
                int defaultInt = TimeZoneSupport.DEFAULT_INT;
                CoroutineLauncher3.launch(mediaPickerController.dispatcher, null, null, new UploadFilesTask(files, mediaPickerController, null), 3);
                return Unit.INSTANCE;
            default:
                // Every kind except 0 lands here; the casts throw if the payload is not a
                // PlanListener or the argument not a Throwable.
                return Fenteno.b((PlanListener) obj2, (Throwable) obj);
        }
    }
}
