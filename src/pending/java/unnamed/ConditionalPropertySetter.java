/*
 * A retryable task that, when executed, passes its bundle and the inherited start wall time to the
 * owner's service as a conditional user property.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConditionalPropertySetter extends RetryableTask {
	public final Bundle params;
	public final MeasurementOwner owner8;
	public ConditionalPropertySetter(MeasurementOwner owner, Bundle bundle) {
		super(owner, true);
		this.params = bundle;
		this.owner8 = owner;
	}
	@Override
	public final void execute() throws RemoteException {
		MeasurementDaoExtended service = this.owner8.service;
		Preconditions2.checkNotNull(service);
		service.setConditionalUserProperty(this.params, this.startWallTime);
	}
}
