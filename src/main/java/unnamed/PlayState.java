package unnamed;

/**
 * The state a training session is in, from stopped through running and paused to finished.
 * The order matches the ordinal branches of OutdoorOverlayContent: STOP (0) shows the selector
 * panel, READY_TO_START (2) the single action, STARTED (3) the stats with menu and
 * PAUSED_BY_USER (7) the stats with actions.
 */
public enum PlayState {
    STOP,
    PREPARING,
    READY_TO_START,
    STARTED,
    STARTING,
    COUNT_DOWN,
    IN_LOBBY,
    PAUSED_BY_USER,
    PAUSED_BY_EQUIPMENT,
    PAUSED_DATA_STALE,
    PAUSED_EQUIPMENT_DISCONNECTED,
    CONNECT_EQUIPMENT,
    CANNOT_START,
    FINISH
}
