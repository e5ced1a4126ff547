/*
 * Fills a FilterTargets with three captured filter results chosen by the training's content type.
 * invoke casts its argument and delegates to configure, which sets primary, then secondary, then
 * fallback on it.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingContentLambda2 implements Function1 {
    public final TrainingState training;
    public final FilterResult scenic;
    public final FilterResult fallback;
    public final FilterResult extra;

    public TrainingContentLambda2(
            TrainingState training,
            FilterResult scenic,
            FilterResult fallback,
            FilterResult extra
    ) {
        this.training = training;
        this.scenic = scenic;
        this.fallback = fallback;
        this.extra = extra;
    }

    /**
     * The primary target is scenic only for SCENIC content and fallback otherwise. For non-scenic
     * content, primary and fallback are the same object.
     */
    public final Unit configure(FilterTargets targets) {
        final ContentType contentType2 = training.contentType2;
        // The enum is compared by identity, so a null contentType2 takes the else branch and gets
        // fallback as primary.
        if (contentType2 == ContentType.SCENIC) {
            targets.setPrimary(scenic);
        } else {
            targets.setPrimary(fallback);
        }

        targets.setSecondary(extra);
        // Fallback always gets the captured fallback, whatever the content type, so only for
        // SCENIC content do primary and fallback differ.
        targets.setFallback(this.fallback);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        return configure((FilterTargets) arg);
    }
}
