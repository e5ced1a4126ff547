package unnamed;

public final class ComposableSingletons4 {
    public static final ComposableContent4 lambda1;

    public static final ComposableContent4 lambda2;

    public static final ComposableContent4 lambda3;

    static {
        // Each lambda is built once and shared; the int passed is its fixed composition key.
        TrainingCompleteContent trainingCompleteContent = new TrainingCompleteContent();
        lambda1 = new ComposableContent4(trainingCompleteContent, false, 593933818);
        CountContent countContent = new CountContent();
        lambda2 = new ComposableContent4(countContent, false, -595005682);
        TrainingCompleteContentVariants contentVariants = new TrainingCompleteContentVariants(0);
        lambda3 = new ComposableContent4(contentVariants, false, 2040663628);
    }
}
