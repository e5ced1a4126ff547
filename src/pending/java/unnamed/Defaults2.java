package unnamed;

public final class Defaults2 {
    public static final PersistentCompositionLocalMap defaultStyle = PersistentCompositionLocalMap.EMPTY;
}
