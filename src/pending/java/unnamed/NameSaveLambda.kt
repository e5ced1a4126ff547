/*
 * Copies source's name into owner.resultStateName when run, and changes nothing else.
 */
package unnamed

class NameSaveLambda(
    val owner: StateMachine,
    val source: ResultState,
) {
    suspend fun run() {
        val s = source.name
        owner.resultStateName = s
    }
}
