package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * kind selects the job. It also fixes the types expected in target and data, and a mismatch fails
 * the cast.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.audio.a.a_2 dispatcher = (androidx.media3.exoplayer.audio.a.a_2) this.target;
                DecoderStats stats = (DecoderStats) this.data;
                // Waits for pending updates to the stats before they are handed on
                synchronized (stats) {
                }
                androidx.media3.exoplayer.audio.a listener = dispatcher.b;
                int sdkInt = MediaUtil.sdkInt;
                listener.t(stats);
                return;
            default:
                MapViewScope mapViewScope = (MapViewScope) this.target;
                Player player = (Player) this.data;
                // No camera move when the scope is null or the player has finished.
                if (mapViewScope != null && !player.isFinish()) {
                    PlayerPosition data = player.getData();
                    // A null position throws here before any coordinate is read.
                    data.getClass();
                    Double c = data.getLatitude();
                    double d = 0.0d;
                    // A missing latitude or longitude falls back to 0.0.
                    double doubleValue = c != null ? c.doubleValue() : 0.0d;
                    PlayerPosition data2 = player.getData();
                    if (data2 != null) {
                        Double d2 = data2.getLongitude();
                        if (d2 != null) {
                            d = d2.doubleValue();
                        }
                    }
                    mapViewScope.moveCamera(new LatLng(doubleValue, d));
                }
                return;
        }
    }
}
