/*
 * Collects the host's style events, passing each one to a TerrainStyleCollector.
 */
package unnamed

suspend fun collectTerrainStyle(
    styleHost: StyleHost,
    terrainHolder: TerrainHolder,
    terrainState: TerrainHolder
) {
    styleHost.styleEvents.flow.collect(TerrainStyleCollector(terrainHolder, terrainState, styleHost))
}
