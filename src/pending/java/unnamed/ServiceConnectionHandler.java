/*
 * Acts as a Handler callback on the given looper and keeps one ServiceConnectionRecord per service
 * action in the connections map. Message 3 routes a request, dispatching it at once over a live
 * binder or queueing it while the record binds. Message 1 flushes listeners and queued requests.
 * Message 2 retries binding while listeners remain. Message 6 is a 15-second idle timer that
 * unbinds a record once it has no queued requests and no listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Dispatches service requests to per-action {@link ServiceConnectionRecord} instances and releases
 * them once they have nothing left to do.
 */
public final class ServiceConnectionHandler implements Handler.Callback {

  /** Connection records keyed by {@link HealthDataBinding#getServiceAction()}. */
  public final HashMap connections = new HashMap<>();

  public final Context context;

  public final Handler handler;

  /** Payload of messages 4 and 5. */
  public static final class Token {}

  public ServiceConnectionHandler(Context context, Looper mainLooper) {
    this.context = context;
    // The handler sends its messages back to this callback, so handleMessage runs on mainLooper's
    // thread.
    this.handler = new Handler(mainLooper, this);
  }

  @Override
  public boolean handleMessage(Message msg) {
    Handler handler = this.handler;
    switch (msg.what) {
      case 1: {
        // Re-dispatch every tracked and queued request, then restart the release timer.
        ServiceConnectionRecord record = (ServiceConnectionRecord) msg.obj;
        HashMap listeners = record.listeners;
        ConcurrentLinkedQueue<ServiceRequest> requests = record.pendingRequests;
        for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
          Objects.toString(entry.getKey());
          Log.isLoggable("ServiceConnection", 3);
          record.dispatch((ServiceRequest) entry.getValue());
        }
        // The binding's own spec is queued after the listener requests, so it goes out in the same
        // flush.
        requests.add(record.binding.bindingSpec);
        // Iterating over a snapshot and dispatching only when remove succeeds means each queued
        // request is sent once, even if the concurrent queue changes during the loop.
        for (ServiceRequest request : new ArrayList<ServiceRequest>(requests)) {
          if (requests.remove(request)) {
            record.dispatch(request);
          }
        }
        // Removing this record's old timeout before posting a new one restarts the 15000 ms
        // countdown instead of stacking timers.
        handler.removeMessages(6, record);
        handler.sendMessageDelayed(handler.obtainMessage(6, record), 15000L);
        return true;
      }
      case 2: {
        ServiceConnectionRecord record = (ServiceConnectionRecord) msg.obj;
        HealthDataBinding binding = record.binding;
        // With no listeners left there is nothing to rebind for, so the retry is dropped and
        // attempts stays unchanged.
        if (record.listeners.isEmpty()) {
          binding.getClass();
          Log.isLoggable("ServiceConnection", 3);
          return true;
        }
        // Counts the rebind attempts made for this record before it binds again.
        ++record.attempts;
        binding.getClass();
        Log.isLoggable("ServiceConnection", 3);
        record.bind();
        return true;
      }
      case 3: {
        // Route a request to the record for its service action, creating the record if needed.
        ServiceRequest requestMessage = (ServiceRequest) msg.obj;
        HealthDataBinding receivedBinding = requestMessage.getBinding();
        String action = receivedBinding.getServiceAction();
        HashMap connections = this.connections;
        ServiceConnectionRecord call = (ServiceConnectionRecord) connections.get(action);
        // The first request for an action creates and registers its record, so later requests with
        // the same action share that record and its binder.
        if (call == null) {
          ListenerSet listenerSet = new ListenerSet();
          Context context = this.context;
          call = new ServiceConnectionRecord(context, receivedBinding, listenerSet, this);
          connections.put(action, call);
        }
        IBinder binder = call.binder;
        // The binder counts as usable only if it is present and its process is alive. Otherwise
        // the request waits in pendingRequests and bind() is called, and message 1 later flushes
        // the queue.
        if (binder != null && binder.isBinderAlive()) {
          call.dispatch(requestMessage);
        } else {
          call.pendingRequests.add(requestMessage);
          call.bind();
        }
        // Each routed request restarts the idle timer for its record.
        handler.removeMessages(6, call);
        handler.sendMessageDelayed(handler.obtainMessage(6, call), 15000L);
        return true;
      }
      case 4: {
        ((Token) msg.obj).getClass();
        throw null;
      }
      case 5: {
        ((Token) msg.obj).getClass();
        throw null;
      }
      case 6: {
        // Release an idle record once no requests are pending anywhere; otherwise wait again.
        ServiceConnectionRecord linger = (ServiceConnectionRecord) msg.obj;
        // While any message 3, 4 or 5 is queued, the record is left as it is and no new timer is
        // posted.
        if (!handler.hasMessages(3) && !handler.hasMessages(4) && !handler.hasMessages(5)) {
          // Only a record with an empty queue and no listeners is unbound; otherwise the timer is
          // re-armed for another 15 seconds.
          if (linger.pendingRequests.isEmpty() && linger.listeners.isEmpty()) {
            linger.unbind();
            return true;
          }
          handler.removeMessages(6, linger);
          handler.sendMessageDelayed(handler.obtainMessage(6, linger), 15000L);
        }
        return true;
      }
      default:
        // For Handler.Callback, returning false lets the Handler's own handleMessage process
        // unknown message codes.
        return false;
    }
  }
}
