/*
 * Request-finished receiver that ignores every status, so any ANT+ plugin request result handed to
 * it is dropped.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.defines.RequestStatus;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;

public final class NoOpRequestFinishedReceiver implements AntPlusCommonPcc.IRequestFinishedReceiver {
    @Override
    public void onNewRequestFinished(RequestStatus status) {
    }
}
