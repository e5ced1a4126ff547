package unnamed;

public final class ComposeSkipLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final java.lang.Object invoke(java.lang.Object arg0, java.lang.Object arg1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
        int flags = ((Integer) arg1).intValue();

        // The low two bits equal 2 only when the inputs are unchanged; in that case r may allow
        // skipping, and G() skips the group.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            ContentSectionsKt.loadingIndicator(composer, 0);
        } else {
            composer.G();
        }
        return kotlin.Unit.INSTANCE;
    }
}
