/*
 * A Runnable that applies one zzai event to the database holder after calling prepare on it.
 * ev.d.zza() picks the action: null removes the event's entry, non-null stores it. Both paths
 * first check that ev.b is non-empty, look up app info by that string, and do nothing when no app
 * info is found.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementEventTask implements Runnable {
    public final zzai event;
    public final DatabaseProvider service;

    public MeasurementEventTask(DatabaseProvider databaseProvider, zzai event) {
        this.event = event;
        this.service = databaseProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DatabaseProvider databaseProvider = this.service;
        databaseProvider.holder.prepare();
        zzai ev = this.event;
        OctopusDatabaseHolder octopusDatabaseHolder = databaseProvider.holder;
        // A null here sends the event down the removal path; the storing path further down is only
        // reached when it is non-null.
        if (ev.d.zza() == null) {
            String str = ev.b;
            StringChecks.checkNotEmpty(str);
            zzr appInfo = octopusDatabaseHolder.findAppInfo(str);
            if (appInfo != null) {
                octopusDatabaseHolder.removeEntry(ev, appInfo);
                return;
            }
            return;
        }
        String str2 = ev.b;
        StringChecks.checkNotEmpty(str2);
        zzr appInfo2 = octopusDatabaseHolder.findAppInfo(str2);
        if (appInfo2 != null) {
            octopusDatabaseHolder.storeEntry(ev, appInfo2);
        }
    }
}
