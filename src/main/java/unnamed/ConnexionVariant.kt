package unnamed

/**
 * The ways an equipment connection step can be opened; screens pick their content by entry.
 */
enum class ConnexionVariant {
    EQUIPMENT_DISCOVERY_PLAIN_SEARCH,
    EQUIPMENT_DISCOVERY_MULTIPLE_PROTOCOL_SEARCH_INFO,
    EQUIPMENT_MOCK_ADDING,
    OPTICAL_SENSOR_CONNECTION_PROCESS,
}
