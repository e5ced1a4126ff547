package unnamed;

public final class ComposableLambdaHolder {
    public static final lx3 contentLambda;

    static {
        i64 content = new i64();
        // Created once at class initialization; every reader shares this lx3 instance.
        contentLambda = new lx3(content, false, -799588961);
    }
}
