package unnamed;

/**
 * The state a training session is in, from stopped through running and paused to finished.
 * No file fixes the order. It is chosen so that the ordinal branches of OutdoorOverlayContent
 * (0 selector panel, 2 single action, 3 stats with menu, 7 stats with actions) fall on STOP,
 * READY_TO_START, STARTED and PAUSED_BY_USER.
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
