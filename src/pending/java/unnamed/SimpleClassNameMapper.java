package unnamed;

public final class SimpleClassNameMapper implements ValueFunction {
    @Override // unnamed.ValueFunction
    public final Object apply(Object obj) {
        return ((Extractor) obj).getTarget().getClass().getSimpleName();
    }
}
