/*
 * Binder stub for a custom tabs service: calls are checked against the interface descriptor, then
 * each code from 2 to 14 reads its arguments from the parcel in a fixed order, checks the session
 * where required and calls into the service, writing a no-exception marker and an int result into
 * the reply. Other codes go to Binder's default handling. Optional parcelables travel as an int
 * presence flag followed by the payload, both when read and when written.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService$a;

public interface ICustomTabsService extends IInterface {
	/**
	 * Each '$' is replaced with '.', giving the dotted interface name that callers must write as
	 * their interface token.
	 */
	static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$','.');

	final class ParcelUtils {
		/**
		 * Reads the presence int written before an optional parcelable: 0 means null and nothing
		 * more is read; any other value lets the creator read the object that follows.
		 */
		public static Object readNullableParcelable(Parcel _parcel, final Parcelable.Creator _creator) {
			int _present;
		    _present = _parcel.readInt();
			if (_present != 0) {
			    return _creator.createFromParcel(_parcel);
			}
			return null;
        }
	}

    abstract class CustomTabsServiceStub extends Binder implements ICustomTabsService {

	    @Override public final IBinder asBinder() {
		    return this;
	    }

	    @Override public final boolean onTransact(int code, Parcel _parcels, Parcel _reply, int flags) throws RemoteException {
			CustomTabsService$a service;
		    String descriptor = ICustomTabsService.DESCRIPTOR;

			// 1 to 16777215 is the span from IBinder.FIRST_CALL_TRANSACTION to
			// LAST_CALL_TRANSACTION; enforceInterface throws a SecurityException when the caller's
			// token does not match the descriptor, so such calls never reach the switch.
			if (code >= 1 && code <= 16777215) {
				_parcels.enforceInterface(descriptor);
			}

			// 1598968902 is IBinder.INTERFACE_TRANSACTION, which lies outside the checked span and
			// is answered with the descriptor alone.
			if (code == 1598968902) {
				_reply.writeString(descriptor);

				return true;
			}
			// Each case must read its fields in the order and types the caller wrote them, or
			// every later read takes the wrong bytes.
			switch (code) {
				case 2: {
			    	// Case 2 takes one long and replies with the service's boolean as 1 or 0.
			    	_parcels.readLong();

				    service = (CustomTabsService$a) this;
				    boolean i = service.this$0.i();

				    _reply.writeNoException();
				    _reply.writeInt(i ? 1 : 0);

				    return true;
		        }

				case 3: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

					service = (CustomTabsService$a) this;

				    // Case 3 makes no session check and passes the callback to k with null as the
				    // second argument.
				    boolean k = service.k(sessionCallback, null);

				    _reply.writeNoException();
    				_reply.writeInt(k ? 1 : 0);

					return true;
				}

				case 4: {
				    SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

				    Uri uri = (Uri) ParcelUtils.readNullableParcelable(_parcels, Uri.CREATOR);
					Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    // A typed list of bundles follows the extras in this call's parcel and is
				    // consumed here.
				    _parcels.createTypedArrayList(Bundle.CREATOR);

				    service = (CustomTabsService$a) this;
				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    // A session is rejected only when both the callback and the PendingIntent
				    // derived from the extras are null; then a warning is logged and false is
				    // returned with nothing written to the reply.
				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }
				    boolean b = service.this$0.b();

			        _reply.writeNoException();
				    _reply.writeInt(b ? 1 : 0);

				    return true;
				}

				case 5: {
				    _parcels.readString();

				    Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    Bundle result = ((CustomTabsService$a) this).this$0.a();

				    _reply.writeNoException();

				    // The reply mirrors readNullableParcelable: 1 followed by the bundle, or 0
				    // alone when the service returns null.
				    if (result != null) {
				    	_reply.writeInt(1);
				        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
				        result.writeToParcel(_reply, 1);

				        return true;
				    }

				  	_reply.writeInt(0);

				  	return true;
				}

				case 6: {
				    SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

					Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    service = (CustomTabsService$a) this;
				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }
				    boolean g = service.this$0.g();

	       			_reply.writeNoException();
				    _reply.writeInt(g ? 1 : 0);

				    return true;
				}

				case 7: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

					Uri uri = (Uri) ParcelUtils.readNullableParcelable(_parcels, Uri.CREATOR);

				    service = (CustomTabsService$a) this;

				    // Case 7 checks the callback alone, so a null callback fails here; this case
				    // reads no extras bundle.
				    if (sessionCallback == null) {
				        SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }
				    Bundle bundle = new Bundle();
				    boolean f = service.this$0.f();

				    _reply.writeNoException();
				    _reply.writeInt(f ? 1 : 0);

				    return true;
				}

				case 8: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

				    _parcels.readString();

					Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    service = (CustomTabsService$a) this;
				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }
				    // Case 8 writes the service's int result as it is, not as a 0 or 1 flag.
				    int d = service.this$0.d();

				    _reply.writeNoException();
				    _reply.writeInt(d);

				    return true;
				}

				case 9: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

				    _parcels.readInt();

					Uri uri = (Uri) ParcelUtils.readNullableParcelable(_parcels, Uri.CREATOR);

					Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    service = (CustomTabsService$a) this;
				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }
				    boolean h = service.this$0.h();

				    _reply.writeNoException();
				    _reply.writeInt(h ? 1 : 0);

				    return true;
				}

				case 10: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

					Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    service = (CustomTabsService$a) this;

				    // Case 10 passes the PendingIntent from the extras to k and makes no session
				    // check of its own.
				    boolean k = service.k(sessionCallback, CustomTabsService$a.e(extrasBundle));

  		            _reply.writeNoException();
				    _reply.writeInt(k ? 1 : 0);

				    return true;
				}

				case 11: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

					Uri uri = (Uri) ParcelUtils.readNullableParcelable(_parcels, Uri.CREATOR);

					Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

					service = (CustomTabsService$a) this;
				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }

				    // With extras present, target_origin is read through the typed getter on API
				    // 33 and later, where the untyped getParcelable is deprecated, and through the
				    // older getter below that.
				    if (extrasBundle != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
				            Uri targetOrigin = BundleApi33.getParcelable(extrasBundle, "target_origin", Uri.class);
                        } else {
				            Uri targetOrigin = extrasBundle.getParcelable("target_origin");
                        }
				    }

				    boolean f = service.this$0.f();

	       			_reply.writeNoException();
				    _reply.writeInt(f ? 1 : 0);

				    return true;
				}

				case 12: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

			    	Uri uri = (Uri) ParcelUtils.readNullableParcelable(_parcels, Uri.CREATOR);

				    _parcels.readInt();

    				Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    service = (CustomTabsService$a) this;
				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }
				    boolean e = service.this$0.e();

				    _reply.writeNoException();
				    _reply.writeInt(e ? 1 : 0);

				    return true;
				}

				case 13: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

				    PendingIntent extras = CustomTabsService$a.e((Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR));

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }

	       			// Case 13 replies 0 whenever the session passes the check.
	       			_reply.writeNoException();
				    _reply.writeInt(0);

				    return true;
				}

				case 14: {
					SessionCallbackProxy sessionCallback = SessionCallbackProxy.Stub.asInterface(_parcels.readStrongBinder());

				    IBinder callbackBinder = _parcels.readStrongBinder();

    	            Bundle extrasBundle = (Bundle) ParcelUtils.readNullableParcelable(_parcels, Bundle.CREATOR);

				    // queryLocalInterface returns null for a binder from another process, so only
				    // an in-process callback yields an interface here.
				    if (callbackBinder != null) {
						IInterface localInterface = callbackBinder.queryLocalInterface(SessionCallback.DESCRIPTOR);

						if (localInterface != null) {
							boolean isSessionCallback = localInterface instanceof SessionCallback;
				        }
					}

				    PendingIntent extras = CustomTabsService$a.e(extrasBundle);

				    if (sessionCallback == null && extras == null) {
						SessionLog.warn("CustomTabsSessionToken must have either a session id or a callback (or both).");

				        return false;
				    }

	       			_reply.writeNoException();
				    _reply.writeInt(0);

				    return true;
				}

				default: {
			        // Binder.onTransact handles the system codes it knows and returns false for
			        // the rest.
			        return super.onTransact(code, _parcels, _reply, flags);
				}
			}
		}
    }
}
