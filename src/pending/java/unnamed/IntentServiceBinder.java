/*
 * Binder that accepts intent requests only from its own app, runs each one on the enhanced intent
 * service's executor, and completes the request when the processing task finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.EnhancedIntentService$a;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentServiceBinder extends Binder {
   public final EnhancedIntentService$a service;

   public IntentServiceBinder(EnhancedIntentService$a service) {
      this.service = service;
   }

   public final void processIntent(IntentBindConnection.BindRequest request) {
      // Callers with another uid get a SecurityException before any work is queued.
      if (Binder.getCallingUid() == android.os.Process.myUid()) {
         Log.isLoggable("FirebaseMessaging", 3);

         Intent intent = request.intent;
         EnhancedIntentService intentService = this.service.this$0;
         int ignored = EnhancedIntentService.g;
         // The runnable completes this source, and the CompletionListener, registered with a
         // DirectExecutor5, then finishes the bind request.
         TaskCompletionSource completion = new TaskCompletionSource();
         IntentProcessingRunnable task = new IntentProcessingRunnable(intentService, intent, completion, 1);
         // Work is handed to the service's executor field b, so processIntent returns before the
         // intent is handled.
         intentService.b.execute(task);
         DirectExecutor5 executor = new DirectExecutor5();
         CompletionListener listener = new CompletionListener(request);
         completion.task.addOnCompleteListener(executor, listener);
      } else {
         throw new SecurityException("Binding only allowed within app");
      }
   }
}
