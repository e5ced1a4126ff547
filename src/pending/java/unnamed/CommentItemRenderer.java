/*
 * Renders one list item at a given index, in one of two ways chosen by classId. With 0, the item
 * is a PlatformInfo shown as a preference row. Its checked flag lives in remembered per-item
 * state, and its change handler, a ToggleHandler, gets that state, the SnapshotStateList in
 * $reactions and the item. Any other classId treats the item as a Comment.Reply and draws it with
 * ReplyRow, using $reactions as a ReplyState. Both paths first merge change bits for the scope and
 * the index into the incoming flags and may return without drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnoren.sdk.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;

public final class CommentItemRenderer implements Function4 {
    public final int classId;
    public final List $comments;
    /**
     * Its type depends on classId: a SnapshotStateList for 0 and a ReplyState otherwise; a
     * mismatch fails with ClassCastException when it is cast.
     */
    public final Object $reactions;

    public CommentItemRenderer(ArrayList arrayList, int i, Object obj) {
        this.classId = i;
        this.$comments = arrayList;
        this.$reactions = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.classId;
        Object obj5 = this.$reactions;
        Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
        List list = this.$comments;
        switch (i) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When bits 6 are unset, 4 or 2 is ORed in from the result of M(itemScope); bits
                // 48 are filled the same way for the index, with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.M(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.e(intValue) ? 32 : 16;
                }
                // The second argument is false only when the bits under mask 147 equal 146, for
                // example flags 146 = 2|16|128; if r returns false, G() is called and nothing is
                // drawn.
                if (!composer.r(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composer.G();
                    return Unit.INSTANCE;
                }
                // The list must be an ArrayList of PlatformInfo here; an index outside it throws
                // IndexOutOfBoundsException.
                PlatformInfo platformInfo = (PlatformInfo) ((ArrayList) list).get(intValue);
                composer.N(1976289134);
                LayoutCache layoutCache = ComposeStyleCache.rememberStyle(ArrangementSpec.rowArrangement, Alignment2.AlignmentCompanion.rowAlignment, composer, 0);

                long keyHash = composer.n();

                // Folds the 64-bit key hash to an int by XORing its two halves, e.g.
                // 0x0000000100000002 becomes 1 ^ 2 = 3.
                int iCurrentCompositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalMap colorHolder = composer.p();
                Modifier modifierApply = ModifierPaddingUtils.consumeWindowInsets(modifierCompanion, composer);
                NodeApplier.Companion.getClass();
                DefaultNodeFactory defaultNodeFactory = NodeApplier.ComposeNodeFactory.nodeComposer;
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    // invalidApplier ends this path; throw null only tells the compiler that
                    // control does not continue past it.
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(defaultNodeFactory);
                } else {
                    composer.q();
                }
                // These setters sit between the C() branch and t(), each pairing a value with a
                // NodeApplier.ComposeNodeFactory action; keep them inside that span.
                ComposerSetters.set(composer, layoutCache, NodeApplier.ComposeNodeFactory.densityAction);
                ComposerSetters.set(composer, colorHolder, NodeApplier.ComposeNodeFactory.layoutDirectionAction);
                ComposerSetters.setInt(composer, iCurrentCompositeKeyHash, NodeApplier.ComposeNodeFactory.indexAction);
                ComposerSetters.setCheck(composer, NodeApplier.ComposeNodeFactory.applyCheckAction);
                ComposerSetters.set(composer, modifierApply, NodeApplier.ComposeNodeFactory.viewConfigurationAction);
                Object[] inputs = new Object[0];
                Object stateFactory = composer.y();
                Object empty = Composer.Companion.Empty;
                // Composer.Empty is the Compose sentinel for a slot with nothing stored, so
                // StateInitializer.INSTANCE is stored on the first pass and read back on later
                // ones.
                if (stateFactory == empty) {
                    stateFactory = StateInitializer.INSTANCE;
                    composer.s(stateFactory);
                }
                MutableState mutableState = (MutableState) RememberSupport.remember(inputs, (Function0) stateFactory, composer, 48);
                String platform = platformInfo.getPlatform();
                // Capitalizes only the first character: "android" becomes "Android" through the
                // default locale's title case, an upper-case or non-letter first character is
                // kept, and an empty name is left unchanged.
                if (platform.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char cCharAt = platform.charAt(0);
                    String string;
                    if (Character.isLowerCase(cCharAt)) {
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        string = kotlin.text.CharsKt.titlecase(cCharAt, locale);
                    } else {
                        string = String.valueOf(cCharAt);
                    }
                    platform = sb.append((Object) string).append(platform.substring(1)).toString();
                }
                boolean checked = ((Boolean) mutableState.getValue()).booleanValue();
                // Uses | rather than || so both M and z are called on every pass, even when the
                // first already returns true.
                boolean changed = composer.M(mutableState) | composer.z(platformInfo);

                Object onCheckedChange = composer.y();
                // A new ToggleHandler is built and stored whenever changed is true or the slot
                // still holds Empty; otherwise the stored one is reused.
                if (changed || onCheckedChange == empty) {
                    onCheckedChange = new ToggleHandler(mutableState, (SnapshotStateList) obj5, platformInfo);
                    composer.s(onCheckedChange);
                }
                PreferenceRowKt.PreferenceItem(null, platform, null, 0L, null, checked, null, 0, (Function1) onCheckedChange, null, composer, 0, 733);
                composer.t();
                composer.H();
                return Unit.INSTANCE;
            default:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.M(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.e(intValue3) ? 32 : 16;
                }
                if (!composer2.r(intValue4 & 1, (intValue4 & 147) != 146)) {
                    composer2.G();
                    return Unit.INSTANCE;
                }
                // Elements must be Comment.Reply here, while the same field holds PlatformInfo
                // items when classId is 0.
                Comment.Reply reply = (Comment.Reply) list.get(intValue3);
                composer2.N(-626417134);
                Modifier modifierPadFourSidesDefault = ModifiersKt.padFourSidesDefault(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 56.0f, 0.0f, 16.0f, 0.0f, 10);
                CommentReplyKt.ReplyRow((ReplyState) obj5, reply, modifierPadFourSidesDefault, composer2, 384);
                composer2.H();
                return Unit.INSTANCE;
        }
    }
}
