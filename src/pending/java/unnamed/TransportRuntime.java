/*
 * Process-wide runtime holding two clocks, an event store and a work scheduler. initialize must
 * run first: it builds the ServiceComponent once under a class lock, and getInstance then returns
 * the runtime from that component's clockProvider. Constructing the runtime queues a
 * DeferredUpdate on the work initializer's executor. createJob turns a Destination into a
 * transport context for the "cct" backend and wraps it, the encoding set and this runtime in a
 * TransportFactoryImpl.
 */
package unnamed;

import android.content.Context;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class TransportRuntime {

  /**
   * volatile makes the component written inside the synchronized block visible to the unlocked
   * reads in getInstance and in the outer check of initialize.
   */
  public static volatile ServiceComponent instance;

  public final Clock2 wallClock;
  public final Clock2 uptimeClock;
  public final DrawCallback eventStore;
  public final WorkScheduler scheduler;

  public TransportRuntime(
      Clock2 wallClock,
      Clock2 uptimeClock,
      DrawCallback eventStore,
      WorkScheduler scheduler,
      WorkInitializer workInitializer) {
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
    this.eventStore = eventStore;
    this.scheduler = scheduler;

    workInitializer.executor.execute(new DeferredUpdate(workInitializer));
  }

  /**
   * Returns the shared instance.
   *
   * <p>Using this method requires {@link #initialize(Context)} to be called prior.
   */
  public static TransportRuntime getInstance() {
    ServiceComponent component = instance;
    if (component != null) {
      return component.clockProvider.get();
    }
    // Reached when initialize has not yet built the component; the return null runs only if
    // throwIllegalState returns.
    CoroutineErrors.throwIllegalState("Not initialized!");
    return null;
  }

  public static void initialize(Context applicationContext) {
    if (instance == null) {

      synchronized (TransportRuntime.class) {
        // Checked again under the lock because another thread may have built the component between
        // the first check and taking the lock.
        if (instance == null) {
          AppComponentBuilder builder = new AppComponentBuilder();
          Objects.requireNonNull(applicationContext);
          builder.context = applicationContext;
          instance = builder.build();
        }
      }
    }
  }

  public final TransportFactoryImpl createJob(Destination destination) {
    Set<Encoding> c;

    if(destination != null) {
       c = Collections.unmodifiableSet(Destination.supportedEncodings);
    } else {
      c = Collections.singleton(new Encoding("proto"));
    }

    TransportContextImpl.Builder builder = TransportContext.builder();

    // A null destination throws NullPointerException here, before any extras are built.
    Objects.requireNonNull(destination);
    builder.backendName = "cct";

    byte[] b;

    final String endpoint = destination.endpoint;
    final String apiKey = destination.apiKey;

    // Extras stay null only when both endpoint and key are null; otherwise "1$", the endpoint, a
    // backslash and the key (or "" when absent) are passed to StringConcat.join and the result is
    // encoded as UTF-8 bytes.
    if(apiKey == null && endpoint == null) {
      b = null;
    } else {
      b = StringConcat.join("1$", endpoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
    }

    builder.extras = b;
    TransportContextImpl context = builder.build();

    return new TransportFactoryImpl(c, context, this);
  }
}
