package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.a.a_2;

import com.jalrilia.ContentType;
import com.jalrilia.RepliesPage;
import com.jalrilia.UserContextLocals;
import com.jalrilia.comment.CommentsObject;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

/**
 * Composables pour l'affichage de la liste de commentaires et la zone de réponse.
 */
public final class CommentComposablesKt {

    static {
        UserObject firstAuthor = new UserObject(0, null, "Luc Moreau", null, null, null, -9);
        new CommentsObject(0, "Quel kiff! Une balade spectaculaire au coeur de lens", firstAuthor, 4018);
        UserObject secondAuthor = new UserObject(0, null, "Anna Petit", null, null, null, -9);
        new CommentsObject(1, "Super parcours, je recommande", secondAuthor, 4018);
    }

    /**
     * Élément de commentaire individuel.
     */
    public static final void CommentItem(Modifier modifier, CommentsObject commentsObject,
            Function1<? super Integer, Unit> onReply, Composer composer, int changed, int defaults) {
        // Opens this composable's restart group under a fixed key. The matching endRestartGroup at
        // the bottom returns a scope only when this call can be recomposed on its own, and an3 is
        // then built from the same arguments so a later recomposition can call back in with them.
        Composer comp = composer.startRestartGroup(-1798022947);
        int modifierDefault = defaults & 1;
        // Dirty mask layout: three bits per parameter starting at bit 1, so modifier uses bits
        // 1-3, commentsObject bits 4-6 and onReply bits 7-9. Within a slot, 2 marks the argument
        // as unchanged, 4 as changed and 6 as static. A defaulted modifier is marked static
        // (changed | 6). commentsObject is compared with changedInstance on every call, whatever
        // the caller put in its slot.
        int dirty = (modifierDefault != 0 ? changed | 6 : (comp.changed(modifier) ? 4 : 2) | changed)
                | (comp.changedInstance(commentsObject) ? 32 : 16);
        // onReply is compared only when the caller left its slot (mask 0x180) at zero. A non-zero
        // slot from the caller is trusted and kept as is.
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onReply) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 (0x92) means all
        // three low bits are set with bit 0 clear. Example: a defaulted modifier (6), the same
        // comment instance (16) and the same onReply (128) give 150; 150 & 0x93 = 146, so the body
        // is skipped unless the composer insists on running it.
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Both sizes go through SpacingTokens.scaled with the composer. Height is applied to
            // the incoming modifier before width, so any size modifiers the caller passed come
            // first in the chain.
            float height = SpacingTokens.scaled(comp, 152);
            float width = SpacingTokens.scaled(comp, 320);
            Modifier cardModifier = PaddingModifier.width(PaddingModifier.height(modifier, height), width);
            // LocalAppColors is consumed twice, once for the card's surface colour and once for
            // its content colour. Both values come from the same composition local at this point.
            ProviderHolder localColors = AppColorsProvider.LocalAppColors;
            // The card body is a composableLambda with a fixed key that wraps zm3, built from
            // commentsObject and onReply. The trailing 24576 and 12 are the changed and defaults
            // masks passed to CardKt.card.
            CardKt.card(cardModifier, CardColorDefaults.colors(24576, 12, ((AppColors) comp.consume(localColors)).surface,
                    ((AppColors) comp.consume(localColors)).onSurface, comp), 0L, false,
                    ComposableLambdaKt.composableLambda(comp, -1325301825, true, new zm3(commentsObject, onReply)), comp, 24576, 12);
        } else {
            // Skip path: nothing is emitted and the composer keeps this group's previous output.
            // The restart scope below is still refreshed.
            comp.skipToGroupEnd();
        }
        // The restart scope must receive the resolved modifier, so a defaulted modifier is
        // restarted as Modifier.Companion.
        Modifier finalModifier = modifier;
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new an3(finalModifier, commentsObject, onReply, changed, defaults));
        }
    }

    /**
     * Carte cliquable pleine largeur affichant deux libellés de ressources.
     */
    public static final void ActionChip(Modifier modifier, int titleRes, int subtitleRes, boolean enabled,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Composer comp = composer.startRestartGroup(1096407658);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        // Modifier slot (bits 1-3): a defaulted modifier is marked static with 6, a slot the
        // caller already set is kept, and otherwise the modifier is compared. resolvedModifier
        // starts as the argument in all three branches and is only replaced inside the defaults
        // block.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (comp.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int titleBits;
        // titleRes is compared only when it isn't defaulted (defaults bit 2). A defaulted title
        // gets 16 (unchanged) here, and its bits are cleared again inside the defaults block.
        // subtitleRes below follows the same rule with defaults bit 4 and slot 0x380.
        if ((defaults & 2) == 0 && comp.changed(titleRes)) {
            titleBits = 32;
        } else {
            titleBits = 16;
        }
        dirty = dirty | titleBits;
        int subtitleBits;
        if ((defaults & 4) == 0 && comp.changed(subtitleRes)) {
            subtitleBits = 256;
        } else {
            subtitleBits = 128;
        }
        dirty = dirty | subtitleBits;
        int enabledDefault = defaults & 8;
        // A defaulted enabled flag (defaults bit 8) marks its slot static with 0xc00. Otherwise
        // the flag is compared, giving 2048 when it changed or 1024 when it didn't.
        if (enabledDefault != 0) {
            dirty = dirty | 0xc00;
        } else {
            dirty = dirty | (comp.changed(enabled) ? 2048 : 1024);
        }
        int clickDefault = defaults & 0x10;
        Function0 click;
        // A defaulted onClick (defaults bit 0x10) marks slot 0x6000 as static. Otherwise
        // changedInstance compares the lambda instance, giving 16384 when it changed and 8192 when
        // it is the same.
        if (clickDefault != 0) {
            dirty = dirty | 0x6000;
            click = onClick;
        } else {
            click = onClick;
            dirty = dirty | (comp.changedInstance(onClick) ? 16384 : 8192);
        }
        // Five slots: 0x2493 keeps bit 0 and the low bit of each slot, and 9362 is 0x2492.
        // Example: modifier, enabled and onClick defaulted (6, 0xc00, 0x6000) with both resources
        // unchanged (16, 128) give 0x6c96; 0x6c96 & 0x2493 = 0x2492, so the body is skipped.
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // startDefaults and endDefaults bracket the evaluation of default values. a_2.a is the
            // marker rememberedValue returns for a slot that has not been written yet.
            comp.startDefaults();
            a_2.a empty = a_2.a;
            // When bit 0 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped and the incoming values are used as they are. Only the
            // defaulted resource slots are cleared.
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clearing a defaulted slot leaves it at 0 (unknown), so later tests on those
                    // bits treat the default value as not known to be unchanged.
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    // Default modifier: symmetric padding of 16 on the first axis and 0 on the
                    // second, with the trailing 2 as that helper's own defaults mask.
                    resolvedModifier = PaddingKt.paddingSymmetric(Modifier.Companion, 16.0F, 0.0F, 2);
                }
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                    // With defaults bit 2 set, titleRes falls back to a fixed resource id and its
                    // slot is cleared. The subtitle below does the same with its own id.
                    titleRes = 2132019165;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    subtitleRes = 2132020616;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (clickDefault != 0) {
                    // The default click is a dn3(0), built only when comp.rememberedValue() returns the a_2.a
                    // marker and then kept through comp.s.
                    Object defaultClick = comp.rememberedValue();
                    if (defaultClick == empty) {
                        defaultClick = new dn3(0);
                        comp.updateRememberedValue(defaultClick);
                    }
                    click = (Function0) defaultClick;
                }
            }
            comp.endDefaults();
            // The card fills the full width (fraction 1.0) and wraps its content height, applied
            // on top of resolvedModifier.
            Modifier widthModifier = SizeModifiers.wrapContentHeight(PaddingModifier.fillMaxWidth(resolvedModifier, 1.0F), 3);
            // The remembered click wrapper is rebuilt only when the onClick slot (bits 13-15)
            // holds 4, meaning changed. Example: a new lambda from the caller gives 0x4000 =
            // 16384, so a new xd2 is stored. A defaulted click gives 0x6000 and keeps the stored
            // wrapper.
            int clickInvalid = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickCallback = comp.rememberedValue();
            if (clickInvalid != 0 || clickCallback == empty) {
                // xd2 is built from 1 and the resolved click and stored in the same slot position,
                // so the next composition reads it back from that position.
                clickCallback = new xd2(1, click);
                comp.updateRememberedValue(clickCallback);
            }
            // The whole card is made clickable with the remembered xd2 callback. The trailing 15
            // is a defaults mask for the clickable helper's remaining parameters.
            Modifier cardModifier = ClickableModifiers.clickable(widthModifier, false, null, null, (Function0) clickCallback, 15);
            ProviderHolder localColors = AppColorsProvider.LocalAppColors;
            // The card body is a composableLambda with a fixed key wrapping wn3, which receives
            // titleRes, subtitleRes, click and enabled after defaults are resolved.
            CardKt.card(cardModifier, CardColorDefaults.colors(24576, 12, ((AppColors) comp.consume(localColors)).surface,
                    ((AppColors) comp.consume(localColors)).onSurface, comp), 0L, false,
                    ComposableLambdaKt.composableLambda(comp, -1479356468, true, new wn3(titleRes, subtitleRes, click, enabled)), comp,
                    24576, 12);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // co3 receives the resolved modifier, resources, flag and click together with the
            // original changed and defaults masks.
            restartScope.updateScope(new co3(resolvedModifier, titleRes, subtitleRes, enabled, click, changed, defaults));
        }
    }

    /**
     * Composable pour afficher les informations d'un commentaire (utilisateur, texte, actions).
     */
    public static final void CommentRow(CommentsObject commentsObject, Function1<? super Integer, Unit> onLike,
            Function1<? super CommentsObject, Unit> onReport, Function1<? super Integer, Unit> onDelete,
            Function1<? super CommentsObject, Unit> onFooter, MutableState<Boolean> expandedState, boolean isReply,
            Composer composer, int changed, int defaults) {
        // deleted is read once, before the group opens. The body text, its colour and whether the
        // action row appears all follow this one value for this pass.
        boolean deleted = commentsObject.deleted;
        Composer comp = composer.startRestartGroup(-1882634122);
        // The applier is read once and tested before each node is created. A null applier ends
        // composition through ComposeCrash.invalidApplier.
        androidx.compose.runtime.Applier applier = comp.getApplier();
        int dirty;
        // Slot 0 (commentsObject): when bit 3 of changed is clear the comment is compared with
        // changed, otherwise with changedInstance. A caller-set slot is kept as is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? comp.changed(commentsObject) : comp.changedInstance(commentsObject)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onLike) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onReport) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onFooter) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // expandedState is compared only when it isn't defaulted (defaults bit 0x20). A
            // defaulted state is marked unchanged (65536), and its bits (0x70000) are cleared
            // inside the defaults block.
            dirty |= (defaults & 0x20) == 0 && comp.changed(expandedState) ? 131072 : 65536;
        }
        int isReplyDefault = defaults & 0x40;
        // A defaulted isReply marks its slot static (0x180000). Otherwise isReply is compared
        // unless the caller already filled that slot.
        if (isReplyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= comp.changed(isReply) ? 1048576 : 524288;
        }
        MutableState state;
        // Seven slots: 0x92493 keeps bit 0 plus the low bit of each slot, and 599186 is 0x92492.
        // Only when every slot reads unchanged or static, with bit 0 clear, is the body skipped.
        if (comp.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            comp.startDefaults();
            // Defaults skipped: the passed expandedState is kept, and only its slot bits are
            // cleared when it was marked defaulted.
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                state = expandedState;
            } else {
                if ((defaults & 0x20) != 0) {
                    // Default expanded state: a new snapshot state holding false with structural
                    // equality, built inline rather than through rememberedValue.
                    state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    dirty &= ~0x70000;
                } else {
                    state = expandedState;
                }
                if (isReplyDefault != 0) {
                    isReply = false;
                }
            }
            comp.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Root column: full width, wrapped height, and a start padding of 32 for a reply and 0
            // otherwise, so replies sit indented under their parent.
            Modifier rootModifier = PaddingKt.paddingSidesDefault(
                    SizeModifiers.wrapContentHeight(PaddingModifier.fillMaxWidth(companion, 1.0F), 3),
                    isReply ? 32.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Vertical top = Arrangement.top;
            Alignment.Horizontal start = Alignments.Companion.start;
            BoxLayoutResult rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            long hash = comp.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing the high half into the low half.
            // Example: hash 0x0000000100000002 gives hash >>> 32 = 1, 0x...02 ^ 1 = 0x...03, and
            // the int cast keeps 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = DimensProvider.materialize(rootModifier, comp);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The branch ends with throw null after ComposeCrash.invalidApplier, so the code after
            // it runs only when an applier is present.
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            // A node is constructed only when comp.getInserting() is set; otherwise comp.useNode() is called on the
            // existing one. Either way, the setters that follow run in the same order.
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            // Inner row with a start padding of 16. It holds the avatar and the content row side
            // by side.
            Modifier rowModifier = PaddingKt.paddingSidesDefault(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Horizontal rowStart = Arrangement.start;
            Alignment.Vertical rowTop = Alignments.Companion.top;
            LayoutCache rowPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash2 = comp.getCompositeKeyHashCode();
            int keyHash2 = (int) (hash2 ^ hash2 >>> 32);
            CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
            Modifier materialized2 = DimensProvider.materialize(rowModifier, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized2, ComposeUiNode.Companion.getSetModifier());
            int commentBits = dirty & 0xe;
            // The avatar click wrapper is rebuilt when the comment slot reads changed (4), when
            // bit 3 is set and the instance differs, or when the onLike slot reads changed (32).
            int userClickInvalid = (commentBits != 4 && ((dirty & 8) == 0 || !comp.changedInstance(commentsObject)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object userClick = comp.rememberedValue();
            a_2.a empty = a_2.a;
            if (userClickInvalid != 0 || userClick == empty) {
                // qn3 is built from commentsObject and onLike, and it is the avatar's click
                // handler. onLike is therefore wired to the avatar, whatever its name suggests.
                userClick = new qn3(commentsObject, onLike);
                comp.updateRememberedValue(userClick);
            }
            Modifier avatarModifier = ClickableModifiers.clickable(companion, false, null, null, (Function0) userClick, 15);
            UserObject user = commentsObject.getUser();
            // The badge needs a UserContext from UserContextLocals. With no context present, the
            // avatar is drawn without a badge.
            UserContext userContext = (UserContext) comp.consume(UserContextLocals.LocalUserContext);
            boolean badge;
            if (userContext != null) {
                UserObject author = commentsObject.getUser();
                // A comment without a user is checked with id -1.
                if (userContext.hasBadge(author != null ? author.getId() : -1)) {
                    badge = true;
                } else {
                    badge = false;
                }
            } else {
                badge = false;
            }
            // Draws the avatar at size 35 with the clickable modifier, the comment's user
            // (possibly null) and the badge flag.
            AvatarCompose.avatar(avatarModifier, user, badge, 0L, 35.0F, false, comp, 24640, 40);
            LayoutCache contentRowPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash3 = comp.getCompositeKeyHashCode();
            int keyHash3 = (int) (hash3 ^ hash3 >>> 32);
            CompositionLocalMap locals3 = comp.getCurrentCompositionLocalMap();
            Modifier materialized3 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, contentRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized3, ComposeUiNode.Companion.getSetModifier());
            BoxLayoutResult contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            long hash4 = comp.getCompositeKeyHashCode();
            int keyHash4 = (int) (hash4 ^ hash4 >>> 32);
            CompositionLocalMap locals4 = comp.getCurrentCompositionLocalMap();
            Modifier materialized4 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized4, ComposeUiNode.Companion.getSetModifier());
            // The footer callback rn3 is rebuilt when the onFooter slot (bits 13-15) reads changed
            // (16384) or when the comment slot reads changed by the same test used for the avatar.
            int footerInvalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | (commentBits != 4 && ((dirty & 8) == 0 || !comp.changedInstance(commentsObject)) ? 0 : 1);
            Object footerClick = comp.rememberedValue();
            if (footerInvalid != 0 || footerClick == empty) {
                footerClick = new rn3(onFooter, commentsObject, 0);
                comp.updateRememberedValue(footerClick);
            }
            // CommentFooter receives the remembered rn3 as its click. 0x38 marks its showAction
            // slot static (0x30) and sets bit 3, and commentBits forwards this row's comment slot.
            // Example: an unchanged comment (2) gives 0x3a.
            CommentFooter(commentsObject, true, (Function0) footerClick, comp, 0x38 | commentBits, 0);
            Modifier textRowModifier = PaddingKt.paddingSidesDefault(companion, 8.0F, 0.0F, 16.0F, 0.0F, 10);
            LayoutCache textRowPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash5 = comp.getCompositeKeyHashCode();
            int keyHash5 = (int) (hash5 ^ hash5 >>> 32);
            CompositionLocalMap locals5 = comp.getCurrentCompositionLocalMap();
            Modifier materialized5 = DimensProvider.materialize(textRowModifier, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, textRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash5), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized5, ComposeUiNode.Companion.getSetModifier());
            String text;
            // A deleted comment shows a string resource instead of its text.
            // GroupedStrings.stringResource is given its own group key, and the other branch opens
            // and closes an empty group so both branches leave one group at this position.
            if (deleted) {
                text = GroupedStrings.stringResource(comp, -436954721, 2132018001, comp, false);
            } else {
                comp.startReplaceGroup(-436833976);
                comp.endReplaceGroup();
                text = commentsObject.getText();
            }
            ProviderHolder localTypography = LocalTypography.Local;
            TextStyleSpec textStyle = ((Typography) comp.consume(localTypography)).captionStyle;
            long textColor;
            // Deleted text is drawn in ThemeColors.muted, otherwise in SizeCalculator.secondary.
            // Each branch has its own replace group key, so switching between them replaces the
            // group instead of reusing the other branch's slots.
            if (deleted) {
                comp.startReplaceGroup(678652157);
                textColor = ThemeColors.muted(comp);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(678653048);
                comp.endReplaceGroup();
                textColor = SizeCalculator.secondary;
            }
            // Body text with symmetric padding of 4 on the second axis and the caption style. The
            // trailing three ints are the text call's changed and defaults masks.
            TextKt.text(text, PaddingKt.paddingSymmetric(companion, 0.0F, 4.0F, 1), textColor, null, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 0, 0, null, textStyle, comp, 48, 384, 126968);
            // Closes the text row opened just above. The column, content row, inner row and root
            // column stay open until the four endNode calls at the end.
            comp.endNode();
            // The action row appears only for comments that aren't deleted. A deleted comment gets
            // a larger spacer (16) in the else branch instead.
            if (!deleted) {
                comp.startReplaceGroup(1458792113);
                Modifier actionsModifier = PaddingModifier.fillMaxWidth(PaddingKt.paddingSidesDefault(companion, 8.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
                Arrangement.HorizontalOrVertical spaceBetween = Arrangement.spaceBetween;
                Alignment.Vertical centerVertically = Alignments.Companion.centerVertically;
                // The actions row spreads its children with spaceBetween and centres them
                // vertically.
                LayoutCache actionsPolicy = ColumnLayoutFactory.measurePolicy(spaceBetween, centerVertically, comp, 54);
                long hash6 = comp.getCompositeKeyHashCode();
                int keyHash6 = (int) (hash6 ^ hash6 >>> 32);
                CompositionLocalMap locals6 = comp.getCurrentCompositionLocalMap();
                Modifier materialized6 = DimensProvider.materialize(actionsModifier, comp);
                if (applier == null) {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposerSetters.set(comp, actionsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(comp, locals6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(comp, Integer.valueOf(keyHash6), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(comp, materialized6, ComposeUiNode.Companion.getSetModifier());
                // The reply label appears only on a top-level comment. A reply gets an empty group
                // in its place.
                if (!isReply) {
                    comp.startReplaceGroup(-654541039);
                    String replyLabel = StringResolver.stringResource(comp, 2132018352);
                    TextStyleSpec replyStyle = ((Typography) comp.consume(localTypography)).captionStyle;
                    long accent = SizeCalculator.accent;
                    // The reply label's wrapper is rebuilt when the onReport slot (0x380) reads
                    // changed (256) or when the comment reads changed.
                    int replyInvalid = ((dirty & 0x380) == 256 ? 1 : 0)
                            | (commentBits != 4 && ((dirty & 8) == 0 || !comp.changedInstance(commentsObject)) ? 0 : 1);
                    Object replyClick = comp.rememberedValue();
                    if (replyInvalid != 0 || replyClick == empty) {
                        // sn3 is built from 0, onReport and the comment, and it handles the reply
                        // label's click. onReport is therefore wired to the reply label.
                        replyClick = new sn3(0, onReport, commentsObject);
                        comp.updateRememberedValue(replyClick);
                    }
                    TextKt.text(replyLabel, PaddingKt.paddingSymmetric(
                            ClickableModifiers.clickable(companion, false, null, null, (Function0) replyClick, 15), 0.0F,
                            4.0F, 1), accent, null, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 2, false,
                            0, 0, null, replyStyle, comp, 0, 384, 125944);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-653919303);
                    comp.endReplaceGroup();
                }
                // The replies toggle appears for any non-zero reply count, negative counts
                // included, and only on top-level comments.
                if (commentsObject.getReplyCount() != 0 && !isReply) {
                    comp.startReplaceGroup(-653747966);
                    Modifier repliesPadding = PaddingKt.paddingSidesDefault(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                    // The toggle's wrapper is rebuilt when the onDelete slot (0x1c00) reads
                    // changed (2048) or when the comment reads changed. tn3 is built from the
                    // comment and onDelete, so onDelete drives the replies toggle.
                    int countInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    int repliesInvalid = (commentBits != 4 && ((dirty & 8) == 0 || !comp.changedInstance(commentsObject)) ? 0 : 1)
                            | countInvalid;
                    Object repliesClick = comp.rememberedValue();
                    if (repliesInvalid != 0 || repliesClick == empty) {
                        repliesClick = new tn3(commentsObject, onDelete);
                        comp.updateRememberedValue(repliesClick);
                    }
                    Modifier repliesModifier = ClickableModifiers.clickable(repliesPadding, false, null, null,
                            (Function0) repliesClick, 15);
                    LayoutCache repliesPolicy = ColumnLayoutFactory.measurePolicy(
                            new Arrangement.SpacedAligned(4.0F, true, new kj0()), centerVertically, comp, 54);
                    long hash7 = comp.getCompositeKeyHashCode();
                    int keyHash7 = (int) (hash7 ^ hash7 >>> 32);
                    CompositionLocalMap locals7 = comp.getCurrentCompositionLocalMap();
                    Modifier materialized7 = DimensProvider.materialize(repliesModifier, comp);
                    if (applier == null) {
                        ComposeCrash.invalidApplier();
                        throw null;
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(constructor);
                    } else {
                        comp.useNode();
                    }
                    ComposerSetters.set(comp, repliesPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(comp, locals7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(comp, Integer.valueOf(keyHash7), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(comp, materialized7, ComposeUiNode.Companion.getSetModifier());
                    // The chevron icon id is picked from the current value of the expanded state,
                    // so toggling that state recomposes the icon.
                    StatefulIcon chevron = PainterImages.painterResource(
                            ((Boolean) state.getValue()).booleanValue() ? 2131231680 : 2131232148, 6, comp);
                    long iconTint = SizeCalculator.accent;
                    IconComposable.icon(chevron, null, null, iconTint, comp, 48, 4);
                    String repliesLabel;
                    // Expanded shows a fixed string. Collapsed shows a plural resource that uses
                    // the reply count both as the quantity and as its one format argument; for
                    // example a count of 3 is passed as quantity 3 with argument 3.
                    if ((Boolean) state.getValue()) {
                        repliesLabel = GroupedStrings.stringResource(comp, 668487201, 2132018466, comp, false);
                    } else {
                        comp.startReplaceGroup(668629739);
                        repliesLabel = StringResources.pluralResource(2131886087, commentsObject.getReplyCount(),
                                new Object[]{commentsObject.getReplyCount()}, comp);
                        comp.endReplaceGroup();
                    }
                    TextStyleSpec repliesStyle = ((Typography) comp.consume(localTypography)).captionStyle;
                    TextKt.text(repliesLabel, PaddingKt.paddingSymmetric(companion, 0.0F, 4.0F, 1), iconTint, null, 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, repliesStyle, comp, 48, 384,
                            126968);
                    // Closes the toggle row node, then its replace group.
                    comp.endNode();
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-651635719);
                    comp.endReplaceGroup();
                }
                // Closes the actions row. The spacer and the replace group that follow still
                // belong to the not-deleted branch.
                comp.endNode();
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingKt.paddingSymmetric(companion, 0.0F, 4.0F, 1), comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1462190643);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingKt.paddingSymmetric(companion, 0.0F, 16.0F, 1), comp, 0);
                comp.endReplaceGroup();
            }
            // Closes, in order, the content column, the content row, the inner row and the root
            // column, matching the four nodes still open.
            comp.endNode();
            comp.endNode();
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
            // On skip, state falls back to the passed expandedState so the restart object still
            // gets a value.
            state = expandedState;
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // pn3 receives the resolved state rather than the raw argument, together with the
            // original masks and isReply.
            restartScope.updateScope(new pn3(commentsObject, onLike, onReport, onDelete, onFooter, state, isReply, changed,
                    defaults));
        }
    }

    /**
     * Composable pour un commentaire et ses réponses.
     */
    public static final void CommentsSection(CommentsObject commentsObject, Function1 onLike, Function2 onReply,
            Function2 onDelete, ContentType contentType, int contentId, CommentsState commentsState,
            CommentListViewModel commentListViewModel, Integer targetId, Composer composer,
            int changed) {
        Composer comp = composer.startRestartGroup(-1038839048);
        // Nine slots, all compared on every call except the view model. contentType is compared by
        // ordinal, and the view model slot is fixed at 0x400000 (low bit, meaning unchanged)
        // without any comparison.
        int dirty = changed | (comp.changedInstance(commentsObject) ? 4 : 2) | (comp.changedInstance(onLike) ? 32 : 16)
                | (comp.changedInstance(onReply) ? 256 : 128) | (comp.changedInstance(onDelete) ? 2048 : 1024)
                | (comp.changed(contentType.ordinal()) ? 16384 : 8192) | (comp.changed(contentId) ? 131072 : 65536)
                | (comp.changedInstance(commentsState) ? 1048576 : 524288) | 0x400000 | (comp.changed(targetId) ? 67108864 : 33554432);
        CommentListViewModel viewModel;
        // 0x2492493 picks bit 0 plus the lower bit of all nine slots. 38347922 is 0x2492492, which
        // is every slot holding its lower value with bit 0 clear. Only that exact pattern sends
        // execution to comp.skipToGroupEnd() below.
        if (comp.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            comp.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                // 0xfe3fffff clears bits 22-24, the view model slot, in both branches of the
                // defaults block.
                resolvedDirty = dirty & 0xfe3fffff;
                viewModel = commentListViewModel;
            } else {
                // Unless the defaults group is skipped, the view model comes from
                // LocalViewModelStoreOwner and the commentListViewModel argument is not used.
                StoreOwner owner = LocalViewModelStoreOwner.current(comp);
                // Without a ViewModelStoreOwner in scope, ErrorHelper.illegalState is called with
                // a message and the method returns.
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactories.Factory factory = ViewModelRegistry.factory(StoreOwnerDefaults.defaultFactory(owner),
                        comp);
                CreationExtras extras = StoreOwnerDefaults.defaultExtras(owner);
                // The view model is looked up by its class through the owner, with the factory
                // from ViewModelRegistry and the owner's default creation extras.
                viewModel = (CommentListViewModel) ViewModelCreationKt.viewModel(
                        Reflection.a(CommentListViewModel.class), owner, factory, extras, comp);
                resolvedDirty = dirty & 0xfe3fffff;
            }
            comp.endDefaults();
            // Three saveable states follow, each with an empty inputs array. Their init lambdas
            // (bn3, gn3, nd2) are remembered once, so the states keep their values across passes
            // and saved-state restores.
            Object[] noInputs = new Object[0];
            Object expandedInit = comp.rememberedValue();
            a_2.a empty = a_2.a;
            if (expandedInit == empty) {
                expandedInit = new bn3(0);
                comp.updateRememberedValue(expandedInit);
            }
            MutableState expanded = (MutableState) SaveableState.rememberSaveable(noInputs, (Function0) expandedInit,
                    comp, 48);
            Object[] noInputs2 = new Object[0];
            Object fetchInit = comp.rememberedValue();
            if (fetchInit == empty) {
                fetchInit = new gn3(0);
                comp.updateRememberedValue(fetchInit);
            }
            MutableState fetchState = (MutableState) SaveableState.rememberSaveable(noInputs2, (Function0) fetchInit,
                    comp, 48);
            Object[] noInputs3 = new Object[0];
            Object repliesInit = comp.rememberedValue();
            if (repliesInit == empty) {
                repliesInit = new nd2(1);
                comp.updateRememberedValue(repliesInit);
            }
            MutableState replies = (MutableState) SaveableState.rememberSaveable(noInputs3, (Function0) repliesInit,
                    comp, 48);
            // The coroutine scope is created only when comp.rememberedValue() returns the a_2.a marker. It is
            // stored with comp.s, so later passes keep the same scope for the load-more closure.
            Object scopeValue = comp.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = CoroutineScopes.compositionScope(EmptyCoroutineContext.INSTANCE, comp);
                comp.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The user click wrapper hn3 is rebuilt only when the onLike slot (bits 4-6) reads
            // changed (32).
            int userClickInvalid = (resolvedDirty & 0x70) == 32 ? 1 : 0;
            Object userCallback = comp.rememberedValue();
            if (userClickInvalid != 0 || userCallback == empty) {
                userCallback = new hn3(onLike, 0);
                comp.updateRememberedValue(userCallback);
            }
            Function1 userClick = (Function1) userCallback;
            // in3 captures the view model, the replies state and onReply. It is rebuilt when the
            // view model instance or the replies state changes, or when the onReply slot reads
            // changed (256).
            boolean replyInvalid = comp.changedInstance(viewModel) | comp.changed(replies) | (resolvedDirty & 0x380) == 256;
            Object replyCallback = comp.rememberedValue();
            if (replyInvalid || replyCallback == empty) {
                replyCallback = new in3(viewModel, replies, onReply);
                comp.updateRememberedValue(replyCallback);
            }
            Function1 replyClick = (Function1) replyCallback;
            boolean stateInvalid = comp.changed(fetchState) | comp.changedInstance(viewModel);
            int typeBits = resolvedDirty & 0xe000;
            int idBits = resolvedDirty & 0x70000;
            int commentBits = resolvedDirty & 0xe;
            // jn3 depends on eight values, so any change among fetch state, view model,
            // contentType (16384), contentId (131072), comment, targetId (bits 25-27 reading
            // 67108864), replies or expanded rebuilds it.
            boolean toggleInvalid = stateInvalid | typeBits == 16384 | idBits == 131072
                    | (commentBits == 4 || comp.changedInstance(commentsObject)) | (resolvedDirty & 0xe000000) == 67108864
                    | comp.changed(replies) | comp.changed(expanded);
            Object toggleCallback = comp.rememberedValue();
            Object toggle;
            if (!toggleInvalid && toggleCallback != empty) {
                toggle = toggleCallback;
            } else {
                // jn3 receives the fetch state, view model, content type and id, comment, target
                // id, expanded and replies. This is the toggle handler given to CommentRow.
                toggle = new jn3(fetchState, viewModel, contentType, contentId, commentsObject, targetId, expanded,
                        replies);
                comp.updateRememberedValue(toggle);
            }
            Function1 toggleReplies = (Function1) toggle;
            // kn3 is rebuilt when the view model or replies state changes, or when the onDelete
            // slot (0x1c00) reads changed (2048).
            boolean deleteInvalid = comp.changedInstance(viewModel) | comp.changed(replies) | (resolvedDirty & 0x1c00) == 2048;
            Object deleteCallback = comp.rememberedValue();
            if (deleteInvalid || deleteCallback == empty) {
                deleteCallback = new kn3(viewModel, replies, onDelete);
                comp.updateRememberedValue(deleteCallback);
            }
            // CommentRow receives hn3 as its avatar click, in3 as its reply-label click, jn3 as
            // its replies toggle and kn3 as its footer click. 0x180008 marks isReply static as
            // false and sets bit 3, while commentBits forwards the comment slot.
            CommentRow(commentsObject, userClick, replyClick, toggleReplies, (Function1) deleteCallback, expanded,
                    false, comp, 0x180008 | commentBits, 0);
            ReadableState expandedValue = expanded;
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingKt.paddingSymmetric(companion, 0.0F, 4.0F, 1), comp, 0);
            // With no replies loaded yet, placeholders are drawn, one per reply the comment
            // counts.
            if (((List) replies.getValue()).isEmpty()) {
                comp.startReplaceGroup(1481799934);
                int replyCount = commentsObject.getReplyCount();
                // Loops index from 1 to replyCount. Each pass adds 100 to the enter delay, so a
                // count of 3 gives delays 0, 100 and 200. A count of zero or less draws nothing.
                if (1 <= replyCount) {
                    int delay = 0;
                    int index = 1;
                    // Éléments animés en attendant le chargement des réponses
                    while (true) {
                        boolean visible = (Boolean) expandedValue.getValue();
                        Tween enterSpec = AnimationSpecs.tween(0, delay, null, 5);
                        // The remember calls sit inside the loop, so the number of slots read here
                        // grows with replyCount. The sequence stays stable only while the count
                        // stays the same.
                        Object heightInit = comp.rememberedValue();
                        if (heightInit == empty) {
                            heightInit = new o71(0);
                            comp.updateRememberedValue(heightInit);
                        }
                        Function1 initialHeight = (Function1) heightInit;
                        SpringSpecValue spring = Transitions.defaultSpring;
                        EnterAnimation enter = Transitions.expandVertically(enterSpec, new co7(initialHeight));
                        Object targetInit = comp.rememberedValue();
                        if (targetInit == empty) {
                            targetInit = new o71(0);
                            comp.updateRememberedValue(targetInit);
                        }
                        // Each placeholder expands vertically with a delayed tween and shrinks
                        // vertically on exit, and it is shown while expanded is true. Its content
                        // is i24.a.
                        VisibilityAnimations.animatedVisibility(visible, null, enter,
                                Transitions.shrinkVertically(1, (Function1) targetInit), null, i24.a, comp, 199680, 18);
                        delay += 100;
                        if (index == replyCount) {
                            break;
                        }
                        index++;
                    }
                }
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1482379107);
                comp.startReplaceGroup(-1891843374);
                int delay = 0;
                // Loaded replies are drawn in list order, skipping those marked hidden.
                for (CommentsObject reply : (Iterable<CommentsObject>) replies.getValue()) {
                    // The delay grows only for shown replies. Example: [A, hidden B, C] gives A a
                    // delay of 0 and C a delay of 100.
                    if (!reply.hidden) {
                        boolean visible = (Boolean) expandedValue.getValue();
                        Tween enterSpec = AnimationSpecs.tween(0, delay, null, 5);
                        Object heightInit = comp.rememberedValue();
                        if (heightInit == empty) {
                            heightInit = new o71(0);
                            comp.updateRememberedValue(heightInit);
                        }
                        Function1 initialHeight = (Function1) heightInit;
                        SpringSpecValue spring = Transitions.defaultSpring;
                        EnterAnimation enter = Transitions.expandVertically(enterSpec, new co7(initialHeight));
                        Object targetInit = comp.rememberedValue();
                        if (targetInit == empty) {
                            targetInit = new o71(0);
                            comp.updateRememberedValue(targetInit);
                        }
                        ExitAnimation exit = Transitions.shrinkVertically(1, (Function1) targetInit);
                        // Each reply's content is a composableLambda with a fixed key that wraps
                        // cn3, built from the reply, onLike, the view model, replies, onDelete and
                        // the parent comment.
                        ComposableBlock content = ComposableLambdaKt.composableLambda(comp, 2026137302, true, new cn3(reply, onLike, viewModel, replies, onDelete, commentsObject));
                        VisibilityAnimations.animatedVisibility(visible, null, enter, exit, null, content, comp, 199680,
                                18);
                        delay += 100;
                    }
                }
                comp.endReplaceGroup();
                // page.getClass() throws NullPointerException when pages holds no entry for this
                // comment's id.
                Object page = commentsState.pages.get(commentsObject.getId());
                page.getClass();
                // The load-more row appears only while the page reports more replies and the
                // section is expanded.
                if (((RepliesPage) page).hasMore() && (Boolean) expandedValue.getValue()) {
                    comp.startReplaceGroup(1483444670);
                    Modifier moreModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
                    Alignment.Vertical centerVertically = Alignments.Companion.centerVertically;
                    LayoutCache morePolicy = ColumnLayoutFactory.measurePolicy(Arrangement.end, centerVertically, comp,
                            54);
                    long hash = comp.getCompoundKeyHash();
                    int keyHash = (int) (hash ^ hash >>> 32);
                    CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                    Modifier materialized = DimensProvider.materialize(moreModifier, comp);
                    kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (comp.getApplier() == null) {
                        ComposeCrash.invalidApplier();
                        throw null;
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(constructor);
                    } else {
                        comp.useNode();
                    }
                    ComposerSetters.set(comp, morePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(comp, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
                    String moreLabel = StringResolver.stringResource(comp, 2132019891);
                    // en3 captures the coroutine scope, view model, content type and id, comment
                    // and replies. It is rebuilt when any of these changes.
                    boolean moreInvalid = comp.changedInstance(coroutineScope) | comp.changedInstance(viewModel) | typeBits == 16384
                            | idBits == 131072 | (commentBits == 4 || comp.changedInstance(commentsObject)) | comp.changed(replies);
                    Object moreCallback = comp.rememberedValue();
                    if (moreInvalid || moreCallback == empty) {
                        en3 loadMore = new en3(coroutineScope, viewModel, contentType, contentId, commentsObject,
                                replies);
                        comp.updateRememberedValue(loadMore);
                        moreCallback = loadMore;
                    }
                    // The load-more label is clickable with the remembered en3 and padded by 16 on
                    // all sides.
                    Modifier moreTextModifier = PaddingKt.padding(
                            ClickableModifiers.clickable(companion, false, null, null, (Function0) moreCallback, 15),
                            16.0F);
                    TextStyle moreStyle = ((Typography) comp.consume(LocalTypography.local)).bodySmall;
                    TextKt.text(moreLabel, moreTextModifier, SizeCalculator.accent, null, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 0, 0, null, moreStyle, comp, 0, 384, 126968);
                    comp.endNode();
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(1484532522);
                    comp.endReplaceGroup();
                }
                comp.endReplaceGroup();
            }
        } else {
            comp.skipToGroupEnd();
            // On skip, the passed view model is kept so fn3 still receives one.
            viewModel = commentListViewModel;
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // fn3 receives the resolved view model, so a recomposition started from this scope
            // passes it back in.
            restartScope.updateScope(new fn3(commentsObject, onLike, onReply, onDelete, contentType, contentId, commentsState,
                    viewModel, targetId, changed));
        }
    }

    /**
     * Composable pour la boîte de réponse à un commentaire.
     */
    public static final void ReplyBox(UserObject userObject, MutableState<CommentsObject> replyTarget,
            Function1<? super String, Unit> onSend, Function0<Unit> onCancel, Composer composer,
            int changed) {
        Composer comp = composer.startRestartGroup(-1194017793);
        androidx.compose.runtime.Applier applier = comp.getApplier();
        // Four slots, all compared on every call: userObject by instance, replyTarget with
        // changed, and the two callbacks by instance.
        int dirty = changed | (comp.changedInstance(userObject) ? 4 : 2) | (comp.changed(replyTarget) ? 32 : 16)
                | (comp.changedInstance(onSend) ? 256 : 128) | (comp.changedInstance(onCancel) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of the four slots, and 1170 is 0x492. Only
        // all-unchanged with bit 0 clear skips the body.
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object[] noInputs = new Object[0];
            int targetBits = dirty & 0x70;
            // The text init do3 is rebuilt only when the replyTarget slot reads changed (32).
            int textInvalid = targetBits == 32 ? 1 : 0;
            Object textInit = comp.rememberedValue();
            a_2.a empty = a_2.a;
            if (textInvalid != 0 || textInit == empty) {
                textInit = new do3(0, replyTarget);
                comp.updateRememberedValue(textInit);
            }
            // rememberSaveable with an empty inputs array calls its init only when there is no
            // stored value, so a do3 rebuilt after a target change does not reset the text already
            // held.
            MutableState text = (MutableState) SaveableState.rememberSaveable(noInputs, (Function0) textInit, comp, 0);
            Object[] noInputs2 = new Object[0];
            Object sendingInit = comp.rememberedValue();
            if (sendingInit == empty) {
                // The sending flag's init fo3 is remembered once, and the saveable state it starts
                // keeps its value across passes.
                sendingInit = new fo3(0);
                comp.updateRememberedValue(sendingInit);
            }
            MutableState sending = (MutableState) SaveableState.rememberSaveable(noInputs2, (Function0) sendingInit,
                    comp, 48);
            // One focus requester is remembered for the life of this call site, and it is shared
            // by the text field modifier and the key handler.
            Object focusValue = comp.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequest();
                comp.updateRememberedValue(focusValue);
            }
            FocusRequest focusRequest = (FocusRequest) focusValue;
            FocusController focusController = (FocusController) comp.consume(UiLocals.LocalFocusController);
            Modifier.Companion companion = Modifier.Companion;
            // The root column is padded by the IME insets.
            Modifier rootModifier = InsetsModifiers.imePadding(companion);
            BoxLayoutResult rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.Companion.start, comp, 0);
            long hash = comp.getCompoundKeyHash();
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = DimensProvider.materialize(rootModifier, comp);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            Object target = replyTarget.getValue();
            Shapes.Rectangle rectangle = Shapes.RECTANGLE;
            Arrangement.Horizontal start = Arrangement.start;
            Alignment.Vertical centerVertically = Alignments.Companion.centerVertically;
            // The reply header appears only while replyTarget holds a comment. The else branch
            // keeps an empty group in its place.
            if (target != null) {
                comp.startReplaceGroup(-865648226);
                // Header row: full width, background drawn as a rectangle in
                // SizeCalculator.background, then padded by 16.
                Modifier headerModifier = PaddingKt.padding(BackgroundModifiers.background(
                        PaddingModifier.fillMaxWidth(companion, 1.0F), SizeCalculator.background, rectangle), 16.0F);
                LayoutCache headerPolicy = ColumnLayoutFactory.measurePolicy(start, centerVertically, comp, 48);
                long hash2 = comp.getCompoundKeyHash();
                int keyHash2 = (int) (hash2 ^ hash2 >>> 32);
                CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
                Modifier materialized2 = DimensProvider.materialize(headerModifier, comp);
                if (applier == null) {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposerSetters.set(comp, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(comp, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(comp, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(comp, materialized2, ComposeUiNode.Companion.getSetModifier());
                String replyingTo = StringResolver.stringResource(comp, 2132017633);
                long secondary = SizeCalculator.secondary;
                ProviderHolder localTypography = LocalTypography.Local;
                TextKt.text(replyingTo, null, secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((Typography) comp.consume(localTypography)).bodyStyle, comp, 0, 0, 131066);
                // replyTarget is read a second time here. A null comment or a comment without a
                // user gives a null authorName, which is passed to StringConcat.prefixed as is.
                CommentsObject targetComment = replyTarget.getValue();
                UserObject author;
                String authorName;
                if (targetComment != null && (author = targetComment.getUser()) != null) {
                    authorName = author.getName();
                } else {
                    authorName = null;
                }
                TextKt.text(StringConcat.prefixed(authorName, " "), null, BrandColors.primary, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) comp.consume(localTypography)).bodyStyle,
                        comp, 384, 0, 131066);
                Modifier closeRowModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
                LayoutCache closeRowPolicy = ColumnLayoutFactory.measurePolicy(Arrangement.end, centerVertically, comp,
                        54);
                long hash3 = comp.getCompoundKeyHash();
                int keyHash3 = (int) (hash3 ^ hash3 >>> 32);
                CompositionLocalMap locals3 = comp.getCurrentCompositionLocalMap();
                Modifier materialized3 = DimensProvider.materialize(closeRowModifier, comp);
                if (applier == null) {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposerSetters.set(comp, closeRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(comp, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(comp, Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(comp, materialized3, ComposeUiNode.Companion.getSetModifier());
                // The close icon's wrapper go3 is rebuilt only when the onCancel slot (0x1c00)
                // reads changed (2048).
                int cancelInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cancelCallback = comp.rememberedValue();
                if (cancelInvalid != 0 || cancelCallback == empty) {
                    cancelCallback = new go3(onCancel, 0);
                    comp.updateRememberedValue(cancelCallback);
                }
                Modifier closeModifier = ClickableModifiers.clickable(companion, false, null, null,
                        (Function0) cancelCallback, 15);
                IconComposable.icon(PainterImages.painterResource(2131231352, 6, comp), null, closeModifier, 0L, comp,
                        48, 8);
                DividerComposable.close(comp, true, true, false);
            } else {
                comp.startReplaceGroup(-864372979);
                comp.endReplaceGroup();
            }
            // Input row: full width, surface-coloured rectangle background, padding 16, children
            // centred vertically.
            Modifier inputRowWidth = PaddingModifier.fillMaxWidth(companion, 1.0F);
            ProviderHolder localColors = AppColorsProvider.LocalAppColors;
            Modifier inputRowModifier = PaddingKt.padding(BackgroundModifiers.background(inputRowWidth,
                    ((AppColors) comp.consume(localColors)).surface, rectangle), 16.0F);
            LayoutCache inputRowPolicy = ColumnLayoutFactory.measurePolicy(start, centerVertically, comp, 48);
            long hash4 = comp.getCompoundKeyHash();
            int keyHash4 = (int) (hash4 ^ hash4 >>> 32);
            CompositionLocalMap locals4 = comp.getCurrentCompositionLocalMap();
            Modifier materialized4 = DimensProvider.materialize(inputRowModifier, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, inputRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized4, ComposeUiNode.Companion.getSetModifier());
            UserContext userContext = (UserContext) comp.consume(UserContextLocals.LocalUserContext);
            // Badge only when a UserContext exists and reports a badge for this user's id. (dirty
            // << 3) & 0x70 moves this method's userObject slot into the avatar's second slot; for
            // example a changed userObject (4) becomes 32.
            AvatarCompose.avatar(null, userObject, userContext != null && userContext.hasBadge(userObject.getId()), 0L,
                    35.0F, false, comp, 0x6040 | dirty << 3 & 0x70, 41);
            // The text field gets full width, a start padding of 16 and the shared focus
            // requester.
            Modifier fieldModifier = FocusModifiers.focusRequester(PaddingKt.paddingSidesDefault(
                    PaddingModifier.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14), focusRequest);
            // ho3 captures replyTarget and the focus requester. It is rebuilt only when the
            // replyTarget slot reads changed and is installed through onKeyEvent.
            int keyInvalid = targetBits == 32 ? 1 : 0;
            Object keyCallback = comp.rememberedValue();
            if (keyInvalid != 0 || keyCallback == empty) {
                keyCallback = new ho3(0, replyTarget, focusRequest);
                comp.updateRememberedValue(keyCallback);
            }
            Modifier textFieldModifier = MapboxComposeUtils.onKeyEvent(fieldModifier, (Function1) keyCallback);
            // The field colours take textPrimary and textSecondary from LocalAppColors in two
            // positions each. Its shape comes from the medium shape of the colours local.
            Shape shape = ((Colors) comp.consume(CompositionLocalMap.LocalColors)).medium;
            long primaryColor = ((AppColors) comp.consume(localColors)).textPrimary;
            long secondaryColor = ((AppColors) comp.consume(localColors)).textSecondary;
            long secondaryColor2 = ((AppColors) comp.consume(localColors)).textSecondary;
            TextStyleHolder fieldColors = TextFieldColorsFactory.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, primaryColor,
                    secondaryColor, 0L, 0L, 0L, 0L, 0L, 0L, ((AppColors) comp.consume(localColors)).textPrimary,
                    secondaryColor2, 0L, 0L, comp, 1744824319);
            String value = (String) text.getValue();
            TextFieldConfig keyboardConfig = new TextFieldConfig(0, null, 0, 7, 119);
            // tm3 captures the text and sending states and becomes the field's value-change
            // handler. It is rebuilt when either state object changes.
            boolean changeInvalid = comp.changed(text) | comp.changed(sending);
            Object changeCallback = comp.rememberedValue();
            if (changeInvalid || changeCallback == empty) {
                changeCallback = new tm3(0, text, sending);
                comp.updateRememberedValue(changeCallback);
            }
            Function1 onValueChange = (Function1) changeCallback;
            // The trailing slot is a composableLambda with a fixed key wrapping um3, built from
            // the focus controller, text, replyTarget, sending and onSend.
            ComposableBlock trailing = ComposableLambdaKt.composableLambda(comp, 250024080, true, new um3(focusController, text, replyTarget, sending, onSend));
            TextFieldUtils.textField(value, onValueChange, textFieldModifier, false, false, null, null, i24.b, trailing,
                    null, null, false, null, keyboardConfig, null, false, 1, 0, shape, fieldColors, comp, 817889280,
                    100859904, 0, 1801592);
            // These two endNode calls close the input row and the root column.
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new eo3(userObject, replyTarget, onSend, onCancel, changed));
        }
    }

    /**
     * Composable pour le carrousel de commentaires.
     */
    public static final void CommentCarousel(List<CommentsObject> list, Function1<? super Integer, Unit> onReply,
            Composer composer, int changed) {
        Composer comp = composer.startRestartGroup(152724027);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 (list): with bit 3 clear the list is compared with changed, otherwise with
            // changedInstance. A caller-set slot is kept.
            dirty = (((changed & 8) == 0 ? comp.changed(list) : comp.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onReply) ? 32 : 16;
        }
        // Two slots: 0x13 keeps bit 0 and both low bits, and 18 is 0x12.
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object focusValue = comp.rememberedValue();
            a_2.a empty = a_2.a;
            if (focusValue == empty) {
                // A snapshot state holding a new FocusRequest is remembered once. It is shared by
                // the fallback vt and the row content xn3.
                focusValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new FocusRequest(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(focusValue);
            }
            MutableState focusState = (MutableState) focusValue;
            Object fallbackValue = comp.rememberedValue();
            if (fallbackValue == empty) {
                fallbackValue = new vt(focusState, 1);
                comp.updateRememberedValue(fallbackValue);
            }
            Function0 fallback = (Function0) fallbackValue;
            // focusRestorer gets vt(focusState, 1) as its fallback.
            Modifier rowModifier = FocusRestoreModifiers.focusRestorer(Modifier.Companion, fallback);
            // Content padding of SpacingTokens.scaled(16) on the first axis, and items spaced
            // SpacingTokens.scaled(8) apart.
            PaddingValues contentPadding = PaddingKt.paddingValues(SpacingTokens.scaled(comp, 16), 0.0F, 2);
            float spacing = SpacingTokens.scaled(comp, 8);
            Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(spacing, true, new kj0());
            // xn3 is rebuilt when the list slot reads changed (directly, or by instance when bit 3
            // is set) or when the onReply slot reads changed (32).
            int itemsInvalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !comp.changedInstance(list)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object content = comp.rememberedValue();
            if (itemsInvalid != 0 || content == empty) {
                content = new xn3(focusState, list, onReply);
                comp.updateRememberedValue(content);
            }
            LazyRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null,
                    (Function1) content, comp, 0, 490);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // yn3 takes changed first, then the list and onReply.
            restartScope.updateScope(new yn3(changed, list, onReply));
        }
    }

    /**
     * Placeholder shown while the comments list is loading.
     */
    public static final void LoadingPlaceholder(int changed, int defaults, Composer composer,
            boolean isInner) {
        // Parameters arrive as changed, defaults, composer, isInner, unlike the other methods
        // here. The changed slot 0 still refers to isInner.
        Composer comp = composer.startRestartGroup(514021219);
        androidx.compose.runtime.Applier applier = comp.getApplier();
        int innerDefault = defaults & 1;
        int dirty;
        // A defaulted isInner marks slot 0 static (6). Otherwise it is compared unless the caller
        // filled the slot.
        if (innerDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (comp.changed(isInner) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // One slot: the body is skipped only when slot 0 reads unchanged (low bit set) and bit 0
        // is clear.
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (innerDefault != 0) {
                isInner = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier widthModifier = SizeModifiers.wrapContentHeight(PaddingModifier.fillMaxWidth(companion, 1.0F), 3);
            float startPadding;
            // Inner placeholders get a scaled start padding of 32, others 0. The two branches use
            // different replace group keys.
            if (isInner) {
                comp.startReplaceGroup(53158951);
                startPadding = SpacingTokens.scaled(comp, 32);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(53159333);
                comp.endReplaceGroup();
                startPadding = 0.0F;
            }
            Modifier rootModifier = PaddingKt.paddingSidesDefault(widthModifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Vertical top = Arrangement.top;
            Alignment.Horizontal start = Alignments.Companion.start;
            BoxLayoutResult rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            long hash = comp.getCompoundKeyHash();
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = DimensProvider.materialize(rootModifier, comp);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            // Node tree: root column > row > (avatar row, content column > (lines row > (spaced
            // row, weighted end row), trailing row)). The endNode calls below close these in
            // reverse.
            Arrangement.Horizontal rowStart = Arrangement.start;
            Alignment.Vertical rowTop = Alignments.Companion.top;
            LayoutCache rowPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash2 = comp.getCompoundKeyHash();
            int keyHash2 = (int) (hash2 ^ hash2 >>> 32);
            CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
            Modifier materialized2 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized2, ComposeUiNode.Companion.getSetModifier());
            Modifier avatarModifier = PaddingKt.paddingSides(companion, SpacingTokens.scaled(comp, 16),
                    SpacingTokens.scaled(comp, 16), 0.0F, SpacingTokens.scaled(comp, 16));
            LayoutCache avatarPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash3 = comp.getCompoundKeyHash();
            int keyHash3 = (int) (hash3 ^ hash3 >>> 32);
            CompositionLocalMap locals3 = comp.getCurrentCompositionLocalMap();
            Modifier materialized3 = DimensProvider.materialize(avatarModifier, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, avatarPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized3, ComposeUiNode.Companion.getSetModifier());
            // The skeleton circle fills the avatar row, which is padded by scaled 16 on three
            // sides and 0 on the third position.
            SkeletonCircle.draw(null, 0.0F, comp, 0, 3);
            comp.endNode();
            BoxLayoutResult contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            long hash4 = comp.getCompoundKeyHash();
            int keyHash4 = (int) (hash4 ^ hash4 >>> 32);
            CompositionLocalMap locals4 = comp.getCurrentCompositionLocalMap();
            Modifier materialized4 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized4, ComposeUiNode.Companion.getSetModifier());
            LayoutCache linesPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash5 = comp.getCompoundKeyHash();
            int keyHash5 = (int) (hash5 ^ hash5 >>> 32);
            CompositionLocalMap locals5 = comp.getCurrentCompositionLocalMap();
            Modifier materialized5 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, linesPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash5), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized5, ComposeUiNode.Companion.getSetModifier());
            float gap = SpacingTokens.scaled(comp, 4);
            LayoutCache spacedPolicy = ColumnLayoutFactory.measurePolicy(new Arrangement.SpacedAligned(gap, true,
                    new kj0()), rowTop, comp, 0);
            long hash6 = comp.getCompoundKeyHash();
            int keyHash6 = (int) (hash6 ^ hash6 >>> 32);
            CompositionLocalMap locals6 = comp.getCurrentCompositionLocalMap();
            Modifier materialized6 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, spacedPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash6), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized6, ComposeUiNode.Companion.getSetModifier());
            float horizontal = SpacingTokens.scaled(comp, 8);
            float vertical = SpacingTokens.scaled(comp, 16);
            // A skeleton box with a scaled horizontal padding of 8 and a vertical padding of 16
            // fills the spaced row.
            SkeletonBox.draw(0.0F, new PaddingValues(horizontal, vertical, horizontal, vertical), comp, 0, 1);
            comp.endNode();
            // The weighted row (weight 1, fill true) takes the remaining width and pushes its box
            // to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            LayoutCache endPolicy = ColumnLayoutFactory.measurePolicy(Arrangement.end, rowTop, comp, 54);
            long hash7 = comp.getCompoundKeyHash();
            int keyHash7 = (int) (hash7 ^ hash7 >>> 32);
            CompositionLocalMap locals7 = comp.getCurrentCompositionLocalMap();
            Modifier materialized7 = DimensProvider.materialize(weight, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, endPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash7), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized7, ComposeUiNode.Companion.getSetModifier());
            // Skeleton box sized from a scaled 60, with no padding values.
            SkeletonBox.draw(SpacingTokens.scaled(comp, 60), null, comp, 0, 2);
            comp.endNode();
            // Closes the lines row, so the trailing row that follows becomes a sibling inside the
            // content column.
            comp.endNode();
            Modifier trailingModifier = PaddingKt.paddingSidesDefault(companion, 0.0F, 0.0F,
                    SpacingTokens.scaled(comp, 16), 0.0F, 11);
            LayoutCache trailingPolicy = ColumnLayoutFactory.measurePolicy(rowStart, rowTop, comp, 0);
            long hash8 = comp.getCompoundKeyHash();
            int keyHash8 = (int) (hash8 ^ hash8 >>> 32);
            CompositionLocalMap locals8 = comp.getCurrentCompositionLocalMap();
            Modifier materialized8 = DimensProvider.materialize(trailingModifier, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, trailingPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash8), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized8, ComposeUiNode.Companion.getSetModifier());
            float horizontal2 = SpacingTokens.scaled(comp, 8);
            float vertical2 = SpacingTokens.scaled(comp, 16);
            SkeletonBox.draw(0.0F, new PaddingValues(horizontal2, vertical2, horizontal2, vertical2), comp, 0, 1);
            comp.endNode();
            // Closes the content column, the row and the root column in that order.
            comp.endNode();
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // sm3 receives the resolved isInner and the original masks.
            restartScope.updateScope(new sm3(isInner, changed, defaults));
        }
    }

    /**
     * Loading screen made of five placeholders.
     */
    public static final void LoadingScreen(Composer composer, int changed) {
        Composer comp = composer.startRestartGroup(-463991255);
        // With no parameters, the body runs whenever changed is non-zero or the composer asks it
        // to run. changed == 0 allows a skip.
        if (comp.shouldExecute(changed != 0, changed & 1)) {
            BoxLayoutResult rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.Companion.start, comp, 0);
            long hash = comp.getCompoundKeyHash();
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = DimensProvider.materialize(Modifier.Companion, comp);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (comp.getApplier() == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            // Five identical placeholders. defaults 1 makes each one use the default isInner, so
            // the false passed here is replaced by the default false.
            LoadingPlaceholder(0, 1, comp, false);
            LoadingPlaceholder(0, 1, comp, false);
            LoadingPlaceholder(0, 1, comp, false);
            LoadingPlaceholder(0, 1, comp, false);
            LoadingPlaceholder(0, 1, comp, false);
            // Closes the root column holding the five placeholders.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new xm3(changed));
        }
    }

    /**
     * Footer d'un commentaire avec nom utilisateur, date et icône d'action.
     */
    public static final void CommentFooter(CommentsObject commentsObject, boolean showAction, Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        Composer comp = composer.startRestartGroup(-1978579647);
        androidx.compose.runtime.Applier applier = comp.getApplier();
        int dirty;
        // Slot 0 (comment): compared with changed or changedInstance depending on bit 3, unless
        // the caller filled the slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? comp.changed(commentsObject) : comp.changedInstance(commentsObject)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted showAction marks its slot static (0x30) and becomes false below. Otherwise
        // it is compared unless the caller filled the slot.
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changed(showAction) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        Function0 click;
        // A defaulted onClick marks its slot static (0x180) and is replaced by null below, so the
        // action icon receives a null click.
        if (clickDefault != 0) {
            dirty |= 0x180;
            click = onClick;
        } else if ((changed & 0x180) == 0) {
            click = onClick;
            dirty |= comp.changedInstance(onClick) ? 256 : 128;
        } else {
            click = onClick;
        }
        // 0x93 keeps bit 0 and the three low bits, and 146 is 0x92. The body is skipped only when
        // all three read unchanged and bit 0 is clear.
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (actionDefault != 0) {
                showAction = false;
            }
            click = clickDefault != 0 ? null : click;
            float startPadding = SpacingTokens.scaled(comp, 8);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.paddingSidesDefault(companion, startPadding, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Horizontal start = Arrangement.start;
            Alignment.Vertical top = Alignments.Companion.top;
            // Outer row with a scaled start padding of 8. It holds the name and date row and,
            // optionally, the action row.
            LayoutCache rowPolicy = ColumnLayoutFactory.measurePolicy(start, top, comp, 0);
            long hash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = DimensProvider.materialize(rowModifier, comp);
            int keyHash = (int) (hash ^ hash >>> 32);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            float gap = SpacingTokens.scaled(comp, 4);
            // Name and date sit in a row spaced by a scaled 4.
            LayoutCache namePolicy = ColumnLayoutFactory.measurePolicy(new Arrangement.SpacedAligned(gap, true,
                    new kj0()), top, comp, 0);
            long hash2 = comp.getCompoundKeyHash();
            int keyHash2 = (int) (hash2 ^ hash2 >>> 32);
            CompositionLocalMap locals2 = comp.getCurrentCompositionLocalMap();
            Modifier materialized2 = DimensProvider.materialize(companion, comp);
            if (applier == null) {
                ComposeCrash.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposerSetters.set(comp, namePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(comp, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(comp, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(comp, materialized2, ComposeUiNode.Companion.getSetModifier());
            UserObject user = commentsObject.getUser();
            boolean deleted = commentsObject.deleted;
            String name;
            if (user != null) {
                name = user.getName();
            } else {
                name = null;
            }
            // With no user or no name, a fixed string resource is shown instead. Its branch uses
            // GroupedStrings with its own key, and the other branch keeps an empty group.
            if (name == null) {
                name = GroupedStrings.stringResource(comp, -432879356, 2132020097, comp, false);
            } else {
                comp.startReplaceGroup(-432880162);
                comp.endReplaceGroup();
            }
            ProviderHolder localTypography = LocalTypography.Local;
            TextStyleSpec nameStyle = ((Typography) comp.consume(localTypography)).captionStyle;
            TextKt.text(name, null, ((AppColors) comp.consume(AppColorsProvider.LocalAppColors)).textPrimary, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, comp, 0, 0, 131066);
            // The date appears only for comments that aren't deleted.
            if (!deleted) {
                comp.startReplaceGroup(-534114734);
                // The date is multiplied by 1000L, which makes the product a long. For example
                // 3,000,000 gives 3,000,000,000, above the int maximum of 2,147,483,647.
                String date = AppUtils.formatDate((Context) comp.consume(ResultCallback.LocalContext),
                        commentsObject.getDate() * 1000L);
                TextStyleSpec dateStyle = ((Typography) comp.consume(localTypography)).captionStyle;
                TextKt.text(date, null, SizeCalculator.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, dateStyle, comp, 0, 0, 131066);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-533723607);
                comp.endReplaceGroup();
            }
            // Closes the name and date row. The outer row stays open for the optional action.
            comp.endNode();
            // The action icon needs both showAction and a comment that isn't deleted.
            if (showAction && !deleted) {
                comp.startReplaceGroup(-699569250);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                LayoutCache endPolicy = ColumnLayoutFactory.measurePolicy(Arrangement.end, top, comp, 54);
                long hash3 = comp.getCompoundKeyHash();
                int keyHash3 = (int) (hash3 ^ hash3 >>> 32);
                CompositionLocalMap locals3 = comp.getCurrentCompositionLocalMap();
                Modifier materialized3 = DimensProvider.materialize(weight, comp);
                if (applier == null) {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposerSetters.set(comp, endPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(comp, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(comp, Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(comp, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(comp, materialized3, ComposeUiNode.Companion.getSetModifier());
                // un3 is rebuilt only when the onClick slot (0x380) reads changed (256). It wraps
                // click, which is null when onClick was defaulted.
                int clickInvalid = (dirty & 0x380) == 256 ? 1 : 0;
                Object actionCallback = comp.rememberedValue();
                if (clickInvalid != 0 || actionCallback == a_2.a) {
                    actionCallback = new un3(click);
                    comp.updateRememberedValue(actionCallback);
                }
                // The icon is clickable with un3 and padded by a scaled 16 on the first axis.
                Modifier iconModifier = PaddingKt.paddingSymmetric(
                        ClickableModifiers.clickable(companion, false, null, null, (Function0) actionCallback, 15),
                        SpacingTokens.scaled(comp, 16), 0.0F, 2);
                IconComposable.icon(PainterImages.painterResource(2131232137, 6, comp), null, iconModifier, 0L, comp,
                        48, 8);
                comp.endNode();
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-698885979);
                comp.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the body.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // vn3 receives the resolved showAction and click, with the original masks.
            restartScope.updateScope(new vn3(commentsObject, showAction, click, changed, defaults));
        }
    }
}
