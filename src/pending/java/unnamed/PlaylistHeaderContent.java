/*
 * Composes a clickable, full-width playlist header for a layout scope. A box holds the small
 * thumbnail, a gradient overlay, a column and the playlist title. The column contains a row that
 * spreads the author avatar and a video-count group apart, followed by the author's username.
 * Clicking runs a SelectPlaylistAction built from onSelect and the playlist state, remembered
 * across recompositions. Each layout node is opened with the same applier check, create-or-reuse
 * step and setter sequence, and the endNode calls close them in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlaylistHeaderContent implements Function3 {
    /**
     * Callback passed into the remembered click action; a change to it rebuilds that action.
     */
    public final Function1 onSelect;
    /**
     * Source of the thumbnail, author, video count and title shown in the header.
     */
    public final PlaylistState playlistState;

    public PlaylistHeaderContent(Function1 function1, PlaylistState playlistState) {
        this.onSelect = function1;
        this.playlistState = playlistState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        layoutScope.getClass();
        // r receives bit 0 and whether the flags masked with 17 differ from 16; a false result
        // skips the whole header and keeps the earlier output.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillWidth(companion, 1.0f);
            Function1 function1 = this.onSelect;
            // The click action is rebuilt when onSelect or playlistState changed, or when the
            // remembered slot still holds Composer.a_2.a; otherwise the stored action is reused,
            // so the clickable modifier keeps the same lambda.
            boolean z = composer.changed(function1);
            PlaylistState playlistState = this.playlistState;
            boolean z2 = z | composer.changedInstance(playlistState);
            Object rememberedValue = composer.rememberedValue();
            if (z2 || rememberedValue == Composer.a_2.a) {
                rememberedValue = new SelectPlaylistAction(function1, playlistState);
                composer.updateRememberedValue(rememberedValue);
            }
            // The clickable modifier is built on the full-width modifier and becomes the outer
            // box's modifier.
            Modifier clickable = ClickableModifiers.clickable(fillWidth, false, null, null, (Function0) rememberedValue, 15);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.Companion.topStart, false);
            long currentCompositeKey = composer.n();
            // Folding the 64-bit composite key by xoring its halves gives the int written to the
            // node; a key of 0x500000001 gives 4.
            int i = (int) (currentCompositeKey ^ (currentCompositeKey >>> 32));
            CompositionLocalMap currentCompositionLocalScope = composer.p();
            Modifier materialize = ComposedModifiers.materialize(clickable, composer);
            NodeApplier.Companion.getClass();
            LayoutNode.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // A missing applier ends the call with an exception before any node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // getInserting decides between creating a node from the factory and reusing the node
            // already at this slot.
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            NodeApplier.Companion.NodeSetterDensity density = NodeApplier.Companion.densityAction;
            // The setters are held in locals so the nested column and rows below can reuse them.
            ComposerSetters.set(composer, boxMeasurePolicy, density);
            NodeApplier.Companion.NodeSetterLayout layoutDirection = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, currentCompositionLocalScope, layoutDirection);
            Integer index = i;
            NodeApplier.Companion.NodeSetterMeasure indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setInt(composer, index, indexAction);
            NodeApplier.Companion.NodeSetterApply applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.setCheck(composer, applyCheckAction);
            NodeApplier.Companion.NodeSetterDraw viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, materialize, viewConfigurationAction);
            // userObject supplies the owner id and the username, and avatarUser feeds the avatar.
            String str = playlistState.thumbnailSmall;
            UserObject userObject = playlistState.author;
            // The thumbnail spans the full width, and the gradient background composed after it
            // sits on top of it in the box.
            IconComposable.Icon(str, null, SizeModifiers.fillWidth(companion, 1.0f), null, DialogDefaults.Companion.Default, null, composer, 1573296, 1976);
            Modifier backgroundModifier = SizeModifiers.fillWidth(companion, 1.0f);
            GradientBrushes.INSTANCE.background(backgroundModifier, null, composer, 390, 2);
            // The column uses top arrangement and start alignment; its children are the avatar row
            // and the username text.
            ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(Arrangement.top, Alignment.Companion.start, composer, 0);
            long currentCompositeKey2 = composer.n();
            int i2 = (int) (currentCompositeKey2 ^ (currentCompositeKey2 >>> 32));
            CompositionLocalMap currentCompositionLocalScope2 = composer.p();
            Modifier materialize2 = ComposedModifiers.materialize(companion, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnMeasurePolicy, density);
            ComposerSetters.set(composer, currentCompositionLocalScope2, layoutDirection);
            // Nested nodes use setIndexAndCheck, which takes the key hash and both setters in one
            // call, instead of the two separate calls used for the outer box.
            ComposeNodeUpdater.setIndexAndCheck(i2, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, materialize2, viewConfigurationAction);
            Modifier padAll = ModifiersKt.padAll(SizeModifiers.fillHeight(companion, 1.0f), 8.0f);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.top;
            // Space-between arrangement pushes the avatar to the start and the video-count group
            // to the end of the padded row.
            LayoutCache rowMeasurePolicy = ComposeStyleCache.rememberStyle(Arrangement.spaceBetween, verticalAlignment, composer, 6);
            long currentCompositeKey3 = composer.n();
            int i3 = (int) (currentCompositeKey3 ^ (currentCompositeKey3 >>> 32));
            CompositionLocalMap currentCompositionLocalScope3 = composer.p();
            Modifier materialize3 = ComposedModifiers.materialize(padAll, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowMeasurePolicy, density);
            ComposerSetters.set(composer, currentCompositionLocalScope3, layoutDirection);
            ComposeNodeUpdater.setIndexAndCheck(i3, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, materialize3, viewConfigurationAction);
            UserObject avatarUser = playlistState.author;
            UserContext userContext = (UserContext) composer.consume(HomeScreenKt.getLocalUserContext());
            // The avatar is marked as owned only when a UserContext is provided and reports
            // ownership of the author's id; with no context the flag is false.
            boolean ownedByUser = userContext != null && userContext.isOwnedBy(userObject.getId());
            AvatarCompose.AvatarImage(null, avatarUser, ownedByUser, 0L, 0.0f, false, composer, 64, 57);
            // Inner row holding the icon and the count, centered vertically.
            LayoutCache iconRowMeasurePolicy = ComposeStyleCache.rememberStyle(Arrangement.start, Alignment.Companion.centerVertically, composer, 48);
            long currentCompositeKey4 = composer.n();
            int i4 = (int) (currentCompositeKey4 ^ (currentCompositeKey4 >>> 32));
            CompositionLocalMap currentCompositionLocalScope4 = composer.p();
            Modifier materialize4 = ComposedModifiers.materialize(companion, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, iconRowMeasurePolicy, density);
            ComposerSetters.set(composer, currentCompositionLocalScope4, layoutDirection);
            ComposeNodeUpdater.setIndexAndCheck(i4, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, materialize4, viewConfigurationAction);
            Painter painter = PainterFactory.painterResource(2131232041, 0, composer);
            long textColor = Color.White;
            // The drawable is tinted white through TintColorFilter, matching the white text.
            ImageComposable.Image(painter, null, null, null, null, 0.0f, new TintColorFilter(textColor, 5), composer, 1572920, 60);
            // The count is turned into text with String.valueOf, so 12 videos show as 12.
            TextComposable.Text(String.valueOf(playlistState.numberVideo), ModifiersKt.padFourSidesDefault(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 432, 24960, 241656);
            // The first two endNode calls close the icon row and the space-between row, so the
            // username text lands in the column below them.
            composer.endNode();
            composer.endNode();
            TextComposable.Text(userObject.getUsername(), ModifiersKt.padSymmetric(companion, 8.0f, 0.0f), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 432, 24960, 241656);
            // Closes the column; the title that follows is a direct child of the box, offset 165
            // down within a full-height padded modifier.
            composer.endNode();
            TextComposable.Text(playlistState.title, OffsetModifiers.offset(ModifiersKt.padSymmetricDefault(SizeModifiers.fillHeight(companion, 1.0f), 8.0f, 0.0f, 2), 0.0f, 165.0f), textColor, null, 0L, null, null, null, 0L,
                    null, new TextAlign(3), 0L, 2, false, 2, 0, null, null, composer, 432, 24960, 240632);
            // Closes the outer box opened for the clickable header.
            composer.endNode();
        } else {
            // Skipped invocations keep the previous header without reading playlistState.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
