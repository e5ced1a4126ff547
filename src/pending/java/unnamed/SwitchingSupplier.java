/*
 * One Function0 type whose invoke behaviour is chosen by the int given at construction, with
 * target cast to whatever that case needs.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final int switching_field;
    public final Object target;

    public SwitchingSupplier(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                BannerStatus status = (BannerStatus) ((MutableState) this.target).getValue();
                int i;
                if (status == null) {
                    i = -1;
                } else {
                    i = WorkoutCardsKt.WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                }
                // Mapping 1 gives 2132019851, mapping 2 or 3 gives 2132019856, and anything else,
                // including a null status read as -1, gives 2132019852.
                return i != 1 ? (i != 2 && i != 3 ? 2132019852 : 2132019856) : 2132019851;
            }
            case 1:
                // Builds a new TopicDao_Impl on every call.
                return new TopicDao_Impl((OctopusDatabase_Impl) this.target);
            default:
                // Any value other than 0 and 1 lands here.
                return ((PagerState) this.target).getPageNumber();
        }
    }
}
