/*
 * Each subscription gets its own scheduler worker and a SubscribeOnObserver, which buffers
 * upstream signals and drains them downstream inside run on that worker. The observer's inherited
 * counter counts pending work: only the signal that raises it from 0 schedules run, and run loops
 * until every counted signal is handled. Upstream queues offered through QueueDisposable are used
 * directly. Downstream may fuse by calling requestFusion, after which it gets onNext(null)
 * wake-ups and polls this queue itself.
 */
package unnamed;

import io.reactivex.exceptions.ProtocolViolationException;

/**
 * Delivers upstream events to the downstream observer on a worker of the given scheduler.
 *
 * @param <T> the value type
 */
public final class SubscribeOnObservable<T> extends UpstreamObservable<T, T> {
    public final SchedulerSource scheduler;
    /**
     * Capacity of the BoundedQueue made when the upstream offers no fusion.
     */
    public final int          prefetch;

    public SubscribeOnObservable(AbstractDecoder source, SchedulerSource scheduler, int prefetch) {
        super(source);
        this.scheduler = scheduler;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeSource(ReactiveObserver<? super T> s) {
        Scheduler.Worker w = scheduler.createWorker();
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(s, w, prefetch);
        source.subscribeActual(parent);
    }

    public static final class SubscribeOnObserver<T> extends NonOfferingQueue<T> implements ReactiveObserver<T>, Runnable {

        public final ReactiveObserver<? super T> downstream;

        public final Scheduler.Worker worker;

        public final int prefetch;

        public SimpleQueue<T> queue;

        public Disposable upstream;

        /**
         * Set by dispose, or once a terminal event has gone downstream; the drain stops at its
         * next check.
         */
        public volatile boolean cancelled;

        public volatile boolean done;
        /**
         * Written before the volatile done flag, so a drain that sees done also sees error.
         */
        public Throwable    error;

        /**
         * Stays 0 when the upstream is not fused; in mode 2, onNext carries no item of its own.
         */
        public int             sourceMode;
        public boolean outputFused;

        public SubscribeOnObserver(ReactiveObserver<? super T> actual, Scheduler.Worker worker, int prefetch) {
            this.downstream = actual;
            this.worker = worker;
            this.prefetch = prefetch;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // A second onSubscribe disposes the new Disposable, reports a protocol error and keeps
            // the first one.
            if (upstream != null) {
                d.dispose();
                ErrorHandler.report(new ProtocolViolationException("Disposable already set!"));
                return;
            }
            this.upstream = d;

            if (d instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) d;

                // 1: synchronous fusion, 2: asynchronous fusion
                int m = qd.requestFusion();
                // In synchronous mode the upstream queue already holds every item, so done is set
                // at once and a drain is scheduled after downstream has its Disposable.
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    done = true;

                    downstream.onSubscribe(this);

                    if (getAndIncrement() == 0) {
                        worker.scheduleNow(this);
                    }
                    return;
                }
                else
                if (m == 2) {
                    // In asynchronous mode items stay in the upstream queue, and each onNext only
                    // triggers a drain.
                    sourceMode = m;
                    queue = qd;

                    downstream.onSubscribe(this);

                    return;
                }
            }

            queue = new BoundedQueue<T>(prefetch);

            downstream.onSubscribe(this);
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            // Mode 2 items are already in the upstream queue, so nothing is offered here.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            // For example, a counter of 0 becomes 1 and run is scheduled. If run is already
            // active, the counter goes from 1 to 2 and run makes another pass instead of being
            // scheduled twice.
            if (getAndIncrement() == 0) {
                worker.scheduleNow(this);
            }
        }

        @Override
        public final void onError(Throwable e) {
            // An error after termination goes to ErrorHandler, never downstream.
            if (done) {
                ErrorHandler.report(e);
                return;
            }

            error = e;
            done = true;
            if (getAndIncrement() == 0) {
                worker.scheduleNow(this);
            }
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                if (getAndIncrement() == 0) {
                    worker.scheduleNow(this);
                }
            }
        }

        @Override
        public final void dispose() {
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                worker.dispose();

                // The queue is cleared here only when no drain is running and downstream does not
                // own it through fusion; a running drain clears it in checkTerminated instead.
                if (!outputFused && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        /**
         * Decides whether to stop. Cancelled clears the queue. Done with an error clears the queue
         * and emits the error even if items remain. Done and empty emits completion. Both of the
         * last two paths dispose the worker.
         */
        public final boolean checkTerminated(boolean d, boolean empty, ReactiveObserver<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    queue.clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else
                if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }

            return false;
        }

        @Override
        public final void run() {
            // In output-fused mode downstream polls the queue itself, so each pass only sends
            // onNext(null) as a wake-up. The pass stops early on an error and ends with a terminal
            // event once done was seen.
            if (outputFused) {
                int missed = 1;

                for (;;) {
                    if (cancelled) {
                        return;
                    }

                    boolean d = done;
                    Throwable ex = error;

                    if (d && ex != null) {
                        cancelled = true;
                        downstream.onError(error);
                        worker.dispose();
                        return;
                    }

                    downstream.onNext(null);

                    if (d) {
                        cancelled = true;
                        ex = error;
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        worker.dispose();
                        return;
                    }

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                return;
            }

            int missed = 1;

            SimpleQueue<T> q = queue;
            ReactiveObserver<? super T> a = downstream;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
                for (;;) {
                    // done is read before poll, so an empty poll with d true means nothing more
                    // can arrive.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown; any other poll failure disposes upstream,
                        // clears the queue and ends with onError.
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                // Subtracts the signals handled in this pass; a nonzero result means more arrived
                // meanwhile, and the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public final int requestFusion() {
            // Always grants asynchronous mode 2 and switches run to the wake-up path.
            outputFused = true;
            return 2;
        }

        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final void clear() {
            queue.clear();
        }
    }
}
