/*
 * Reads the memberships inside an IMMEDIATE transaction. It returns an empty set when the source
 * is already in a transaction or when the query throws SQLException.
 */
package unnamed

import android.database.SQLException

class TransactionQuery(private val repository: StateMachine2) {
    suspend fun invoke(dataSource: DataSource): Set<Membership> {
        if (dataSource.inTransaction()) {
            return emptySet()
        }
        var result = emptySet<Membership>()
        try {
            return dataSource.withTransaction(DataSource.LoadMode.IMMEDIATE) {
                repository.queryMemberships(
                    it
                )
            }
        } catch (unimportant: SQLException) {}
        return result
    }
}
