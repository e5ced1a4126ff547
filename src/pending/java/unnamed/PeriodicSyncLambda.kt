/*
 * Zero-argument callback whose kind selects its work. Kind 0 queues a task named for the periodic
 * sync worker and then schedules work.
 */
package unnamed

internal class PeriodicSyncLambda(private val target: Any, private val kind: Int) : Function0<Any?> {
    /**
     * Any nonzero kind takes the factory branch, so the target must be a ValueFactory.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as SyncWorkManager).run {
            val workDatabase = database
            val task = UniqueWorkTask(workDatabase, "PeriodicSyncActivitiesWorker", this)
            workDatabase.u(RunnableLambda(task, 1))
            WorkScheduling.schedule(configuration, workDatabase, schedulers)
            Unit
        }
        else -> (target as ValueFactory).create()
    }
}
