/*
 * Fills a settings screen scope with items in a fixed order: equipment, profile, units, display
 * area, admin, account and disconnect. Each section's content is built from its own FilterResult
 * and the shared SettingsHandler, then wrapped in a composable lambda. The admin item appears only
 * when adminEnabled is true. The account item appears only when settings.userAccount is not null.
 * Every other item is always added. Moving calls changes the order shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsSections implements Function1 {
    public final boolean adminEnabled;
    public final SettingsTvState settings;
    public final FilterResult equipmentBlock;
    public final SettingsHandler dependencies;
    public final FilterResult profileBlock;
    public final FilterResult unitsBlock;
    public final FilterResult displayBlock;

    public SettingsSections(boolean adminEnabled, SettingsTvState settings,
                            FilterResult equipmentBlock, SettingsHandler dependencies, FilterResult profileBlock,
                            FilterResult unitsBlock, FilterResult displayBlock) {
        this.adminEnabled = adminEnabled;
        this.settings = settings;
        this.equipmentBlock = equipmentBlock;
        this.dependencies = dependencies;
        this.profileBlock = profileBlock;
        this.unitsBlock = unitsBlock;
        this.displayBlock = displayBlock;
    }

    @Override
    public final Object invoke(Object item) {
        ViewCallbacks screenScope = (ViewCallbacks) item;

        EquipmentSettingsContent equipment = new EquipmentSettingsContent(this.equipmentBlock, this.dependencies, this.settings);
        // Each item gets a fixed string key and 2 as its last argument.
        ComposeHelper.addItem(screenScope, "EquipmentSettings", ComposableLambdaKt.composableLambdaInstance(-1539673380, true, equipment), 2);
        ProfileSettingsContent profile = new ProfileSettingsContent(1, this.profileBlock, this.dependencies);
        ComposeHelper.addItem(screenScope, "ProfileSettings", ComposableLambdaKt.composableLambdaInstance(1643577989, true, profile), 2);
        DialogContent units = new DialogContent(this.unitsBlock, this.dependencies);
        ComposeHelper.addItem(screenScope, "UnitsSettings", ComposableLambdaKt.composableLambdaInstance(2089115300, true, units), 2);
        DisplayAreaSettingsContent displayArea = new DisplayAreaSettingsContent(this.displayBlock, this.dependencies);
        ComposeHelper.addItem(screenScope, "DisplayAreaSettings", ComposableLambdaKt.composableLambdaInstance(-1760314685, true, displayArea), 2);
        if (this.adminEnabled) {
            // The admin item reuses the shared AdminSettingsContent.content instead of a new
            // lambda.
            ComposeHelper.addItem(screenScope, "AdminSettings", AdminSettingsContent.content, 2);
        }

        String userAccount = this.settings.userAccount;
        if (userAccount != null) {
            UserAccountContent account = new UserAccountContent(userAccount);
            // The only item added with a null key, and with 3 rather than 2 as its last argument.
            ComposeHelper.addItem(screenScope, (String) null, ComposableLambdaKt.composableLambdaInstance(-1596716036, true, account), 3);
        }

        DisconnectContent disconnect = new DisconnectContent(this.dependencies);
        ComposeHelper.addItem(screenScope, "disconnect", ComposableLambdaKt.composableLambdaInstance(-1314777374, true, disconnect), 2);
        // The scope is changed in place; only Unit is returned.
        return Unit.INSTANCE;
    }
}
