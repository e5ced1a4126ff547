package unnamed;

/**
 * Which way a level control moves the equipment's level: down (0) or up (1).
 */
public enum ResistanceLevel {
    DECREASE,
    INCREASE
}
