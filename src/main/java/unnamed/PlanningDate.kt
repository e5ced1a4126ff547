package unnamed

/**
 * Which day a planned multiplayer session falls on, as MultiplayerPlanningState works it out from
 * the selected start; parcelled by constant name.
 */
enum class PlanningDate {
    TODAY,
    TOMORROW,
    OTHER
}
