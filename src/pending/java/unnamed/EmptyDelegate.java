package unnamed;

public final class EmptyDelegate implements UpdateListener {
}
