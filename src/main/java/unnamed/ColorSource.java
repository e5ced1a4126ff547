package unnamed;

/** Gives a colour as a packed Compose colour long. */
public interface ColorSource {
    long value();
}
