package unnamed;

public final class EmptyStateKt {
    public static final void EmptyState(androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(-1629240418);
        // flags always has the 2 and 4 bits set, whatever the caller passes.
        int flags = i | 6;
        if (restartComposer.r(flags & 1, (flags & 0x13) != 18)) {
            ComposableContent4 preview = ComposeLambdas.composableLambda(-1189746943, new PreviewContent2(1), restartComposer);
            ComposeViewUtils.ComposeDialogDefault(Alignment2.AlignmentCompanion.center, null, preview, restartComposer, 24966, 10);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f updateScope = restartComposer.b0();
        if (updateScope != null) {
            // The restart lambda receives the caller's original i, not the adjusted flags.
            updateScope.d = new RetryRecomposeLambda(i);
        }
    }
}
