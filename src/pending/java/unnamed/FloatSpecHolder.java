package unnamed;

@kotlin.Deprecated(message = "")
public final class FloatSpecHolder {
    public static final AnchoredSpringSpec<Float> defaultFloatSpec = new AnchoredSpringSpec<>(null, 7);
}
