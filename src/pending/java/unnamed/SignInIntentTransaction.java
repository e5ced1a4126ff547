/*
 * Sends a sign-in intent request to the Google Play services sign-in service over Binder; the
 * answer reaches the task completion source through a callback binder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public final class SignInIntentTransaction implements LocationCallbackApi {
  public final GetSignInIntentRequest transaction;

  public SignInIntentTransaction(SignInApiClient api, GetSignInIntentRequest request) {
    this.transaction = request;
  }

  @Override
  public final void accept(Object object, Object completionSource) throws RemoteException {

    final GmsClient sessionClient = (SignInClientImpl) object;
    final TaskCompletionSource callback = (TaskCompletionSource) completionSource;
    // Wrapping the completion source lets the service complete the task when it answers.
    final SignInIntentCallback listener = new SignInIntentCallback(callback);
    final BaseBinderProxy parcelHolder = (SignInService) sessionClient.getService();

    final Parcel parcel = parcelHolder.obtainData();

    final int operationID = ParcelCodec.FLAGS;
    // Parcel fields are positional, so this write order is part of the call's format.
    parcel.writeStrongBinder(listener);
    ParcelCodec.writeParcelable(parcel, this.transaction);
    parcelHolder.transact(parcel, 3);
  }
}
