/*
 * Renders the privacy settings body: a section title, two pickers for the visibility of activities
 * and of statistics, a second section title, two switches with dividers, and an effect that is
 * given the privacy and expanded state holders. Current values are read from the privacy state
 * holder, and changes go to callbacks bound to the view model. Each callback is kept in the
 * composer's remembered slots. It is rebuilt only when its inputs change or its slot is still
 * empty.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.jalrilia.api.helper.model.me.PrivacyModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PrivacySettingsContent implements Function3 {
    public final MutableState $expandedState$delegate;
    public final ValueHolder $privacyState$delegate;
    public final PrivacyViewModel $viewModel;

    public PrivacySettingsContent(PrivacyViewModel privacyViewModel, ValueHolder valueHolder, MutableState mutableState) {
        this.$viewModel = privacyViewModel;
        this.$privacyState$delegate = valueHolder;
        this.$expandedState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = (Unit) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        unit.getClass();
        // The body runs unless the change bits equal 16 within mask 17 and the composer permits
        // skipping; otherwise the else branch jumps to the end of the group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SettingsComponents.SectionTitle(2132020469, 0, 1, null, composer);
            Integer activitiesTitle = Integer.valueOf(2132017859);
            int activitiesStatus = ((PrivacyModel) this.$privacyState$delegate.getValue()).getDefaultStatusActivities().stringResId;
            PrivacyModel.VisibilityStatuses[] visibilityStatusesValues = PrivacyModel.VisibilityStatuses.values();
            // The option list holds each visibility status's string resource id in enum
            // declaration order, so the picker entries follow that order. The current status is
            // passed as the same kind of id.
            ArrayList arrayList = new ArrayList(visibilityStatusesValues.length);
            for (PrivacyModel.VisibilityStatuses visibilityStatuses : visibilityStatusesValues) {
                arrayList.add(Integer.valueOf(visibilityStatuses.stringResId));
            }
            PrivacyViewModel viewModel = this.$viewModel;
            // The stored callback is reused unless the view model instance changed or the slot is
            // still empty. Each rememberedValue call reads the next slot, so these blocks must run
            // in the same order on every composition.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object activitiesCallback = composer.rememberedValue();
            // A single empty sentinel serves every remembered-slot check below.
            Object emptyValue = Composer.Companion.getEmpty();
            if (viewModelChanged || activitiesCallback == emptyValue) {
                activitiesCallback = new BoundCallback(viewModel, 1);
                composer.updateRememberedValue(activitiesCallback);
            }
            TrainingSettingsComponents.NumberPickerFromResIds(null, activitiesTitle, null, null, activitiesStatus, arrayList, (Function1) activitiesCallback, composer, 0, 13);
            Integer statisticTitle = Integer.valueOf(2132019083);
            int statisticStatus = ((PrivacyModel) this.$privacyState$delegate.getValue()).getDefaultStatusStatistic().stringResId;
            // The statistics picker gets its own list, built the same way as the activities list.
            PrivacyModel.VisibilityStatuses[] visibilityStatusesValues2 = PrivacyModel.VisibilityStatuses.values();
            ArrayList arrayList2 = new ArrayList(visibilityStatusesValues2.length);
            for (PrivacyModel.VisibilityStatuses visibilityStatuses2 : visibilityStatusesValues2) {
                arrayList2.add(Integer.valueOf(visibilityStatuses2.stringResId));
            }
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object statisticCallback = composer.rememberedValue();
            if (viewModelChanged2 || statisticCallback == emptyValue) {
                statisticCallback = new StatisticVisibilityCallback(viewModel);
                composer.updateRememberedValue(statisticCallback);
            }
            TrainingSettingsComponents.NumberPickerFromResIds(null, statisticTitle, null, null, statisticStatus, arrayList2, (Function1) statisticCallback, composer, 0, 13);
            SettingsComponents.SectionTitle(2132019977, 0, 1, null, composer);
            boolean showMyPerformanceInRank = ((PrivacyModel) this.$privacyState$delegate.getValue()).getShowMyPerformanceInRank();
            // The checks are joined with | rather than ||, so both run every time. Each check
            // records its value in the composer, and skipping one would misalign the slots that
            // follow.
            boolean rankInputsChanged = composer.changedInstance(viewModel) | composer.changed(this.$privacyState$delegate);
            Object rankCallback = composer.rememberedValue();
            if (rankInputsChanged || rankCallback == emptyValue) {
                // This callback also captures the privacy state holder, which is why a change to
                // that holder rebuilds it.
                rankCallback = new PrivacyUpdateCallback(0, viewModel, this.$privacyState$delegate);
                composer.updateRememberedValue(rankCallback);
            }
            PreferenceRowKt.PreferenceSwitch(null, 2132020130, null, showMyPerformanceInRank, null, (Function1) rankCallback, null, composer, 0, 85);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            DividerComposable.Divider(PaddingModifier.height(modifierCompanion, 8.0f), composer);
            boolean showHeartRate = ((PrivacyModel) this.$privacyState$delegate.getValue()).getShowHeartRate();
            Integer heartRateInfo = Integer.valueOf(2132018465);
            boolean heartRateInputsChanged = composer.changedInstance(viewModel) | composer.changed(this.$privacyState$delegate);
            Object heartRateCallback = composer.rememberedValue();
            if (heartRateInputsChanged || heartRateCallback == emptyValue) {
                // Like the ranking switch callback, this one is rebuilt when either the view model
                // or the privacy state holder changes.
                heartRateCallback = new StateToggleCallback(1, viewModel, this.$privacyState$delegate);
                composer.updateRememberedValue(heartRateCallback);
            }
            PreferenceRowKt.PreferenceSwitch(null, 2132017945, heartRateInfo, showHeartRate, null, (Function1) heartRateCallback, null, composer, 0, 81);
            DividerComposable.Divider(PaddingModifier.width(modifierCompanion, 100.0f), composer);
            // The effect is launched with the constant Unit as its key.
            Unit unit2 = Unit.INSTANCE;
            boolean privacyStateChanged = composer.changed(this.$privacyState$delegate);
            Object syncEffect = composer.rememberedValue();
            // The effect lambda is replaced only when the privacy state holder changes or the slot
            // is empty.
            if (privacyStateChanged || syncEffect == emptyValue) {
                syncEffect = new PrivacySyncEffect(this.$privacyState$delegate, this.$expandedState$delegate, null);
                composer.updateRememberedValue(syncEffect);
            }
            SideEffectRunner.launchedEffect(composer, unit2, (Function2) syncEffect);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
