package unnamed;

public final class ThreadPolicies {
    public static final ComposableContent4 ioPolicy;
    public static final ComposableContent4 mainPolicy;

    static {
        IoPolicyContent ioContent = new IoPolicyContent(0);
        ioPolicy = new ComposableContent4(ioContent, false, -1837788423);
        mainPolicy = new ComposableContent4(new MainPolicyContent(0), false, -50071513);
    }
}
