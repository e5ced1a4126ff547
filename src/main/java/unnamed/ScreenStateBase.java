package unnamed;

/**
 * Base of the screen state objects.
 */
public abstract class ScreenStateBase {
}
