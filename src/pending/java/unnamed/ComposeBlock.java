package unnamed;

/**
 * Callback taking two ints and a composer.
 */
public interface ComposeBlock {
    void invoke(int first, int second, androidx.compose.runtime.a composer);
}
