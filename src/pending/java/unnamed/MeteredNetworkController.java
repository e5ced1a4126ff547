package unnamed;

import android.os.Build;

/**
 * Constraint controller for work that requires a metered network.
 */
public final class MeteredNetworkController extends ConstraintController {
    public final int jobType;

    static {
        // The built tag is not kept.
        WorkTagFactory.buildTag("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(SourceConfig config) {
        // getClass() throws NullPointerException on a null config before the base class sees it.
        super(checkConfig(config));
        this.jobType = 7;
    }

    private static SourceConfig checkConfig(SourceConfig config) {
        config.getClass();
        return config;
    }

    @Override
    public final boolean isNetworkAllowed(ItemState2 itemState) {
        itemState.getClass();
        return itemState.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public final int getJobType() {
        return this.jobType;
    }

    @Override
    public final boolean isConstraintSatisfied(Object obj) {
        NetworkState state = (NetworkState) obj;
        state.getClass();
        boolean constrained = state.isConnected;
        // Below API 26 only connectivity counts; from 26 on, a connected but unmetered network
        // is treated the same as no connection.
        if (Build.VERSION.SDK_INT < 26) {
            WorkTagFactory.getInstance().getClass();
            return !constrained;
        }
        return !constrained || !state.isMetered;
    }

}
