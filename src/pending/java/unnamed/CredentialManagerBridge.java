/*
 * Turns the callback-based credential provider calls into coroutine results. Each method wraps the
 * caller's intercepted continuation in a CancellableSuspension, attaches a CancellationSignal
 * through v, and builds a callback that holds the suspension. It then resolves a provider with
 * CredentialProviderResolver, and the method's return value comes from the suspension's q().
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CredentialManagerBridge {
    public final Object context;

    public CredentialManagerBridge(Object context) {
        this.context = context;
    }


  public Object createCredential(Context context, CredentialPasswordRequest credentialPasswordRequest, CreateCredentialContinuation continuation) {
    CancellableSuspension cancellableContinuation = new CancellableSuspension(1, CoroutineIntrinsicsKt.intercepted(continuation));
    cancellableContinuation.t();
    final CancellationSignal cancellationSignal = new CancellationSignal();
    cancellableContinuation.v(new CancelSignalOnCreateFailure(cancellationSignal));
    CreateCredentialCallback createCallback = new CreateCredentialCallback(cancellableContinuation);
    DirectExecutor5 executor = new DirectExecutor5();
    // getClass() on the argument makes a null context fail here, before any provider work.
    context.getClass();



      // The provider is looked up from the context field, while the request itself goes to the
      // context argument.
      CredentialProviderBackend provider = CredentialProviderResolver.resolveCredentialProvider(new CredentialProviderResolver(((Context) this.context)));

      // Without a provider, the callback receives a configuration exception instead of a provider
      // result.
      if (provider == null) {

          createCallback.a(new CreateCredentialProviderConfigurationException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
      } else {

          // The same signal and callback go to the provider, which runs the callback through
          // DirectExecutor5.
          provider.onCreateCredential(context, credentialPasswordRequest, cancellationSignal, executor, createCallback);
      }


      Object q = cancellableContinuation.q();
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      return q;
  }

    public Object getCredential(Context context, CredentialGetRequest request, GetCredentialContinuation continuation) {
        // Same sequence as createCredential, except that the provider is resolved from the context
        // argument.
        CancellableSuspension cancellableContinuation = new CancellableSuspension(1, CoroutineIntrinsicsKt.intercepted(continuation));
        cancellableContinuation.t();
        final CancellationSignal cancellationSignal = new CancellationSignal();
        cancellableContinuation.v(new CancelSignalOnFailure(cancellationSignal));
        CredentialResultCallback credentialResultCallback = new CredentialResultCallback(cancellableContinuation);
        DirectExecutor5 executor = new DirectExecutor5();
        context.getClass();
        CredentialProviderBackend provider = CredentialProviderResolver.resolveCredentialProvider(new CredentialProviderResolver(context));
        // With no provider, the error goes through the same result callback the provider would
        // have used.
        if (provider == null) {
            credentialResultCallback.onError(new GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            provider.onGetCredential(context, request, cancellationSignal, executor, credentialResultCallback);
        }
        Object q = cancellableContinuation.q();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return q;
    }
}
