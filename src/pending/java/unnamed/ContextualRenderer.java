/*
 * Serves as a one-argument callback whose job depends on which constructor built it. Kind 0
 * receives a Drawable, inflates a training summary card around it, and fills it from the
 * TrainingState. It then renders the card into a 1280 by 720 bitmap, saves it through the view
 * model's flagSource and launches a coroutine to share the file. Kind 1 receives a StateHolder9
 * and fills its primary CallbackList with text menu entries for cut, copy, paste, select all and,
 * on API 26 and up, autofill, each gated on the NavigationController's selection, editability and
 * clipboard.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilia.ContentType;
import com.jalrilia.common.Country;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.metric.Metric;
import com.jalrilia.training.Difficulty;
import com.jalrilia.training.JalriliaSport;

import java.io.File;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ContextualRenderer implements Function1 {
    public final Context context;
    /**
     * target and state hold different types per kind: FlagPickerViewModel and TrainingState for
     * kind 0, NavigationController and CoroutineScopeHandle for kind 1; invoke casts them back
     * according to kind.
     */
    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * Kind 0: the callback renders and shares a summary card once the card image Drawable arrives.
     */
    public ContextualRenderer(FlagPickerViewModel flagPickerViewModel, Context context, TrainingState trainingState) {
        this.kind = 0;
        this.target = flagPickerViewModel;
        this.context = context;
        this.state = trainingState;
    }

    /**
     * Kind 1: the callback builds the text menu, launching cut, copy and paste work in
     * coroutineScope.
     */
    public ContextualRenderer(NavigationController navigationController, CoroutineScopeHandle coroutineScope, Context context) {
        this.kind = 1;
        this.target = navigationController;
        this.state = coroutineScope;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Fields are copied to locals once and cast inside the switch. Any kind other than 0 takes
        // the menu branch; the two constructors only ever set 0 or 1.
        int i = this.kind;
        Context context = this.context;
        Object obj2 = this.state;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                FlagPickerViewModel flagPickerViewModel = (FlagPickerViewModel) obj3;
                TrainingState trainingState = (TrainingState) obj2;
                // The argument is the image shown at the top of the card; a non-Drawable argument
                // fails this cast with ClassCastException.
                Drawable drawable = (Drawable) obj;
                // Dereferences the view model so a null one fails here, before any inflation work.
                flagPickerViewModel.getClass();
                // Inflating with a null parent gives a detached view tree that is never attached
                // to a window; it exists only to be drawn into the bitmap below.
                View inflate = LayoutInflater.from(context).inflate(R.layout.template_training_summary_card, null);
                ((ImageView) inflate.findViewById(R.id.ivImage)).setImageDrawable(drawable);
                // The metrics area is a ViewStub whose layout depends on the content type;
                // setLayoutResource has to come before inflate, which replaces the stub with that
                // layout.
                ViewStub viewStub = (ViewStub) inflate.findViewById(R.id.vsMetrics);
                ContentType contentType = trainingState.contentType2;
                JalriliaSport jalriliaSport = trainingState.sport;
                Integer num = trainingState.createdAt;
                Difficulty.Level level = trainingState.difficultyLevel;
                Country country = trainingState.country;
                // millis stays 0 when createdAt is null, so the subtitle formats time 0 instead of
                // failing; otherwise the integer goes through
                // SharingStartedPolicy.secondsToMillis.
                long millis = 0L;
                // Scenic content gets its own metrics layout with duration, distance and slope;
                // each text is the second element of the pair returned by TrainingMetricsKt2.
                if (contentType == ContentType.SCENIC) {
                    viewStub.setLayoutResource(R.layout.template_training_card_metrics_scenic);
                    View inflate2 = viewStub.inflate();
                    ((TextView) inflate2.findViewById(R.id.tvSubtitle)).setText(AppUtils.formatDateTime(context, num != null ? SharingStartedPolicy.secondsToMillis(num.intValue()) : millis));
                    ((ImageView) inflate2.findViewById(R.id.ivSportIcon)).setImageResource(jalriliaSport.iconRes);
                    ((TextView) inflate2.findViewById(R.id.tvScenicTime)).setText((CharSequence) TrainingMetricsKt2.toDurationPair(trainingState).getSecond());
                    ((TextView) inflate2.findViewById(R.id.tvScenicDistance)).setText((CharSequence) TrainingMetricsKt2.toDistancePair(trainingState).getSecond());
                    ((TextView) inflate2.findViewById(R.id.tvScenicSlope)).setText((CharSequence) TrainingMetricsKt2.toSlopePair(trainingState).getSecond());
                } else {
                    // Every other content type uses the general metrics layout, where tvTime shows
                    // the duration unless the content is map mode.
                    viewStub.setLayoutResource(R.layout.template_training_card_metrics);
                    View inflate3 = viewStub.inflate();
                    TextView textView = (TextView) inflate3.findViewById(R.id.tvSubtitle);
                    if (num != null) {
                        millis = SharingStartedPolicy.secondsToMillis(num.intValue());
                    }
                    textView.setText(AppUtils.formatDateTime(context, millis));
                    ((ImageView) inflate3.findViewById(R.id.ivSportIcon)).setImageResource(jalriliaSport.iconRes);
                    ContentType contentType2 = ContentType.MAPMODE;
                    // For map mode the time slot is reused: its label becomes the map mode string,
                    // its value shows the distance text, and the clock icon background becomes a
                    // tinted clock drawable.
                    if (contentType != contentType2) {
                        ((TextView) inflate3.findViewById(R.id.tvTime)).setText((CharSequence) TrainingMetricsKt2.toDurationPair(trainingState).getSecond());
                    } else {
                        Pair distancePair = TrainingMetricsKt2.toDistancePair(trainingState);
                        ((TextView) inflate3.findViewById(R.id.tvTimeLabel)).setText(context.getString(R.string.map_mode_label));
                        ((TextView) inflate3.findViewById(R.id.tvTime)).setText((CharSequence) distancePair.getSecond());
                        ImageView imageView = (ImageView) inflate3.findViewById(R.id.ivClockIcon);
                        Metric.Companion companion = Metric.Companion;
                        Drawable clockDrawable = DrawableLoader.load(context, R.drawable.baseline_access_time_white_24dp);
                        // DrawableLoader.load may return null; the tint is skipped then and
                        // setBackground receives null.
                        if (clockDrawable != null) {
                            clockDrawable.setTint(ColorInts.toArgb(ColorScheme3.ACCENT));
                        }
                        imageView.setBackground(clockDrawable);
                    }
                    // The flag, code and label views keep the visibility the layout gives them
                    // unless both the country and its code are present.
                    if (country != null && country.getCode() != null) {
                        TextView textView2 = (TextView) inflate3.findViewById(R.id.tvCountryFlag);
                        TextView textView3 = (TextView) inflate3.findViewById(R.id.tvCountryCode);
                        TextView textView4 = (TextView) inflate3.findViewById(R.id.tvCountryCodeLabel);
                        String code = country.getCode();
                        code.getClass();
                        int flagResourceId = CountryFlag.flagResourceId(context, code);
                        // A flag resource id of 0 means no drawable was found for the code, so the
                        // flag view shows the text from toFlagEmoji instead of a background image.
                        if (flagResourceId == 0) {
                            String code2 = country.getCode();
                            code2.getClass();
                            textView2.setText(CountryFlag.toFlagEmoji(code2));
                        } else {
                            textView2.setBackground(DrawableLoader.load(context, flagResourceId));
                        }
                        String code3 = country.getCode();
                        code3.getClass();
                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // so de becomes DE even under a Turkish locale, where the default rules
                        // map i differently.
                        String upperCase = code3.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        textView3.setText(upperCase);
                        // 0 is View.VISIBLE; the flag, code and label views are revealed only in
                        // this branch.
                        textView2.setVisibility(0);
                        textView3.setVisibility(0);
                        textView4.setVisibility(0);
                    }
                    if (level != null) {
                        View findViewById = inflate3.findViewById(R.id.ivDifficulty);
                        TextView textView5 = (TextView) inflate3.findViewById(R.id.tvDifficulty);
                        TextView textView6 = (TextView) inflate3.findViewById(R.id.tvDifficultyLabel);
                        Drawable background = findViewById.getBackground();
                        long difficultyColor;
                        // The switch only picks the badge tint; any level outside the four named
                        // cases falls back to the expert colour.
                        switch (level) {
                            case EASY:
                                difficultyColor = ColorScheme3.DIFFICULTY_EASY;
                                break;
                            case MEDIUM:
                                difficultyColor = ColorScheme3.DIFFICULTY_MEDIUM;
                                break;
                            case HARD:
                                difficultyColor = ColorScheme3.DIFFICULTY_HARD;
                                break;
                            case EXPERT:
                                difficultyColor = ColorScheme3.DIFFICULTY_EXPERT;
                                break;
                            default:
                                difficultyColor = ColorScheme3.DIFFICULTY_EXPERT;
                                break;
                        }
                        // setTint acts on the background that ivDifficulty already has, so that
                        // view needs a background in the layout; getBackground returning null
                        // would throw NullPointerException here.
                        background.setTint(ColorInts.toArgb(difficultyColor));
                        // The label is chosen by comparing numeric values rather than enum
                        // constants; a value equal to none of easy, medium or hard gets the expert
                        // label.
                        int value = level.value;
                        int labelRes;
                        if (value == Difficulty.Level.EASY.value) {
                            labelRes = R.string.difficulty_easy;
                        } else if (value == Difficulty.Level.MEDIUM.value) {
                            labelRes = R.string.difficulty_medium;
                        } else if (value == Difficulty.Level.HARD.value) {
                            labelRes = R.string.difficulty_hard;
                        } else {
                            int expertValue = Difficulty.Level.EXPERT.value;
                            labelRes = R.string.difficulty_expert;
                        }
                        textView5.setText(context.getString(labelRes));
                        findViewById.setVisibility(0);
                        textView5.setVisibility(0);
                        textView6.setVisibility(0);
                    }
                }
                // 1073741824 is MeasureSpec.EXACTLY, so the detached card is forced to exactly
                // 1280 by 720 pixels; without measure and layout it would keep zero size and draw
                // nothing.
                inflate.measure(View.MeasureSpec.makeMeasureSpec(1280, 1073741824), View.MeasureSpec.makeMeasureSpec(720, 1073741824));
                inflate.layout(0, 0, 1280, 720);
                // The bitmap matches the laid-out size; at 4 bytes per pixel in ARGB_8888 it holds
                // 1280 times 720 times 4 = 3,686,400 bytes.
                Bitmap createBitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
                inflate.draw(new Canvas(createBitmap));
                createBitmap.getClass();
                // The saved file goes to ShareFileUriEmitter, which is launched in the view
                // model's scope rather than run inside this callback.
                File file = flagPickerViewModel.flagSource.saveBitmap(createBitmap);
                CoroutineLauncher3.launch(ViewModelScopes.scopeOf(flagPickerViewModel), null, null, new SummaryShare.ShareFileUriEmitter(flagPickerViewModel, context, file, null), 3);
                return Unit.INSTANCE;
            default:
                NavigationController navigationController = (NavigationController) obj3;
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) obj2;
                // The argument's primary CallbackList receives the entries; reset is called before
                // any entry is added and again after the last one.
                StateHolder9 stateHolder9 = (StateHolder9) obj;
                stateHolder9.reset();
                CallbackList callbackList = stateHolder9.primary;
                ActionKind actionKind = ActionKind.Autofill;
                boolean canCut;
                // Cut needs a selection that TextSelectionRange.isCollapsed rejects, an editable
                // field, a transformation that is not ExternalSource and a non-null clipboard.
                if (!TextSelectionRange.isCollapsed(navigationController.currentValue().selection) && navigationController.isEditable() && !(navigationController.transformation instanceof ExternalSource) && navigationController.clipboard != null) {
                    canCut = true;
                } else {
                    canCut = false;
                }
                // The cut work runs in coroutineScope through UndispatchedLaunchAction wrapped in
                // DispatchLambda; these wrappers are built even when the entry is not added.
                CutLambda cutLambda = new CutLambda(navigationController, null);
                UndispatchedLaunchAction undispatchedLaunchAction2 = new UndispatchedLaunchAction(coroutineScope, cutLambda);
                Resources resources = context.getResources();
                DispatchLambda dispatchLambda = new DispatchLambda(undispatchedLaunchAction2, null);
                if (canCut) {
                    // Entries are appended in the order cut, copy, paste, select all, autofill,
                    // and the list keeps that order; labels and icons come from platform android
                    // resources.
                    callbackList.add(new ContextMenuEntry(resources.getString(android.R.string.cut), dispatchLambda, android.R.attr.actionModeCutDrawable, TextMenuKeys.CUT));
                }
                ActionKind actionKind2 = ActionKind.Autofill;
                boolean canCopy;
                // Copy uses the cut conditions without editability, so read-only text with a
                // selection still offers copy.
                if (!TextSelectionRange.isCollapsed(navigationController.currentValue().selection) && !(navigationController.transformation instanceof ExternalSource) && navigationController.clipboard != null) {
                    canCopy = true;
                } else {
                    canCopy = false;
                }
                DispatchLambda7 dispatchLambda7 = new DispatchLambda7(navigationController, null);
                UndispatchedLaunchAction undispatchedLaunchAction3 = new UndispatchedLaunchAction(coroutineScope, dispatchLambda7);
                Resources resources2 = context.getResources();
                DispatchLambda dispatchLambda2 = new DispatchLambda(undispatchedLaunchAction3, null);
                if (canCopy) {
                    callbackList.add(new ContextMenuEntry(resources2.getString(android.R.string.copy), dispatchLambda2, android.R.attr.actionModeCopyDrawable, TextMenuKeys.COPY));
                }
                ActionKind actionKind3 = ActionKind.Autofill;
                boolean canPaste;
                // Paste ignores the selection: it needs an editable field, a true hasClipContent
                // value read through MutableState, and a non-null clipboard.
                if (navigationController.isEditable() && ((Boolean) ((MutableState) navigationController.hasClipContent).getValue()).booleanValue() && navigationController.clipboard != null) {
                    canPaste = true;
                } else {
                    canPaste = false;
                }
                PasteLambda pasteLambda = new PasteLambda(navigationController, null);
                UndispatchedLaunchAction undispatchedLaunchAction4 = new UndispatchedLaunchAction(coroutineScope, pasteLambda);
                Resources resources3 = context.getResources();
                DispatchLambda dispatchLambda3 = new DispatchLambda(undispatchedLaunchAction4, null);
                if (canPaste) {
                    callbackList.add(new ContextMenuEntry(resources3.getString(android.R.string.paste), dispatchLambda3, android.R.attr.actionModePasteDrawable, TextMenuKeys.PASTE));
                }
                ActionKind actionKind4 = ActionKind.Autofill;
                boolean canSelectAll;
                // Select all appears whenever the selection length differs from the text length. With
                // 10 characters, only a selection covering all 10 hides it.
                if (TextSelectionRange.getLength(navigationController.currentValue().selection) != navigationController.currentValue().annotatedText.text.length()) {
                    canSelectAll = true;
                } else {
                    canSelectAll = false;
                }
                // Select all is not launched in the coroutine scope; DispatchLambda receives
                // SelectAllLambda and SwitchAction3 directly.
                SwitchAction3 switchAction3 = new SwitchAction3(navigationController, 2);
                SelectAllLambda selectAllLambda = new SelectAllLambda(navigationController, 2);
                Resources resources4 = context.getResources();
                DispatchLambda dispatchLambda4 = new DispatchLambda(selectAllLambda, switchAction3);
                if (canSelectAll) {
                    callbackList.add(new ContextMenuEntry(resources4.getString(android.R.string.selectAll), dispatchLambda4, android.R.attr.actionModeSelectAllDrawable, TextMenuKeys.SELECT_ALL));
                }
                // Autofill is offered only on API 26 and above, and only for an editable field
                // whose selection is collapsed.
                if (Build.VERSION.SDK_INT >= 26) {
                    ActionKind actionKind5 = ActionKind.Autofill;
                    boolean canAutofill;
                    if (navigationController.isEditable() && TextSelectionRange.isCollapsed(navigationController.currentValue().selection)) {
                        canAutofill = true;
                    } else {
                        canAutofill = false;
                    }
                    AutofillLambda autofillLambda = new AutofillLambda(navigationController, 1);
                    Resources resources5 = context.getResources();
                    DispatchLambda dispatchLambda5 = new DispatchLambda(autofillLambda, null);
                    if (canAutofill) {
                        // The autofill entry takes its key, label and icon from
                        // ActionKind.Autofill rather than from platform strings.
                        Object key = actionKind5.key;
                        String label = resources5.getString(actionKind5.labelRes);
                        int iconRes = actionKind5.iconRes;
                        callbackList.add(new ContextMenuEntry(label, dispatchLambda5, iconRes, key));
                    }
                }
                stateHolder9.reset();
                return Unit.INSTANCE;
        }
    }
}
