/*
 * Retryable task that reports a screen name and class, together with an activity-info object, to
 * the owner's measurement service. execute reads the service from the owner only when it runs, so
 * the service must be set by then. The service is passed to Preconditions2.checkNotNull before
 * use, and the inherited startWallTime is sent along with the screen data.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class SetCurrentScreenTask extends RetryableTask {

    public final zzdj activityInfo;

    public final String screenName;

    public final String screenClass;

    public final MeasurementOwner owner;

    public SetCurrentScreenTask(MeasurementOwner owner, zzdj activityInfo, String screenName, String screenClass) {
        super(owner, true);
        this.activityInfo = activityInfo;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService service = this.owner.service;
        Preconditions2.checkNotNull(service);
        service.setCurrentScreenByScionActivityInfo(this.activityInfo, this.screenName, this.screenClass, startWallTime);
    }
}
