/*
 * Enum of three run states, in declaration order: waiting, running, paused.
 */
package unnamed;

public enum RunningState {
    WAIT_FOR_RUNNING,
    RUNNING,
    PAUSE
}
