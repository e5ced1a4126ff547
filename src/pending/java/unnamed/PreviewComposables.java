package unnamed;

public final class PreviewComposables {
    public static final ComposableContent4 PreviewContent = new ComposableContent4(PreviewSampleA.INSTANCE, false, 1121996006);

    static {
        PreviewSampleB sample = PreviewSampleB.INSTANCE;
        // This second instance is constructed but never stored.
        new ComposableContent4(sample, false, 1716959002);
    }
}
