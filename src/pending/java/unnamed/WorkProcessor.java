/*
 * Starts, tracks and stops background work items keyed by work spec id. startWork reads the spec
 * from WorkDatabase and turns away stale generations and repeat requests by posting a
 * StartFailureNotifier. Otherwise it builds a DataFetcher, launches its work in a coroutine and
 * records it in mPendingWorkMap and mForegroundWorkMap. stopWork and removeWorker take a worker
 * back out, interruptWorker cancels its job, and mLock guards the maps and the listener list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class WorkProcessor {
    public final Context mAppContext;
    public final androidx.work.a mConfiguration;
    /**
     * Searched before mPendingWorkMap. stopWork leaves any id found here running, and removeWorker
     * stops the foreground service once this map becomes empty.
     */
    public final HashMap mEnqueuedWorkMap;
    public final ArrayList mExecutionListeners;
    public final Object mLock;
    public final HashMap mPendingWorkMap;
    /**
     * Released and set back to null by removeWorker once mEnqueuedWorkMap is empty; null means
     * there is nothing to release.
     */
    public PowerManager.WakeLock mStartStopWakeLock;
    public final StateListener mWorkTaskExecutor;
    public final WorkDatabase mWorkDatabase;
    public final HashSet mCancelledIds = new HashSet();
    /**
     * Maps a work spec id to the set of WorkItem requests that share its current run. startWork
     * keeps every member on one generation, and stopWork acts only on members of this set.
     */
    public final HashMap mForegroundWorkMap = new HashMap();

    static {
        WorkTagFactory.buildTag("Processor");
    }

    public WorkProcessor(Context context, androidx.work.a configuration, StateListener workTaskExecutor, WorkDatabase database) {
        this.mAppContext = context;
        this.mConfiguration = configuration;
        this.mWorkTaskExecutor = workTaskExecutor;
        this.mWorkDatabase = database;
        this.mPendingWorkMap = new HashMap();
        this.mEnqueuedWorkMap = new HashMap();
        this.mExecutionListeners = new ArrayList();
        this.mStartStopWakeLock = null;
        this.mLock = new Object();
    }

    /**
     * Cancels the worker's job with a WorkerStoppedException carrying the reason and returns true;
     * a null worker cancels nothing and returns false.
     */
    public static boolean interruptWorker(DataFetcher worker, int reason) {
        if (worker != null) {
            worker.workerJob.cancel(new WorkerStoppedException(reason));
            WorkTagFactory.getInstance().getClass();
            return true;
        }
        WorkTagFactory.getInstance().getClass();
        return false;
    }

    public final void addExecutionListener(SelectionListener2 executionListener) {
        synchronized (this.mLock) {
            this.mExecutionListeners.add(executionListener);
        }
    }

    public final DataFetcher removeWorker(String workSpecId) {
        // stopWork calls this method while holding mLock; the synchronized block below re-enters
        // that same monitor, which Java allows.
        DataFetcher worker = (DataFetcher) this.mEnqueuedWorkMap.remove(workSpecId);
        boolean wasEnqueued = worker != null;
        if (!wasEnqueued) {
            worker = (DataFetcher) this.mPendingWorkMap.remove(workSpecId);
        }
        this.mForegroundWorkMap.remove(workSpecId);
        if (wasEnqueued) {
            synchronized (this.mLock) {
                // For example, with two ids in mEnqueuedWorkMap, removing the first sends nothing,
                // while removing the second empties the map and sends the stop intent.
                if (this.mEnqueuedWorkMap.isEmpty()) {
                    Context context = this.mAppContext;
                    // read only for its class-initialisation side effect
                    int dispatcherInit = ForegroundDispatcher.INIT_TOKEN;
                    Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
                    intent.setAction("ACTION_STOP_FOREGROUND");
                    try {
                        this.mAppContext.startService(intent);
                    } catch (Throwable th) {
                        WorkTagFactory.getInstance().getClass();
                    }
                    PowerManager.WakeLock wakeLock = this.mStartStopWakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        this.mStartStopWakeLock = null;
                    }
                }
            }
        }
        return worker;
    }

    public final ItemState2 getWorkSpec(String workSpecId) {
        synchronized (this.mLock) {
            DataFetcher worker = getWorker(workSpecId);
            if (worker == null) {
                return null;
            }
            return worker.workSpec;
        }
    }

    public final DataFetcher getWorker(String workSpecId) {
        DataFetcher dataFetcher = (DataFetcher) this.mEnqueuedWorkMap.get(workSpecId);
        return dataFetcher == null ? (DataFetcher) this.mPendingWorkMap.get(workSpecId) : dataFetcher;
    }

    public final boolean isEnqueued(String workSpecId) {
        boolean z;
        synchronized (this.mLock) {
            z = getWorker(workSpecId) != null;
        }
        return z;
    }

    public final void removeExecutionListener(SelectionListener2 executionListener) {
        synchronized (this.mLock) {
            this.mExecutionListeners.remove(executionListener);
        }
    }

    public final boolean startWork(WorkItem runtimeExtras, WorkerParameters.a extras) {
        WorkGenerationalId workGenerationalId = runtimeExtras.id;
        String str = workGenerationalId.workSpecId;
        ArrayList arrayList = new ArrayList();
        // The same list is handed to WorkSpecLookup and later to the DataFetcher builder, and the
        // spec is returned by the database call.
        ItemState2 itemState2 = (ItemState2) this.mWorkDatabase.u((new WorkSpecLookup(this, arrayList, str))::call);
        if (itemState2 == null) {
            WorkTagFactory logger = WorkTagFactory.getInstance();
            workGenerationalId.toString();
            logger.getClass();
            this.mWorkTaskExecutor.callbackExecutor.execute(new StartFailureNotifier(this, workGenerationalId));
            return false;
        }
        synchronized (this.mLock) {
            if (isEnqueued(str)) {
                Set set = (Set) this.mForegroundWorkMap.get(str);
                // The first request's generation stands for the whole run. For example, a run at
                // generation 2 accepts another generation-2 request into its set, while a
                // generation-3 request is turned away; both paths return false.
                WorkGenerationalId workGenerationalId2 = ((WorkItem) set.iterator().next()).id;
                if (workGenerationalId2.generation == workGenerationalId.generation) {
                    set.add(runtimeExtras);
                    WorkTagFactory logger2 = WorkTagFactory.getInstance();
                    workGenerationalId.toString();
                    logger2.getClass();
                } else {
                    this.mWorkTaskExecutor.callbackExecutor.execute(new StartFailureNotifier(this, workGenerationalId));
                }
                return false;
            }
            // The stored spec must be on the requested generation; for example, a spec at
            // generation 3 and a request for generation 2 fail here.
            if (itemState2.generation != workGenerationalId.generation) {
                this.mWorkTaskExecutor.callbackExecutor.execute(new StartFailureNotifier(this, workGenerationalId));
                return false;
            }
            DataFetcher.Builder builder = new DataFetcher.Builder(this.mAppContext, this.mConfiguration, this.mWorkTaskExecutor, this, this.mWorkDatabase, itemState2, arrayList);
            DataFetcher dataFetcher = new DataFetcher(builder);
            // Each run gets its own job on the worker's dispatcher, and its completion listener
            // runs on the callback executor.
            CoroutineScope launched = FutureLauncher.launch(dataFetcher.taskExecutor.dispatcher.plus(AwaitUtils.createJob()), new DoWorkLambda(dataFetcher, null));
            WorkCompletionListener completionListener = new WorkCompletionListener(this, launched, dataFetcher);
            StateListener.CallbackExecutor executor = this.mWorkTaskExecutor.callbackExecutor;
            launched.future.addListener(completionListener, executor);
            this.mPendingWorkMap.put(str, dataFetcher);
            HashSet set2 = new HashSet();
            set2.add(runtimeExtras);
            this.mForegroundWorkMap.put(str, set2);
        }
        WorkTagFactory logger3 = WorkTagFactory.getInstance();
        workGenerationalId.toString();
        logger3.getClass();
        return true;
    }

    /**
     * Acts only when this exact request belongs to the current run and the id is absent from
     * mEnqueuedWorkMap; cancellation happens after mLock has been released.
     */
    public final void stopWork(WorkItem runtimeExtras, int reason) {
        DataFetcher removedWorker;
        String str = runtimeExtras.id.workSpecId;
        synchronized (this.mLock) {
            if (this.mEnqueuedWorkMap.get(str) != null) {
                WorkTagFactory.getInstance().getClass();
                return;
            }
            Set set = (Set) this.mForegroundWorkMap.get(str);
            // A request that never joined the run, such as one that startWork turned away, leaves
            // the worker untouched.
            if (set == null || !set.contains(runtimeExtras)) {
                return;
            }
            removedWorker = removeWorker(str);
        }
        interruptWorker(removedWorker, reason);
    }
}
