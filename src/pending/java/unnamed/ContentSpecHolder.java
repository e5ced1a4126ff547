package unnamed;

/**
 * Exposes a content spec of type mae.c.
 */
public interface ContentSpecHolder {
    mae.c getContentSpec();
}
