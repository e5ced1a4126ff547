/*
 * Callback that, when invoked, asks the captured ViewModelImpl to open the terms of use with the
 * captured Context and CommunityColors, then returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction2 implements Function0 {
    public final ViewModelImpl owner;
    public final Context context;
    public final CommunityColors settings;

    public ContextAction2(ViewModelImpl owner, Context context, CommunityColors settings) {
        this.owner = owner;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        CommunityColors settings = this.settings;
        owner.openTermsOfUse(context, settings);
        return Unit.INSTANCE;
    }
}
