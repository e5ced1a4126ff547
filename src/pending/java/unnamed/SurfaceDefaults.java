package unnamed;

public final class SurfaceDefaults {
    public static final int DEFAULT_ORDER = 0;

    // Provides a density scaled by the given factor to the content.
    public static final void ProvideMaxWidth(float scale, ComposableContent4 content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(-71205548);
        // Only the scale group is compared here. The other groups come from changed as passed.
        int dirty = (restartComposer.c(scale) ? 4 : 2) | changed;
        if (restartComposer.r(dirty & 1, (dirty & 19) != 18)) {
            ProvidableLocal densityLocal = UiLocals.density;
            DensityScope2 density = (DensityScope2) restartComposer.O(densityLocal);
            // Rebuilt when the ambient density or scale changes. For example, density 2.0 with
            // scale 1.5 gives 3.0, and the font scale is copied unchanged.
            boolean invalid = restartComposer.M(density) | (dirty & 14) == 4;
            Object cached = restartComposer.y();
            if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
                float scaledDensity = density.getDensity() * scale;
                float fontScale = density.getFontScale();
                DensityImpl density2 = new DensityImpl(scaledDensity, fontScale);
                restartComposer.s(density2);
                cached = density2;
            }
            CompositionProviders.provideSingle(densityLocal.provides((DensityScope2) cached), ComposeLambdas.create(1418338836, new ScaledContent(content), restartComposer), restartComposer, 56);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new FloatContentLambda(scale, content, changed);
        }
    }

    /**
     * Maps each known LaunchSource subtype to a fixed string. Note "CustomizationAPI" differs in
     * case from the class name.
     */
    public static final String typeName(LaunchSource source) {
        // A null source throws NullPointerException.
        source.getClass();
        if (source instanceof LaunchSource.Default) {
            return "Default";
        }
        if (!(source instanceof LaunchSource.ConversationExtension)) {
            if (source instanceof LaunchSource.Article) {
                return "Article";
            }
            if (source instanceof LaunchSource.CustomizationApi) {
                return "CustomizationAPI";
            }
            if (source instanceof LaunchSource.ShowMessaging) {
                return "ShowMessaging";
            }
            // Any other subtype reaches unreachable(). If that returns, the result is null.
            AbortHandler.unreachable();
            return null;
        }
        return "ConversationExtension";
    }
}
