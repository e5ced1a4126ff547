/*
 * The row lambda for a country picker. It works out which of its four arguments changed, then
 * either draws countryRow with a label from labelProvider, the country's alpha3 code and its code,
 * or skips the group.
 */
package unnamed;

import com.jalrilia.common.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class CountryItemComposable implements Function6 {
    public final Function1<? super Country, String> labelProvider;

    public CountryItemComposable(Function1<? super Country, String> labelProvider) {
        this.labelProvider = labelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Country country = (Country) obj;
        boolean selected = (Boolean) obj2;
        boolean enabled = (Boolean) obj3;
        Function0 onClick = (Function0) obj4;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj5;
        int changed = (Integer) obj6;
        // Both getClass calls are null checks; a null country or onClick throws
        // NullPointerException.
        country.getClass();
        onClick.getClass();
        int flags;
        // Each argument owns a three-bit slot in changed. When the caller left a slot's low two
        // bits at 0, the composer is asked, and the slot gets 4 if the argument changed or 2 if
        // not; bit 8 picks changedInstance over changed for the country.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(country) : composer.changedInstance(country)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Execution is declined only when flags & 9363 equals 9362, which needs bit 0 clear. All
        // four arguments unchanged give 2 | 16 | 128 | 1024 = 1170, so the caller must also have
        // set 8192.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            String label = (String) this.labelProvider.invoke(country);
            String alpha3 = country.getAlpha3();
            // A null code is passed on as an empty string.
            String code = country.getCode();
            // Shifting by 6 moves bits 4 to 12 (selected, enabled, onClick) up to bits 10 to 18.
            // 523264 is 2^19 - 2^10, so the mask keeps exactly those bits and drops the country
            // slot.
            CountryPickerComposables.countryRow(label, alpha3, code == null ? "" : code, selected, enabled, onClick, composer, (flags << 6) & 523264);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
