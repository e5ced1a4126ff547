package unnamed;

public final class ComposableScaffoldKt {
    public static final void renderContent(ContextHolder4 contextHolder, GamificationViewModel3 gamificationViewModel, ReportReasonViewModel reportReasonViewModel, String str, Modifier modifier, androidx.compose.runtime.a composer, int i) {
        // Null for any of these four arguments fails immediately.
        contextHolder.getClass();
        gamificationViewModel.getClass();
        reportReasonViewModel.getClass();
        str.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(-898234002);
        int dirty = i;
        // Each parameter slot still zero in i is filled. A true check sets 32, 256, 2048 or 16384,
        // and a false one sets 16, 128, 1024 or 8192.
        if ((i & 48) == 0) {
            dirty |= composerImpl.z(gamificationViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.z(reportReasonViewModel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.M(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.M(modifier) ? 16384 : 8192;
        }
        // 9360 = 16 + 128 + 1024 + 8192 with bit 0 clear. G is reached only when the masked bits
        // equal exactly that and k returns true.
        if ((dirty & 9361) != 9360 || !composerImpl.k()) {
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(1413445269, new ReportReasonsSheet(reportReasonViewModel, modifier, gamificationViewModel, str), composerImpl), composerImpl, 6);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The restart lambda captures the original i, not dirty, so a re-run recomputes the
            // flags.
            scope.d = new ComposableScreenLambda(contextHolder, gamificationViewModel, reportReasonViewModel, str, modifier, i);
        }
    }
}
