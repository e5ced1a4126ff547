/*
 * Saves the heart-rate zones through the fragment's view model and then navigates via its binding
 * whenever the observed value changes; the value itself is ignored.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import unnamed.ValueObserver;

public final class HeartRateFragment$ResetObserver<T> implements ValueObserver {
    public final int $heartRateIndex;
    public final Object this$0;

    public HeartRateFragment$ResetObserver(int $heartRateIndex, Object this$0) {
        this.$heartRateIndex = $heartRateIndex;
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object obj) {
        // Selectors 0 and 1 run the same two steps, and saveZones always runs before navigate.
        int i = this.$heartRateIndex;
        switch (i) {
            case 0:
                HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                ((HeartRateFragment) this.this$0).binding.navigate();
                break;
            case 1:
                HeartRateFragment.getViewModel((HeartRateFragment) this.this$0).saveZones();
                ((HeartRateFragment) this.this$0).binding.navigate();
                break;
            default:
                throw null;
        }
    }
}
