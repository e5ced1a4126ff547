/*
 * Function reference with six arguments that builds the list of work schedulers. FACTORY names the
 * target as createSchedulers on WorkManagerInitializer, with arity 6. Each call to invoke creates
 * a JobSchedulerImpl from the context, database and configuration, and enables the
 * SystemJobService component. It then returns that scheduler together with a BackgroundScheduler,
 * and the BackgroundScheduler and its EventDispatcher5 share the same processor and task
 * scheduler.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReferenceImpl

class SchedulersFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function6<Context, Configuration, TaskScheduler, WorkDatabase, SensorProviderFactory, WorkProcessor, Any> {

    companion object {
        /**
         * Shared instance whose signature string is the JVM descriptor of createSchedulers, which
         * takes Context, Configuration, TaskExecutor, WorkDatabase, Trackers and Processor and
         * returns a List.
         */
        @JvmField
        val FACTORY = SchedulersFactory(
            6,
            WorkManagerInitializer::class.java, "createSchedulers",
            "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
            1
        )
    }

    override fun invoke(
        context: Context,
        configuration: Configuration,
        scheduler: TaskScheduler,
        database: WorkDatabase,
        sensorProviderFactory: SensorProviderFactory,
        processor: WorkProcessor
    ): Any {
        val schedulerId: Int = SchedulerFlags.schedulerId
        val jobScheduler = JobSchedulerImpl(context, database, configuration)
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        WorkTagFactory.getInstance()
        val processorRef = processor
        val schedulerRef = scheduler
        // The list always holds exactly two schedulers, with the job scheduler first and the
        // background scheduler second.
        return ListFactory.listOf(
            arrayOf<WorkScheduler>(
                jobScheduler, BackgroundScheduler(
                    context,
                    configuration,
                    sensorProviderFactory,
                    processorRef,
                    EventDispatcher5(processorRef, schedulerRef),
                    schedulerRef
                )
            )
        )
    }
}
