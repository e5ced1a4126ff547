/*
 * Renders one playlist tile inside a Compose composition. The constructor captures five values,
 * and invoke reads them on each run: progress sets the root width, playlist supplies the
 * thumbnail, author, video count and completion, isFavoriteVisible chooses whether a titled icon
 * is emitted, and favorite with onClick go to the favorite button. invoke opens a root node, then
 * the author row inside it, closes that row, then opens the favorite row also inside the root, and
 * closes both before the optional progress bar.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Square playlist tile. It shows a thumbnail, a scrim, an author row with the video count, an
 * optional favorite icon, a favorite button row, and a progress bar once some completion exists.
 */
public final class PlaylistContent3 implements Function2 {
    /**
     * Used only as the width of the root modifier, between the aspect ratio and the fixed 152 by
     * 152 size; the progress bar reads playlist.completionPercent instead.
     */
    public final float progress;
    public final PlaylistState playlist;
    /**
     * Its current value is read on each invoke: true emits the TitledIcon group, false an empty
     * group.
     */
    public final MutableState isFavoriteVisible;
    public final FavoriteState favorite;
    /**
     * Passed unchanged, together with favorite, to favoriteButton; this class never calls it
     * itself.
     */
    public final Function1 onClick;

    public PlaylistContent3(
            float progress,
            PlaylistState playlist,
            MutableState isFavoriteVisible,
            FavoriteState favorite,
            Function1 onClick
    ) {
        super();
        this.progress = progress;
        this.playlist = playlist;
        this.isFavoriteVisible = isFavoriteVisible;
        this.favorite = favorite;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The changed mask arrives boxed, so a null or non-Integer second argument makes this cast
        // or its unboxing throw.
        int f = (Integer) flags;
        // Only the low two bits of the changed mask are tested. When c.r returns false nothing is
        // emitted and c.G runs instead.
        if (c.r((f & 0x1), ((f & 0x3) != 0x2))) {
            // The size of 152 by 152 is applied after the aspect ratio and after the width set
            // from progress.
            Modifier root =
                    PaddingModifier.size(
                            PaddingModifier.width(
                                    SizeModifiers.aspectRatio(Modifier.ModifierCompanion.instance, 1F),
                                    this.progress
                            ),
                            152.0F, 152.0F
                    );
            // The card background is the cardBackground of the Spacing object obtained for
            // AppColorsProvider.LocalAppColors, drawn with DpValues.cardShape.
            root = Backgrounds.background(root, ((Spacing) c.O(AppColorsProvider.LocalAppColors)).cardBackground, DpValues.cardShape);

            // The measure policy, hash, local map and materialized modifier are all prepared
            // before the node is opened, because the setters right after it write them into that
            // node.
            MeasurePolicy mp = ColumnMeasurePolicyFactory.create(Alignment.Companion.getTopStart(), false);
            long packed = c.n();
            // Folds the 64-bit value into an int by XOR of its halves. Example: 0x0000000100000002
            // gives 3.
            int hash = (int) (packed ^ (packed >>> 32));
            CompositionLocalMap lh = c.p();
            root = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, root);
            LayoutNodes.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // A null result aborts composition. throw null is reached only if invalidApplier
            // returns.
            if (c.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Each layout node opened here needs a matching c.t(). The row closes at the first
            // c.t(), and the favorite row and this box close with the final two.
            c.C();
            if (c.g()) c.F(nodeFactory);
            else c.q();
            // Each value is written with the NodeApplier action beside it, in the order policy,
            // local map, hash key, apply check, modifier; the two rows below repeat this pairing
            // and order.
            ComposerSetters.update(c, mp, NodeApplier.Companion.densityAction);
            ComposerSetters.update(c, lh, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateKey(c, hash, NodeApplier.Companion.indexAction);
            ComposerSetters.applyKey(c, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(c, root, NodeApplier.Companion.viewConfigurationAction);
            // playlist is read once into p; completion is captured here but used only after the
            // root node has closed.
            PlaylistState p = this.playlist;
            String uri = p.thumbnailSmall;
            float completion = p.completionPercent;
            AlertDialogComponent.image(
                    uri,
                    null,
                    PaddingModifier.fillMaxSize(Modifier.ModifierCompanion.instance, 1F),
                    null,
                    null,
                    null,
                    c,
                    432,
                    2040
            );
            Modifier overlay = PaddingModifier.fillMaxSize(Modifier.ModifierCompanion.instance, 1F);
            // The scrim is emitted after the image and before the author row, sized with
            // fillMaxSize like the image.
            ScrimOverlay.shared.content(overlay, null, c, 390, 2);
            Modifier inner = ModifiersKt.padAll(PaddingModifier.fillMaxSize(Modifier.ModifierCompanion.instance, 1F), 8.0F);
            // The author row spaces its children 8 apart and centers them vertically; this result
            // is written with densityAction, where the root node wrote its measure policy.
            LayoutCache id = ComposeStyleCache.rememberStyle(
                    new ArrangementSpec.SpacedAligned(8.0F, true, new SpacedAlignment()),
                    Alignment.Companion.getCenterVertically(),
                    c,
                    54
            );
            long p_packed = c.n();
            int id_hash = (int) (p_packed ^ (p_packed >>> 32));
            CompositionLocalMap id_lh = c.p();
            inner = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, inner);
            LayoutNodes.DefaultNodeFactory id_factory = NodeApplier.Companion.nodeComposer;
            if (c.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.C();
            if (c.g()) c.F(id_factory);
            else c.q();
            ComposerSetters.update(c, id, NodeApplier.Companion.densityAction);
            ComposerSetters.update(c, id_lh, NodeApplier.Companion.layoutDirectionAction);
            // updateKeyAndApply does in one call the hash-key and apply-check steps that the root
            // node runs as two separate calls.
            ComposerOutlines.updateKeyAndApply(id_hash, c, NodeApplier.Companion.indexAction, c, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(c, inner, NodeApplier.Companion.viewConfigurationAction);
            UserObject author = p.author;
            UserContext st = (UserContext) c.O(HomeScreenKt.getLocalUserContext());
            // isOwn is true only when a user context exists and owns the author.
            boolean isOwn = (st != null && st.isOwnedBy(p.author.getId()));
            // The avatar receives the author object and the ownership flag computed above; its
            // other optional arguments are zero, false or null.
            AvatarCompose.AvatarImage(null, author, isOwn, 0L, 0.0F, false, c, 64, 57);
            ComposeFixedSizeIcon mod = new ComposeFixedSizeIcon(1F, true);
            SpacerComposable.spacer(mod, c);
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_player, c, 0);
            String description = LocalizedStringResolver.stringResource(c, R.string.cd_video_played_state);
            // The same white value tints the player icon through the filter and colors the video
            // count text, so changing it changes both.
            long color = Color2.white;
            BlendModeColorFilter filter = new BlendModeColorFilter(color, 5);
            ImageComposable.image(icon, description, null, null, null, 0F, filter, c, 1572872, 60);
            Modifier sm = ModifiersKt.padFourSidesDefault(Modifier.ModifierCompanion.instance, 0.0F, 0.0F, 0.0F, 2F, 7);
            // String.valueOf converts numberVideo as is, and the text uses the bodyMedium style
            // from LocalTypography with the white color above.
            TextComposable.text(
                    String.valueOf(p.numberVideo),
                    sm,
                    color,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((Typography) c.O(LocalTypography.local)).bodyMedium,
                    c,
                    432,
                    0,
                    131064
            );
            c.t();
            // Both branches pair c.N with c.H, each with its own key, so the group structure
            // matches either way.
            Boolean favoriteVisible = (Boolean) this.isFavoriteVisible.getValue();
            // The Boolean is auto-unboxed here, so a null in isFavoriteVisible throws before
            // either keyed group opens.
            if (favoriteVisible) {
                c.N(1185563862);
                ComposeIconsKt.TitledIcon(
                        72.0F,
                        0F,
                        0L,
                        0L,
                        c,
                        6,
                        14
                );
                c.H();
            } else {
                c.N(1185623444);
                c.H();
            }
            // The favorite row fills the tile's width, padded 8 through padAll, with start
            // arrangement and top alignment; it opens after the author row has closed, so both
            // rows are children of the root node.
            Modifier favoriteContent = ModifiersKt.padAll(PaddingModifier.fillMaxWidth(Modifier.ModifierCompanion.instance, 1F), 8.0F);
            LayoutCache fc = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignment.Companion.getTop(), c, 6);
            long f_packed = c.n();
            int f_hash = (int) (f_packed ^ (f_packed >>> 32));
            CompositionLocalMap f_lh = c.p();
            favoriteContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, favoriteContent);
            LayoutNodes.DefaultNodeFactory f_factory = NodeApplier.Companion.nodeComposer;
            if (c.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            c.C();
            if (c.g()) c.F(f_factory);
            else c.q();
            ComposerSetters.update(c, fc, NodeApplier.Companion.densityAction);
            ComposerSetters.update(c, f_lh, NodeApplier.Companion.layoutDirectionAction);
            ComposerOutlines.updateKeyAndApply(f_hash, c, NodeApplier.Companion.indexAction, c, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(c, favoriteContent, NodeApplier.Companion.viewConfigurationAction);
            // favoriteButton gets favorite and onClick as captured; its remaining arguments are
            // null or false.
            FavoriteComposables.favoriteButton(null, this.favorite, this.onClick, false, null, c, 512, 51);
            c.t();
            // This second close ends the root node, so the progress bar below is emitted as a
            // sibling after the tile rather than inside it.
            c.t();
            // completion is a percentage, and the bar takes a fraction: 45 gives 0.45. Nothing is
            // drawn at 0 or below.
            if (completion > 0F) {
                c.N(542510504);
                // The bar is full width and 4 high, uses the accent color and
                // TypographyStyles.defaults.track, and receives completion divided by 100 with no
                // clamping, so 150 passes 1.5.
                ColoredSurfaceKt.ColoredSurface(
                        PaddingModifier.height(
                                PaddingModifier.fillMaxWidth(Modifier.ModifierCompanion.instance, 1F),
                                4.0F
                        ),
                        ((Spacing) c.O(AppColorsProvider.LocalAppColors)).accent,
                        TypographyStyles.defaults.track,
                        0L,
                        0L,
                        completion / 100F,
                        false,
                        c,
                        6,
                        88
                );
                c.H();
            } else {
                c.N(542896826);
                c.H();
            }
        } else {
            c.G();
        }
        return Unit.a;
    }
}
