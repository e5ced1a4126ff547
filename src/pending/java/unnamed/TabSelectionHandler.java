/*
 * Turns home-tab selection events into writes on three tab states, a navigator and a loading flag.
 * Each selection writes tabState first; a CLICKED interaction and any other type then update
 * different states, so the interaction type decides which tab state follows the choice.
 */
package unnamed;

public final class TabSelectionHandler implements TabSelectionListener {
    public final MutableState<HomeTab> tabState;
    public final MutableState<HomeTab> equipmentTab;
    public final MutableState<HomeTab> trainingTab;
    public final Navigator navigator;
    public final MutableState<Boolean> loading;

    public TabSelectionHandler(
            MutableState<HomeTab> tabState,
            MutableState<HomeTab> equipmentTab,
            MutableState<HomeTab> trainingTab,
            Navigator onBack,
            MutableState<Boolean> loading) {
        this.tabState = tabState;
        this.equipmentTab = equipmentTab;
        this.trainingTab = trainingTab;
        this.navigator = onBack;
        this.loading = loading;
    }

    @Override
    public final void onDisplayAreaSelected(InteractionType type) {
        this.tabState.setValue(HomeTab.DISPLAY_AREA);
        if (type == InteractionType.CLICKED) {
            // Clicking the display area navigates instead of touching equipmentTab or trainingTab;
            // null and 6 are passed to the default-argument navigate helper as given.
            Navigator.DefaultImpls.navigate$default(navigator, DisplayAreaRoute.INSTANCE, null, 6);
        } else {
            trainingTab.setValue(HomeTab.DISPLAY_AREA);
        }
    }

    @Override
    public final void onEquipmentSelected(InteractionType type) {
        tabState.setValue(HomeTab.EQUIPMENT);
        if (type == InteractionType.CLICKED) {
            equipmentTab.setValue(HomeTab.EQUIPMENT);
        } else {
            // Non-click selections clear equipmentTab to NONE and record the choice in trainingTab
            // instead.
            equipmentTab.setValue(HomeTab.NONE);
            trainingTab.setValue(HomeTab.EQUIPMENT);
        }

    }

    @Override
    public final void onMyProfileSelected() {
        tabState.setValue(HomeTab.MY_PROFILE);
        // Profile selection takes no interaction type and always writes both tabState and
        // trainingTab.
        trainingTab.setValue(HomeTab.MY_PROFILE);
    }

    @Override
    public final void onLoadingStarted() {
        // Only ever sets true; nothing in this class resets loading to false.
        loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onTrainingSelected(InteractionType type) {
        tabState.setValue(HomeTab.TRAINING);
        if (type == InteractionType.CLICKED) {
            equipmentTab.setValue(HomeTab.TRAINING);
        } else {
            equipmentTab.setValue(HomeTab.NONE);
            trainingTab.setValue(HomeTab.TRAINING);
        }

    }
}
