/*
 * createWorkDatabase builds the parts a WorkManagerCore needs, in dependency order. It creates a
 * StateListener from aVar.c, then the work database on that listener's executor, a tracker
 * factory, a processor and the scheduler list, and passes them all to the core. A test resource
 * flag chooses the database builder. One builder has no name and allows main-thread queries; the
 * other is named androidx.work.workdb and has its own open-helper factory.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Objects;

public final class WorkManagerInitializer implements ChainableAction {
    public static final WorkManagerInitializer primary = new WorkManagerInitializer();
    public static final WorkManagerInitializer secondary = new WorkManagerInitializer();
    public static ManagerInstance instance = null;
    public static final int flags = 0;

    public static final WorkManagerCore createWorkDatabase(final Context context, androidx.work.a aVar) {
        // These getClass calls make a null context or aVar fail before any database work starts.
        context.getClass();
        aVar.getClass();
        StateListener stateListener = new StateListener(aVar.c);
        Context applicationContext2 = context.getApplicationContext();
        applicationContext2.getClass();
        TaskExecutor taskExecutor = stateListener.taskExecutor;
        taskExecutor.getClass();
        Clock clock = aVar.d;
        boolean z = context.getResources().getBoolean(R.bool.androidx_work_test_force_in_memory_work_manager);
        clock.getClass();
        AppDatabase.Builder builder;
        if (z) {
            builder = new AppDatabase.Builder<>(applicationContext2, WorkDatabase.class, null);
            builder.allowMainThreadQueries = true;
        } else {
            // Persistent path: a named database file plus an explicit open-helper factory built
            // from the application context.
            builder = RoomBuilders.databaseBuilder(applicationContext2, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new SupportOpenHelperFactory(applicationContext2);
        }
        // Database queries run on the StateListener's task executor. The same listener is later
        // handed to the trackers, the processor, the scheduler factory and the core.
        builder.queryExecutor = taskExecutor;
        // The cleanup callback gets the Clock from aVar.d and is registered before build().
        CleanupCallback callback = new CleanupCallback(clock);
        builder.callbacks.add(callback);
        // Migrations are registered one version step at a time. RescheduleMigration covers 2 to 3,
        // 5 to 6, 10 to 11 and 21 to 22 with the application context. Migration9To10 is also built
        // with the context, and the rest are shared objects.
        builder.addMigrations(Migration1To2.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext2, 2, 3));
        builder.addMigrations(Migration3To4.INSTANCE);
        builder.addMigrations(Migration4To5.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext2, 5, 6));
        builder.addMigrations(Migration6To7.INSTANCE);
        builder.addMigrations(Migration7To8.INSTANCE);
        builder.addMigrations(Migration8To9.MIGRATION_8_9);
        builder.addMigrations(new Migration9To10(applicationContext2));
        builder.addMigrations(new RescheduleMigration(applicationContext2, 10, 11));
        builder.addMigrations(Migration11To12.INSTANCE);
        builder.addMigrations(Migration12To13.INSTANCE);
        builder.addMigrations(Migration14To15.INSTANCE);
        builder.addMigrations(Migration15To16.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext2, 21, 22));
        // Both flags are set after every migration is added, so build() sees them together with
        // the full migration list.
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        WorkDatabase workDatabase = (WorkDatabase) builder.build();
        // requireNonNull makes a null application context fail here with a NullPointerException.
        Context applicationContextRequireNonNull = Objects.requireNonNull(context.getApplicationContext());
        SensorProviderFactory trackerManager = new SensorProviderFactory(applicationContextRequireNonNull, stateListener);
        WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), aVar, stateListener, workDatabase);
        SchedulersFactory factory = SchedulersFactory.FACTORY;
        factory.getClass();
        // The factory receives every part built so far, so it must run after the database,
        // trackers and processor exist. Its result is cast to List.
        List schedulers = (List) factory.invoke(context, aVar, stateListener, workDatabase, trackerManager, processor);
        // Each call builds a new database and a new core; the result is returned and not kept in
        // the static instance field.
        return new WorkManagerCore(context.getApplicationContext(), aVar, stateListener, workDatabase, schedulers, processor, trackerManager);
    }

    @Override // unnamed.ChainableAction
    public Object then(Task task) {
        com.google.android.gms.common.api.a aVar = ApiConstants.API;
        return null;
    }
}
