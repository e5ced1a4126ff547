package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent implements Function3 {
    public final TrainingContentViewModel title;
    public final Throwable error;

    public ErrorContent(TrainingContentViewModel trainingContentViewModel, Throwable th) {
        this.title = trainingContentViewModel;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The low bit and whether (flags & 0x11) differs from 16 decide whether to draw; for
        // example flags of 16 give false as the second argument.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            ErrorComposables.errorContent(title.errorTitle, error, null, composer, 0, 4);
        } else {
            // Skipped calls leave the previous output in place.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
