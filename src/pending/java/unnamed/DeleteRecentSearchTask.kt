/*
 * Deletes a term from the database, then relays the unit-defaults response built from the deleted
 * rows to the emitter.
 */
package unnamed

internal suspend fun deleteRecentSearchTask(
    emitter: ResponseCollector,
    repository: UserRepository3,
    term: String,
) {
    val rows = repository.database.deletePopularTerm(term)
    relayAll(
        emitter,
        repository.requestUnitDefaults(
            rows,
            "deleteRecentlySearched",
            FallbackProvider(3),
        ),
    )
}
