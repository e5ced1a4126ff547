/*
 * Lays out a category's items in a vertical grid on a full-width themed background, with top
 * padding taken from the first argument's topInset. A flag word decides whether to skip via
 * composer.G() or to build the grid. The grid's column count is the index field and its item
 * builder is a CategoryGridItems built from every field except sheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentCategoryLambda implements Function3 {
    public final int index;
    public final GridScrollState sheet;
    public final MutableState state;
    public final ShowAllScreenState showAllState;
    public final ComposableLambda content;
    public final JalriliaContentCategory category;
    public final TrainingContentViewModel contentViewModel;
    public final WorkoutModeConfig workoutMode;
    public final Navigator navigator;
    public final ApplicationState appState;
    public final boolean enabled;
    public final Function1 onSelect;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ButtonColors3 buttonColors3 = (ButtonColors3)o;
        final Composer composer = (Composer)o2;
        final int i = (Integer)o3;
        int n;
        // When bits 0x6 of the incoming flags are zero, 4 or 2 is OR-ed in from composer.M on the
        // first argument. For example, i = 0 gives n = 4 when that call returns true and n = 2
        // otherwise.
        if ((i & 0x6) == 0x0) {
            n = (i | (composer.M(buttonColors3) ? 4 : 2));
        }
        else {
            n = i;
        }
        // The second argument is false only when n & 0x13 equals 0x12; for example, n = 0x12 gives
        // false while n = 4 gives true.
        if (composer.r(n & 0x1, (n & 0x13) != 0x12)) {
            final Modifier background = Backgrounds.background(PaddingModifier.fillWidth(Modifier.ModifierCompanion.instance, 1.0f), ((Spacing)composer.O(ThemeKeys.LocalAppColors)).background, DpValues.rectangle);
            // Top padding equals the first argument's topInset(); the other three values passed
            // here are 0.
            final Modifier modifier = ModifiersKt.padded(background, ModifiersKt.paddingOf(0.0f, buttonColors3.topInset(), 0.0f, 0.0f, 13));
            final int index = this.index;
            // The index field sets the column count, so an index of 3 yields three columns.
            final GridColumns.FixedCount columns = new GridColumns.FixedCount(index);
            final ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            final ArrangementSpec.ArrangementSpacing arrangementSpacing2 = new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            // Content padding is 16 in the first, third and fourth positions and 0 in the second,
            // the position that carries the top inset above.
            final PaddingValuesImpl c = ModifiersKt.paddingOf(16.0f, 0.0f, 16.0f, 16.0f, 2);
            final ShowAllScreenState showAllState = this.showAllState;
            // Each value except sheet and state goes through a composer check, enums by ordinal.
            // The results are joined with the non-short-circuit |, so every check runs.
            final boolean b3 = composer.z(showAllState) | composer.e(index);
            final ComposableLambda content = this.content;
            final boolean b4 = b3 | composer.M(content);
            final JalriliaContentCategory category = this.category;
            final boolean b5 = b4 | composer.e(category.ordinal());
            final TrainingContentViewModel contentViewModel = this.contentViewModel;
            final boolean b6 = b5 | composer.z(contentViewModel);
            final WorkoutModeConfig workoutMode = this.workoutMode;
            int ordinal;
            // A null workout mode is checked as ordinal -1, so it still feeds a distinct int into
            // the check.
            if (workoutMode == null) {
                ordinal = -1;
            }
            else {
                ordinal = workoutMode.ordinal();
            }
            final boolean b7 = b6 | composer.e(ordinal);
            final Navigator navigator = this.navigator;
            final boolean b8 = b7 | composer.M(navigator);
            final ApplicationState appState = this.appState;
            final boolean b9 = b8 | composer.z(appState);
            final boolean enabled = this.enabled;
            final boolean b10 = b9 | composer.b(enabled);
            final Function1 onSelect = this.onSelect;
            final boolean b11 = b10 | composer.M(onSelect);
            Object f = composer.y();
            // A new CategoryGridItems is built and passed to composer.s when any check returned
            // true or composer.y() returned Composer.Companion.a; otherwise the value from
            // composer.y() is reused.
            if (b11 || f == Composer.Companion.a) {
                final CategoryGridItems items = new CategoryGridItems(showAllState, index, content, category, contentViewModel, workoutMode, this.state, navigator, appState, enabled, onSelect);
                composer.s(items);
                f = items;
            }
            // The sheet field is passed as the grid's state, with the two 16-unit spacings and the
            // chosen builder.
            ItemLayoutUtils.verticalGrid(columns, modifier, this.sheet, c, arrangementSpacing, arrangementSpacing2, null, false, null, (Function1)f, composer, 1772544, 912);
        }
        else {
            composer.G();
        }
        return Unit.a;
    }

    public ContentCategoryLambda(final int n, final GridScrollState sheet, final ShowAllScreenState showAllState, final ComposableLambda content, final JalriliaContentCategory category, final TrainingContentViewModel contentViewModel, final WorkoutModeConfig workoutMode, final Navigator navigator, final ApplicationState appState, final boolean enabled, final Function1 onSelect, final MutableState state) {
        this.index = n;
        this.sheet = sheet;
        this.showAllState = showAllState;
        this.content = content;
        this.category = category;
        this.contentViewModel = contentViewModel;
        this.workoutMode = workoutMode;
        this.navigator = navigator;
        this.appState = appState;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.state = state;
    }
}
