/*
 * Compose content lambda that renders ResultExportContent for the stored navigation object and
 * pending result. The incoming changed-flags int is unboxed and ignored, and fo5.b(9) is passed
 * instead. The constructor's int argument is not stored.
 */
package unnamed;

import com.jalrilia.trainingLog.ResultExportTrainingNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultExportContentLambda implements Function2 {
    public final ResultExportTrainingNav trainingNav;
    public final maj pendingResult;

    public ResultExportContentLambda(ResultExportTrainingNav trainingNav, maj pendingResult, int i) {
        this.trainingNav = trainingNav;
        this.pendingResult = pendingResult;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        ResultExportScreenKt.ResultExportContent(trainingNav, pendingResult, (androidx.compose.runtime.Composer) p0, fo5.b(9));
        return Unit.INSTANCE;
    }
}
