package unnamed;

/**
 * The three slot wrappers are built once when the class loads, so every use shares the same
 * instances.
 */
public final class ComposableSlots {
    public static final ComposableContent4 bodyContent;
    public static final ComposableContent4 footerContent;
    public static final ComposableContent4 headerContent;

    static {
        HeaderSlotLambda header = new HeaderSlotLambda();
        headerContent = new ComposableContent4(header, false, -504933937);
        BodySlotLambda body = new BodySlotLambda();
        bodyContent = new ComposableContent4(body, false, 833829486);
        FooterSlotLambda footer = new FooterSlotLambda();
        footerContent = new ComposableContent4(footer, false, 1650964340);
    }
}
