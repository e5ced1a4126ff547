package unnamed;

import androidx.annotation.Keep;

/**
 * The target a Dyaco console takes as JSON: an incline (in tenths) or a resistance level. A target
 * left null is not written, so the console gets only the one that is set.
 */
@Keep
public final class AnplusCtrlBean {
    private Float tg_incline;
    private Float tg_level;

    public final void setTg_incline(float tg_incline) {
        this.tg_incline = tg_incline;
    }

    public final void setTg_level(float tg_level) {
        this.tg_level = tg_level;
    }
}
