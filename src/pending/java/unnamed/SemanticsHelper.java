/*
 * Answers accessibility questions about semantics nodes by reading properties from their
 * configurations. getStateDescription builds a spoken state from toggle, selection and progress
 * properties, using resource strings unless an explicit state description is set, and it has a
 * separate rule for editable text. needsStateSummary combines that result with text, item info and
 * isSelectableToggle to decide whether a node with merged children should be described.
 * findAncestor walks a ChildrenHost parent chain.
 */
package unnamed;

import android.content.res.Resources;

import com.airbnb.lottie.compose.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsHelper {
    public static final boolean isNotClearable(SemanticsNode semanticsNode) {
        return !semanticsNode.getMergedConfig().props.contains(PropertyKeys.CLEARABLE);
    }

    public static final boolean needsStateSummary(SemanticsNode semanticsNode, Resources resources) {
        boolean z;
        List list = SemanticsAccessor.get(semanticsNode.config, PropertyKeys.TEXT);
        String str = list != null ? (String) CollectionUtils.firstOrNull(list) : null;
        // z is true when the node has any of these: a first TEXT entry, item info from
        // getCollectionItemInfo, a state description, or a selectable toggle; the checks
        // short-circuit in that order.
        if (str == null && getCollectionItemInfo(semanticsNode) == null && getStateDescription(semanticsNode, resources) == null && !isSelectableToggle(semanticsNode)) {
            z = false;
        } else {
            z = true;
        }
        // A node rejected by shouldSkipNode always gives false; otherwise a node with a merged
        // config gives true, and a node with merged children also needs z.
        return !CoreUtils.shouldSkipNode(semanticsNode) && (semanticsNode.config.merged || (semanticsNode.hasMergedChildren() && z));
    }

    public static final ChildrenHost findAncestor(ChildrenHost childrenHost, Function1<? super ChildrenHost, Boolean> function1) {
        // Starts at the parent, so the node itself is never tested; returns null once getParent
        // yields null without a match.
        for (ChildrenHost parent = childrenHost.getParent(); parent != null; parent = parent.getParent()) {
            if (function1.invoke(parent).booleanValue()) {
                return parent;
            }
        }
        return null;
    }

    public static final boolean isSelectableToggle(SemanticsNode semanticsNode) {
        boolean z;
        InputState inputState = semanticsNode.config;
        ToggleState toggleState = SemanticsAccessor.get(inputState, PropertyKeys.TOGGLE_STATE);
        Role role = SemanticsAccessor.get(inputState, PropertyKeys.ROLE);
        boolean z2 = toggleState != null;
        // The result is toggleState != null, or SELECTED present with a role other than value 4:
        // SELECTED false with no role gives true, and SELECTED with role 4 and no toggle gives
        // false.
        if (((Boolean) SemanticsAccessor.get(inputState, PropertyKeys.SELECTED)) == null || (role != null && role.value == 4)) {
            z = false;
        } else {
            z = true;
            z2 = true;
        }
        return z ? z : z2;
    }

    public static final String getStateDescription(SemanticsNode semanticsNode, Resources resources) {
        String str = null;
        String str2 = (String) SemanticsAccessor.get(semanticsNode.config, PropertyKeys.STATE_DESCRIPTION);
        InputState inputState = semanticsNode.config;
        ToggleState toggleState = SemanticsAccessor.get(inputState, PropertyKeys.TOGGLE_STATE);
        Role role = SemanticsAccessor.get(inputState, PropertyKeys.ROLE);
        // An explicit STATE_DESCRIPTION wins; after it come toggle, then selection, then progress,
        // and each later step fills str2 only while it is still null.
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            // Ordinals 0 and 1 add text only for role value 2, ordinal 2 adds the indeterminate
            // string for any role, and any other ordinal goes to AbortHandler.unreachable.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (str2 == null) {
                            str2 = resources.getString(R.string.indeterminate);
                        }
                    } else {
                        AbortHandler.unreachable();
                        return null;
                    }
                } else if (role != null && role.value == 2 && str2 == null) {
                    str2 = resources.getString(2132020203);
                }
            } else if (role != null && role.value == 2 && str2 == null) {
                str2 = resources.getString(2132020204);
            }
        }
        Boolean bool = SemanticsAccessor.get(inputState, PropertyKeys.SELECTED);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            if ((role == null || role.value != 4) && str2 == null) {
                str2 = booleanValue ? resources.getString(R.string.selected) : resources.getString(R.string.not_selected);
            }
        }
        ProgressInfo progressInfo = SemanticsAccessor.get(inputState, PropertyKeys.PROGRESS);
        if (progressInfo != null) {
            // The INDETERMINATE marker yields the in-progress string; any other progress becomes a
            // percentage.
            if (progressInfo == ProgressInfo.INDETERMINATE) {
                if (str2 == null) {
                    str2 = resources.getString(R.string.in_progress);
                }
            } else if (str2 == null) {
                ClosedRange closedRange = progressInfo.range;
                // fraction = (current - a()) / (d() - a()), left at 0 when that span is zero and
                // then clamped to 0..1; range 0..200 with current 50 gives 0.25, which becomes
                // 25%.
                float floatValue = ((Number) closedRange.d()).floatValue() - ((Number) closedRange.a()).floatValue();
                float f = progressInfo.current;
                float f2 = 0.0f;
                if (floatValue != 0.0f) {
                    f2 = (f - ((Number) closedRange.a()).floatValue()) / (((Number) closedRange.d()).floatValue() - ((Number) closedRange.a()).floatValue());
                }
                if (f2 < 0.0f) {
                    f2 = 0.0f;
                }
                if (f2 > 1.0f) {
                    f2 = 1.0f;
                }
                // Only an exact 0 or 1 maps to 0% or 100%; anything between is rounded and held to
                // 1..99, so 0.004 reports 1% and 0.996 reports 99% instead of rounding to the
                // ends.
                int i = 100;
                if (f2 == 0.0f) {
                    i = 0;
                } else if (f2 != 1.0f) {
                    i = RangesKt.coerceIn(Math.round(f2 * 100.0f), 1, 99);
                }
                str2 = resources.getString(R.string.template_percent, Integer.valueOf(i));
            }
        }
        PropertyKey<AnnotatedText> propertyKey = PropertyKeys.EDITABLE_TEXT;
        if (inputState.props.contains(propertyKey)) {
            // An editable field only reports the empty-field text, otherwise nothing.
            InputState mergedConfig = new SemanticsNode(semanticsNode.id, true, semanticsNode.owner, inputState).getMergedConfig();
            Collection collection = SemanticsAccessor.get(mergedConfig, PropertyKeys.TEXT);
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = SemanticsAccessor.get(mergedConfig, PropertyKeys.TEXT_LIST);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = SemanticsAccessor.get(mergedConfig, propertyKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        str = resources.getString(2132020202);
                    }
                }
            }
            return str;
        }
        return str2;
    }

    public static final AnnotatedText getCollectionItemInfo(SemanticsNode semanticsNode) {
        // Prefers EDITABLE_TEXT and falls back to the first TEXT_LIST entry taken through
        // firstOrNull; gives null when neither property is set.
        AnnotatedText annotatedText = SemanticsAccessor.get(semanticsNode.config, PropertyKeys.EDITABLE_TEXT);
        List list = SemanticsAccessor.get(semanticsNode.config, PropertyKeys.TEXT_LIST);
        AnnotatedText annotatedText2 = list != null ? (AnnotatedText) CollectionUtils.firstOrNull(list) : null;
        return annotatedText == null ? annotatedText2 : annotatedText;
    }
}
