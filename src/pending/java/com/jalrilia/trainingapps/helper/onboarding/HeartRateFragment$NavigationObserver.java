/*
 * Turns an observed change into navigation for the fragment: selector 0 backs out through the host
 * activity, selector 1 navigates via the binding, and the value itself is ignored.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import unnamed.ValueObserver;

public final class HeartRateFragment$NavigationObserver<T> implements ValueObserver {
    public final int $activity;
    public final Object this$0;

    public HeartRateFragment$NavigationObserver(int $activity, Object this$0) {
        this.$activity = $activity;
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.$activity;
        switch (i) {
            case 0:
                ((HeartRateFragment) this.this$0).requireActivity().onBackPressed();
                break;
            case 1:
                ((HeartRateFragment) this.this$0).binding.navigate();
                break;
            default:
                // Any other selector ends here, because throw null raises a NullPointerException.
                throw null;
        }
    }
}
