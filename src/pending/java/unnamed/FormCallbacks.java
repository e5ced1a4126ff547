/*
 * Immutable bundle of form and conversation-screen callbacks, together with a theme, a colour
 * source and the screen state, built from a mutable Builder. The Builder constructor gives every
 * field a default, so the no-argument constructor yields a fully populated instance. Callers
 * reassign entries on a Builder and pass it to the main constructor, which copies each entry once
 * into a final field. Reassigning Builder fields afterwards does not affect instances already
 * built.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zendesk.ui.android.conversation.form.DisplayedField;

public final class FormCallbacks {
    /**
     * Each field mirrors the Builder field of the same name and is set only by the constructor
     * that takes a Builder.
     */
    public final Function1<AttachmentItem, Unit> onAttachmentClick;
    public final Function1<ActionItem, Unit> onActionSelected;
    public final ColorSource colors;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onClearAll;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onLoadMore;
    public final Function0<Unit> onDismiss;
    public final Function2<DisplayedField, String, Unit> onFieldValueChanged;
    public final Function0<Unit> onRefresh;
    public final ThemeSource theme;
    public final Function1<ItemEvent.Selected, Unit> onItemSelected;
    public final Function2<String, String, Unit> onLinkClick;
    public final Function1<String, Unit> onSearch;
    /**
     * Screen state carried alongside the callbacks; by default it is a ConversationScreenState
     * built with null components.
     */
    public final ConversationScreenState state;
    public final Function0<Unit> onSubmit;
    public final Function1<String, Unit> onMessageChanged;
    public final Function1<Boolean, Unit> onToggle;
    public final Function1<ActionItem, Unit> onOptionSelected;
    public final Function1<String, Unit> onTextChanged;
    public final Function0<Unit> onReload;
    public final Function1<Double, Unit> onRatingChanged;
    public final Function1<Double, Unit> onScoreChanged;
    public final Function1<Integer, Unit> onIndexSelected;

    /**
     * Builder fields use wildcard types such as Function1<? super String, Unit>, and these casts
     * narrow them to the exact field types. Generics are erased, so the casts perform no runtime
     * check, and a wrongly typed callback fails only when it is invoked.
     */
    public FormCallbacks(Builder builder) {
        onToggle = (Function1<Boolean, Unit>) builder.onToggle;
        onDismiss = builder.onDismiss;
        onTextChanged = (Function1<String, Unit>) builder.onTextChanged;
        onIndexSelected = (Function1<Integer, Unit>) builder.onIndexSelected;
        onItemSelected = (Function1<ItemEvent.Selected, Unit>) builder.onItemSelected;
        onActionSelected = (Function1<ActionItem, Unit>) builder.onActionSelected;
        onSubmit = builder.onSubmit;
        theme = builder.theme;
        colors = builder.colors;
        onAttachmentClick = (Function1<AttachmentItem, Unit>) builder.onAttachmentClick;
        onLinkClick = (Function2<String, String, Unit>) builder.onLinkClick;
        onReactionsChanged = (Function2<List<? extends ReactionEntry>, ReactionTarget.Entry, Unit>) (Function2) builder.onReactionsChanged;
        onCancel = builder.onCancel;
        onMessageChanged = (Function1<String, Unit>) builder.onMessageChanged;
        onRefresh = builder.onRefresh;
        onBack = builder.onBack;
        onFieldValueChanged = (Function2<DisplayedField, String, Unit>) builder.onFieldValueChanged;
        onRatingChanged = (Function1<Double, Unit>) builder.onRatingChanged;
        onScoreChanged = (Function1<Double, Unit>) builder.onScoreChanged;
        onLoadMore = builder.onLoadMore;
        onClearAll = builder.onClearAll;
        onReload = builder.onReload;
        onSearch = (Function1<String, Unit>) builder.onSearch;
        onOptionSelected = (Function1<ActionItem, Unit>) builder.onOptionSelected;
        state = builder.state;
    }

    /**
     * Delegates to a fresh Builder, so the defaults are defined in one place, the Builder
     * constructor.
     */
    public FormCallbacks() {
        this(new Builder());
    }

    /**
     * Declared after the constructors, but it is still final and is assigned in the constructor
     * that takes a Builder, like the other fields.
     */
    public final Function2<List<? extends ReactionEntry>, ReactionTarget.Entry, Unit> onReactionsChanged;

    /**
     * Mutable staging area: each public field may be reassigned before the Builder is passed to
     * FormCallbacks(Builder). The wildcard types allow broader lambdas, so a Function1<Object,
     * Unit> can be stored in onSearch.
     */
    public static final class Builder {
        public Function1<? super AttachmentItem, Unit> onAttachmentClick;
        public Function1<? super ActionItem, Unit> onActionSelected;
        public ColorSource colors;
        public Function0<Unit> onBack;
        public Function0<Unit> onClearAll;
        public Function0<Unit> onCancel;
        public Function0<Unit> onLoadMore;
        public Function0<Unit> onDismiss;
        public Function2<? super DisplayedField, ? super String, Unit> onFieldValueChanged;
        public Function0<Unit> onRefresh;
        public ThemeSource theme;
        public Function1<? super ItemEvent.Selected, Unit> onItemSelected;
        public Function2<? super String, ? super String, Unit> onLinkClick;
        public Function1<? super String, Unit> onSearch;
        public ConversationScreenState state;
        public Function0<Unit> onSubmit;
        public Function1<? super String, Unit> onMessageChanged;
        public Function1<? super Boolean, Unit> onToggle;
        public Function1<? super ActionItem, Unit> onOptionSelected;
        public Function1<? super String, Unit> onTextChanged;
        public Function0<Unit> onReload;
        public Function1<? super Double, Unit> onRatingChanged;
        public Function1<? super Double, Unit> onScoreChanged;
        public Function1<? super Integer, Unit> onIndexSelected;
        public Function2<? super List<? extends ReactionEntry>, ? super ReactionTarget.Entry, Unit> onReactionsChanged;


        /**
         * Several defaults are new objects created for each Builder, some with an int argument.
         * The ComposeDefaults3 constants and the two INSTANCE values are read from static fields,
         * so every Builder shares them.
         */
        public Builder() {
            onToggle = new ResultLogger(0);
            onDismiss = new DefaultDismissAction(0);
            onIndexSelected = new MultiCaseFunction12(0);
            onTextChanged = new LabelColorHolder(0);
            theme = ByteConversions.INSTANCE;
            colors = ByteXor.INSTANCE;
            onAttachmentClick = ComposeDefaults3.RANGE_SELECTOR;
            onItemSelected = ComposeDefaults3.ITEM_PRESENTER;
            onActionSelected = ComposeDefaults3.FILTER_BUILDER;
            onSubmit = ComposeDefaults3.STATE_MAPPER;
            onReactionsChanged = ComposeDefaults3.CLOCK_ADAPTER;
            onCancel = new DefaultCancelAction();
            onMessageChanged = new GraphFontHolder(0);
            onRefresh = new DefaultRefreshAction(0);
            onBack = new DefaultBackAction(0);
            // Each Builder gets its own default ConversationScreenState, built with null
            // components and a false flag.
            state = new ConversationScreenState(null, null, null, null, false, null, 134217727);
            onFieldValueChanged = new FieldValueHandler(1);
            onRatingChanged = new ActionMapper(1);
            onScoreChanged = new DefaultScoreHandler();
            onLoadMore = new DefaultLoadMoreAction(0);
            onClearAll = new DefaultClearAllAction();
            onLinkClick = ComposeDefaults3.HOLDER_FACTORY;
            onReload = new DefaultReloadAction();
            onSearch = ComposeDefaults3.LOOKUP_TABLE;
            onOptionSelected = ComposeDefaults3.BUFFER_POOL;
        }
    }
}
