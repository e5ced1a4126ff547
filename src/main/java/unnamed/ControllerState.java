package unnamed;

/**
 * The state a ScrollableController exposes.
 */
public class ControllerState {
}
