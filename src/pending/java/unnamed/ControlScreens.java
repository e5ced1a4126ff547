/*
 * Composes a screen whose outer box, built by ViewModelScreen, holds KeyPad followed by
 * MainContent and hands ScreenKeyHandler to the same onSuccessChain that KeyPad uses for its own
 * key handler. A padding position starting at (0, 0) lives in ViewModelScreen. KeyPad reads it,
 * turns key events into a moved ApplicationPaddingState and passes that to PaddingSetter, while
 * PaddingSyncEffect receives the same state holder along with the viewModel. MainContent, InfoRow
 * and ArrowPad are fixed layouts built from string and drawable ids. The methods share one shape:
 * build flag bits, pass a condition to r(), run the body or else G(), pair each C() with a
 * Z(true), and store an object holding the arguments in the d field of a non-null b0() result.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.view.KeyEvent;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Alignment;

public final class ControlScreens {
    /**
     * Builds a centred column: a headline and a body text from fixed string ids, then InfoRow
     * pairs, a middle row holding InfoRow, ArrowPad and InfoRow, and a bottom row of two icon
     * labels. It reads no state; its only input is the changed flags.
     */
    public static final void MainContent(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c c = composer.j(-1531256316);
        TreeApplier applier = c.a_4;
        // changed & 3 keeps the two low bits. ViewModelScreen passes 6, so the bits are 2 and the
        // second argument to r() is false; 0, 1 or 3 would make it true.
        if (c.r(changed & 1, (changed & 3) != 2)) {
            PositionAlignment dVar = Alignment.Companion.center;
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The column's modifier comes from BoxScope.align with Alignment.Companion.center, and
            // ViewModelScreen calls MainContent from inside its box.
            Modifier aligned = boxScope.align(companion, dVar);
            ColumnMeasurePolicy rememberColumnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.centerHorizontally, c, 48);
            long keyHash = c.T;
            // The 64-bit T is folded to an int by XOR-ing its high and low halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3, and that value goes to setKeyHash below.
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalValues compositionLocals = c.U();
            Modifier c2 = TextStyle2.materialize(aligned, c);
            NodeApplier.Companion.getClass();
            TreeNode.Factory factory = NodeApplier.Companion.nodeComposer;
            // A null a_4 sends control to ApplierErrors.fail, and throw null makes sure the method
            // cannot go on past it even if fail returns.
            if (applier == null) {
                ApplierErrors.fail();
                throw null;
            }
            // This C() pairs with the last Z(true) in the method, and each row block below pairs
            // its own C() with an earlier Z(true), so adding or removing a block means keeping
            // those counts equal.
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            // The setters run in a fixed order: measure policy, composition locals, key hash,
            // apply check, then the materialized modifier. The row blocks repeat that order, with
            // KeyHashUpdater.update covering the key hash and apply check.
            ComposerSetters.set(c, rememberColumnMeasurePolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(c, compositionLocals, layoutDirectionAction);
            Integer keyHashValue = i;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(c, keyHashValue, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.apply(c, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(c, c2, viewConfigurationAction);

            // p, a size modifier of 24, is reused as the spacer between the InfoRow groups.
            Modifier p = PaddingModifier.size(companion, 24.0f);
            String stringResource = StringResolver.resolve(c, 2132017373);
            long j = ColorScheme3.textPrimary;
            StateFactory staticProvidableCompositionLocal = LocalTypography.current;
            // Both texts read typography from LocalTypography.current through O(): the headline
            // style here, the body style for the second text.
            TextStyle3 h = ((Typography) c.O(staticProvidableCompositionLocal)).headline;
            StyledComposables.text(stringResource, null, j, 0L, null, 0L, new ProfileRecord(3), 0L, 0, false, 0, 0, null, h, c, 0, 0, 65018);

            SpacerComposable.spacer(PaddingModifier.size(companion, 16.0f), c);
            String stringResource2 = StringResolver.resolve(c, 2132017374);
            long j2 = ColorScheme3.textSecondary;
            TextStyle3 i2 = ((Typography) c.O(staticProvidableCompositionLocal)).body;
            StyledComposables.text(stringResource2, null, j2, 0L, null, 0L, new ProfileRecord(3), 0L, 0, false, 0, 0, null, i2, c, 0, 0, 65018);
            SpacerComposable.spacer(PaddingModifier.size(companion, 48.0f), c);

            // InfoRow takes a title id and a caption id, and 0 as its flags.
            InfoRow(2132020463, 2132020257, c, 0);
            SpacerComposable.spacer(p, c);
            // The middle row lays out InfoRow, ArrowPad and InfoRow with
            // ArrangementSpec.spaceAround, centred vertically.
            RowMeasurePolicy rememberRowMeasurePolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.spaceAround, Alignment.Companion.centerVertically, c, 54);
            long keyHash2 = c.T;
            int i5 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalValues compositionLocals2 = c.U();
            Modifier c3 = TextStyle2.materialize(companion, c);
            if (applier == null) {
                ApplierErrors.fail();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            ComposerSetters.set(c, rememberRowMeasurePolicy, densityAction);
            ComposerSetters.set(c, compositionLocals2, layoutDirectionAction);
            KeyHashUpdater.update(i5, c, indexAction, c, applyCheckAction);
            ComposerSetters.set(c, c3, viewConfigurationAction);
            InfoRow(2132018649, 2132018607, c, 0);
            ArrowPad(c, 0);
            InfoRow(2132019837, 2132019089, c, 0);
            // This Z(true) pairs with the middle row's C(); the spacer and InfoRow after it are
            // back at the column level.
            c.Z(true);

            SpacerComposable.spacer(p, c);
            InfoRow(2132017955, 2132020155, c, 0);
            SpacerComposable.spacer(PaddingModifier.size(companion, 48.0f), c);
            // The bottom row uses ArrangementSpec.start and Alignment.Companion.top, and a spacer
            // 40 wide separates its two icon labels.
            RowMeasurePolicy rememberRowMeasurePolicy2 = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignment.Companion.top, c, 0);
            long keyHash3 = c.T;
            int i6 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalValues compositionLocals3 = c.U();
            Modifier c4 = TextStyle2.materialize(companion, c);
            if (applier == null) {
                ApplierErrors.fail();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            ComposerSetters.set(c, rememberRowMeasurePolicy2, densityAction);
            ComposerSetters.set(c, compositionLocals3, layoutDirectionAction);
            KeyHashUpdater.update(i6, c, indexAction, c, applyCheckAction);
            ComposerSetters.set(c, c4, viewConfigurationAction);

            String stringResource3 = StringResolver.resolve(c, 2132017456);
            TextStyle3 m = ((Typography) c.O(staticProvidableCompositionLocal)).label;
            // The first label passes textSecondary for both colour arguments and the second passes
            // accent for both; the first label's drawable id is the same one ArrowPad rotates.
            ComposeLabelUtils.iconLabel(stringResource3, m, 2131231257, null, j2, j2, 0.0f, 0.0f, false, null, null, c, 0, 0, 4040);
            SpacerComposable.spacer(PaddingModifier.width(companion, 40.0f), c);

            String stringResource4 = StringResolver.resolve(c, 2132018007);
            TextStyle3 m2 = ((Typography) c.O(staticProvidableCompositionLocal)).label;
            long q = ColorScheme3.accent;
            ComposeLabelUtils.iconLabel(stringResource4, m2, 2131231320, null, q, q, 0.0f, 0.0f, false, null, null, c, 0, 0, 4040);
            // Two Z(true) calls in a row: the first pairs with the bottom row's C(), the second
            // with the column's C().
            c.Z(true);
            c.Z(true);
        } else {
            c.G();
        }
        androidx.compose.runtime.f k0 = c.b0();
        if (k0 != null) {
            // d receives a MainContentRecomposer built from changed, the only argument besides the
            // composer; nothing is stored when b0() returns null.
            k0.d = new MainContentRecomposer(changed);
        }
    }

    /**
     * Shows one title and caption pair in a column 100 wide, centred both ways: the text for id i
     * in the title style and textPrimary, then the text for id i2 in the caption style and
     * textSecondary.
     */
    public static final void InfoRow(int i, int i2, androidx.compose.runtime.a composer, int i3) {
        androidx.compose.runtime.c c = composer.j(-1567404612);
        // The 4 or 2 bit records e(i), the 32 or 16 bit records e(i2), and i3 is OR-ed in. With i3
        // = 0, as MainContent passes, both calls false gives 2 | 16 = 18 and a false condition;
        // e(i) true with e(i2) false gives 20, and 20 & 19 = 16, so the condition is true.
        int i4 = (c.e(i) ? 4 : 2) | i3 | (c.e(i2) ? 32 : 16);
        if (c.r(i4 & 1, (i4 & 19) != 18)) {
            Modifier t = PaddingModifier.width(Modifier.Companion.INSTANCE, 100.0f);
            ColumnMeasurePolicy rememberColumnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.center, Alignment.Companion.centerHorizontally, c, 54);
            long keyHash = c.T;
            // The same high and low XOR fold as in MainContent, written with the shift first.
            int i5 = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalValues compositionLocals = c.U();
            Modifier c2 = TextStyle2.materialize(t, c);
            NodeApplier.Companion.getClass();
            TreeNode.Factory factory = NodeApplier.Companion.nodeComposer;
            if (c.a_4 == null) {
                ApplierErrors.fail();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            ComposerSetters.set(c, rememberColumnMeasurePolicy, NodeApplier.Companion.densityAction);

            ComposerSetters.set(c, compositionLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(c, i5, NodeApplier.Companion.indexAction);

            ComposerSetters.apply(c, NodeApplier.Companion.applyCheckAction);

            ComposerSetters.set(c, c2, NodeApplier.Companion.viewConfigurationAction);

            String stringResource = StringResolver.resolve(c, i);
            StateFactory staticProvidableCompositionLocal = LocalTypography.current;
            TextStyle3 textStyle = ((Typography) c.O(staticProvidableCompositionLocal)).title;
            StyledComposables.text(stringResource, null, ColorScheme3.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, c, 0, 0, 65530);
            String stringResource2 = StringResolver.resolve(c, i2);
            TextStyle3 k = ((Typography) c.O(staticProvidableCompositionLocal)).caption;
            StyledComposables.text(stringResource2, null, ColorScheme3.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, k, c, 0, 0, 65530);

            c.Z(true);
        } else {
            c.G();
        }
        androidx.compose.runtime.f k0 = c.b0();
        if (k0 != null) {
            // InfoRowRecomposer captures both ids and the original i3, not the computed i4.
            k0.d = new InfoRowRecomposer(i, i2, i3);
        }
    }

    /**
     * Fills the available size inset by padding.x and padding.y through symmetricPadding, attaches
     * a key handler that reports a moved position through onChange, and draws ShapeDrawer content
     * through WhitePoints.wrapWithContent. KeyPad itself never stores a position; it only reads
     * padding and calls onChange.
     */
    public static final void KeyPad(ApplicationPaddingState padding, Function1<? super ApplicationPaddingState, Unit> onChange, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c c2 = composer.j(926725596);
        // ViewModelScreen passes i = 48, so i2 is 52 when M(padding) returns true and 50
        // otherwise; 52 & 19 = 16 makes the r() condition true, and 50 & 19 = 18 makes it false.
        int i2 = (c2.M(padding) ? 4 : 2) | i;
        if (c2.r(i2 & 1, (i2 & 19) != 18)) {
            Modifier d = ModifiersKt.focusable(InsetModifiers.symmetricPadding(PaddingModifier.fillMaxSize(Modifier.Companion.INSTANCE, 1.0f), padding.x, padding.y), true, null, 2);
            // changed2 tests the 4 bit in i2 & 14. With i = 48 it matches M(padding)'s result,
            // since 52 & 14 = 4 and 50 & 14 = 2.
            boolean changed2 = (i2 & 14) == 4;
            Object stateAccessScopeImpl = c2.y();
            a$a_2$a a2Var = androidx.compose.runtime.a.a_2.a;
            // The handler reads the padding captured when it was built, so it is rebuilt when
            // changed2 is true; otherwise a key press would step from an older position. It is
            // also built when y() returns the shared a2Var sentinel.
            if (changed2 || stateAccessScopeImpl == a2Var) {
                // Moves the position with the D-pad keys, keeping both values within 0..50.
                stateAccessScopeImpl = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        KeyEvent nativeKeyEvent = ((KeyEventHolder) obj).keyEvent;
                        nativeKeyEvent.getClass();
                        boolean z = false;
                        // Events of type 1 skip all branches, and so do codes not listed below; z
                        // then stays false and the handler returns false.
                        if (KeyEventUtils.type(nativeKeyEvent) != 1) {
                            // The comparison uses the upper 32 bits of the value KeyCodes.toKey
                            // returns.
                            int keyCode = (int) (KeyCodes.toKey(nativeKeyEvent.getKeyCode()) >> 32);
                            // Diagonal codes move both axes at once, each clamped separately. From
                            // (0, 0), code 268 yields (0, 0) and still reports the key as
                            // handled.
                            if (keyCode == 268) {
                                Function1<? super ApplicationPaddingState, Unit> function1 = onChange;
                                ApplicationPaddingState applicationPaddingState = padding;
                                function1.invoke(new ApplicationPaddingState(Math.max(0, applicationPaddingState.x - 1), Math.max(0, applicationPaddingState.y - 1)));
                                z = true;
                            } else if (keyCode == 269) {
                                Function1<? super ApplicationPaddingState, Unit> function12 = onChange;
                                ApplicationPaddingState applicationPaddingState2 = padding;
                                function12.invoke(new ApplicationPaddingState(Math.max(0, applicationPaddingState2.x - 1), Math.min(50, applicationPaddingState2.y + 1)));
                                z = true;
                            } else if (keyCode == 270) {
                                Function1<? super ApplicationPaddingState, Unit> function13 = onChange;
                                ApplicationPaddingState applicationPaddingState3 = padding;
                                function13.invoke(new ApplicationPaddingState(Math.min(50, applicationPaddingState3.x + 1), Math.max(0, applicationPaddingState3.y - 1)));
                                z = true;
                            } else if (keyCode == 271) {
                                Function1<? super ApplicationPaddingState, Unit> function14 = onChange;
                                ApplicationPaddingState applicationPaddingState4 = padding;
                                function14.invoke(new ApplicationPaddingState(Math.min(50, applicationPaddingState4.x + 1), Math.min(50, applicationPaddingState4.y + 1)));
                                z = true;
                            } else if (keyCode != 19) {
                                if (keyCode == 20) {
                                    Function1<? super ApplicationPaddingState, Unit> function15 = onChange;
                                    ApplicationPaddingState applicationPaddingState5 = padding;
                                    function15.invoke(new ApplicationPaddingState(applicationPaddingState5.x, Math.min(50, applicationPaddingState5.y + 1)));
                                    z = true;
                                } else if (keyCode == 21) {
                                    Function1<? super ApplicationPaddingState, Unit> function16 = onChange;
                                    ApplicationPaddingState applicationPaddingState6 = padding;
                                    function16.invoke(new ApplicationPaddingState(Math.max(0, applicationPaddingState6.x - 1), applicationPaddingState6.y));
                                    z = true;
                                } else if (keyCode == 22) {
                                    Function1<? super ApplicationPaddingState, Unit> function17 = onChange;
                                    ApplicationPaddingState applicationPaddingState7 = padding;
                                    function17.invoke(new ApplicationPaddingState(Math.min(50, applicationPaddingState7.x + 1), applicationPaddingState7.y));
                                    z = true;
                                }
                            } else {
                                Function1<? super ApplicationPaddingState, Unit> function18 = onChange;
                                ApplicationPaddingState applicationPaddingState8 = padding;
                                function18.invoke(new ApplicationPaddingState(applicationPaddingState8.x, Math.max(0, applicationPaddingState8.y - 1)));
                                z = true;
                            }
                        }
                        return Boolean.valueOf(z);
                    }
                };
                c2.s(stateAccessScopeImpl);
            }
            Modifier b = LastLocationRequester.onSuccessChain(d, (Function1) stateAccessScopeImpl);
            Object stateAccessScopeImpl2 = c2.y();
            // ShapeDrawer captures nothing, so it is built only when y() returns the sentinel and
            // is never rebuilt for a new padding.
            if (stateAccessScopeImpl2 == a2Var) {
                stateAccessScopeImpl2 = new ShapeDrawer();
                c2.s(stateAccessScopeImpl2);
            }
            WhitePoints.wrapWithContent(b, (Function1) stateAccessScopeImpl2, c2, 48);
        } else {
            c2.G();
        }
        androidx.compose.runtime.f k0 = c2.b0();
        if (k0 != null) {
            // ActivitySummaryContent captures padding, onChange and the original i.
            k0.d = new ActivitySummaryContent(padding, onChange, i);
        }
    }

    /**
     * Draws a badge of size 112 with a background from Color2.withAlpha applied to surface with
     * 0.5f, a rounded(100) shape and padding of 8. One drawable is shown four times: rotated 90 at
     * the top, 0 and 180 on a full-width middle row, and 270 at the bottom, labelled up, left,
     * right and down. The column and the middle row share the same spaceBetween arrangement.
     */
    public static final void ArrowPad(androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c c = composer.j(1765317915);
        TreeApplier applier = c.a_4;
        // The condition is just i != 0; MainContent passes 0, so r() gets false as its second
        // argument there.
        if (c.r(i & 1, i != 0)) {
            Modifier.Companion aVar = Modifier.Companion.INSTANCE;
            Modifier c2 = InsetModifiers.padding(Backgrounds.background(PaddingModifier.size(aVar, 112.0f), Color2.withAlpha(ColorScheme3.surface, 14, 0.5f), DpConverter.rounded(100.0f)), 8.0f);
            ArrangementSpec.SpaceBetweenArrangement arrangement = ArrangementSpec.spaceBetween;
            ColumnMeasurePolicy rememberColumnMeasurePolicy = BoxAlignmentCache.rememberAlignment(arrangement, Alignment.Companion.centerHorizontally, c, 54);
            long keyHash = c.T;
            int i2 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalValues compositionLocals = c.U();
            Modifier c3 = TextStyle2.materialize(c2, c);
            NodeApplier.Companion.getClass();
            TreeNode.Factory factory = NodeApplier.Companion.nodeComposer;
            if (applier == null) {
                ApplierErrors.fail();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(c, rememberColumnMeasurePolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(c, compositionLocals, layoutDirectionAction);
            Integer keyHashValue = i2;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(c, keyHashValue, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.apply(c, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(c, c3, viewConfigurationAction);
            Modifier g = RotateModifier.rotate(PaddingModifier.size(aVar, 24.0f), 90.0f);
            // Only the top image passes Alignment.Companion.topCenter and 3512; the other three
            // pass a null alignment and 440.
            ImageComposable.image(PainterResources_androidKt.painterResource(2131231257, c, 0), "Arrow up", g, Alignment.Companion.topCenter, null, 0.0f, null, c, 3512, 112);

            Modifier f = PaddingModifier.fillMaxWidth(aVar, 1.0f);
            RowMeasurePolicy rememberRowMeasurePolicy = ComposeStyleCache.rememberStyle(arrangement, Alignment.Companion.top, c, 6);
            long keyHash2 = c.T;
            int i3 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalValues compositionLocals2 = c.U();
            Modifier c4 = TextStyle2.materialize(f, c);
            if (applier == null) {
                ApplierErrors.fail();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            ComposerSetters.set(c, rememberRowMeasurePolicy, densityAction);
            ComposerSetters.set(c, compositionLocals2, layoutDirectionAction);
            KeyHashUpdater.update(i3, c, indexAction, c, applyCheckAction);
            ComposerSetters.set(c, c4, viewConfigurationAction);
            Modifier g3 = RotateModifier.rotate(PaddingModifier.size(aVar, 24.0f), 0.0f);
            ImageComposable.image(PainterResources_androidKt.painterResource(2131231257, c, 0), "Arrow left", g3, null, null, 0.0f, null, c, 440, 120);
            Modifier g4 = RotateModifier.rotate(PaddingModifier.size(aVar, 24.0f), 180.0f);
            ImageComposable.image(PainterResources_androidKt.painterResource(2131231257, c, 0), "Arrow right", g4, null, null, 0.0f, null, c, 440, 120);

            // This Z(true) pairs with the middle row's C(), so the down arrow follows the row; the
            // final Z(true) pairs with the column's C().
            c.Z(true);
            Modifier g5 = RotateModifier.rotate(PaddingModifier.size(aVar, 24.0f), 270.0f);
            ImageComposable.image(PainterResources_androidKt.painterResource(2131231257, c, 0), "Arrow down", g5, null, null, 0.0f, null, c, 440, 120);

            c.Z(true);
        } else {
            c.G();
        }
        androidx.compose.runtime.f k0 = c.b0();
        if (k0 != null) {
            k0.d = new ArrowPadRecomposer(i);
        }
    }

    /**
     * Obtains a UnitPreferenceViewModel when needed, keeps a FilterResult state and a padding
     * state, and builds a full-size box on the background colour with KeyPad first and MainContent
     * after it. Two launched effects use Unit as their key: FocusRequestEffect and
     * PaddingSyncEffect.
     */
    public static final void ViewModelScreen(UnitPreferenceViewModel viewModel, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c c = composer.j(-2038072228);
        // OR-ing 2 means the r() condition depends only on the 1 bit of i: i = 0 gives 2 & 3 = 2
        // and a false condition, while i = 1 gives 3 and a true one.
        int i2 = i | 2;
        if (c.r(i2 & 1, (i2 & 3) != 2)) {
            c.B0();
            // When the 1 bit of i is clear, or when h0() returns true, the viewModel argument is
            // replaced by one created from the LocalStoreOwner's default factory and extras;
            // otherwise the argument is kept.
            if ((i & 1) == 0 || c.h0()) {
                ViewModelStoreOwner a = LocalStoreOwner.current(c);
                // Without an owner the error helper is called and the method returns at once,
                // skipping everything after it, including the b0() step at the end.
                if (a == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory providerFactory = ViewModelFactories.resolve(DefaultFactoryProvider.defaultFactory(a), c);
                CreationExtras extras = DefaultFactoryProvider.defaultExtras(a);
                viewModel = (UnitPreferenceViewModel) ViewModelCreationKt.createViewModel(Reflection.a(UnitPreferenceViewModel.class), a, providerFactory, extras, c);
            } else {
                c.G();
            }
            c.a0();
            // Both states are created only when y() returns the a2Var sentinel: upe holds a
            // FilterResult, and upe2 holds an ApplicationPaddingState at (0, 0).
            Object stateAccessScopeImpl = c.y();
            a$a_2$a a2Var = androidx.compose.runtime.a.a_2.a;
            if (stateAccessScopeImpl == a2Var) {
                stateAccessScopeImpl = androidx.compose.runtime.i.g(new FilterResult());
                c.s(stateAccessScopeImpl);
            }
            MutableState upe = (MutableState) stateAccessScopeImpl;
            Unit unit = Unit.a;
            Object stateAccessScopeImpl2 = c.y();
            if (stateAccessScopeImpl2 == a2Var) {
                // FocusRequestEffect receives upe and is launched with Unit, a constant, as its
                // key.
                stateAccessScopeImpl2 = new FocusRequestEffect(upe, null);
                c.s(stateAccessScopeImpl2);
            }
            SideEffectRunner.launchedEffect(c, unit, (Function2) stateAccessScopeImpl2);
            Object stateAccessScopeImpl3 = c.y();
            if (stateAccessScopeImpl3 == a2Var) {
                stateAccessScopeImpl3 = androidx.compose.runtime.i.g(new ApplicationPaddingState(0, 0));
                c.s(stateAccessScopeImpl3);
            }
            MutableState upe2 = (MutableState) stateAccessScopeImpl3;
            long background = ColorScheme3.background;
            DpValues.Rectangle rectangle = DpValues.rectangle;
            // CommentMapper.attach receives the current FilterResult from upe together with the
            // background and full-size modifier.
            Modifier focusModifier = CommentMapper.attach(PaddingModifier.fillMaxSize(Backgrounds.background(Modifier.Companion.INSTANCE, background, rectangle), 1.0f), (FilterResult) upe.getValue());
            // ScreenKeyHandler captures viewModel and upe2, so it is rebuilt when z(viewModel)
            // reports a change, as well as on first use.
            boolean changedInstance = c.z(viewModel);
            Object value = c.y();
            if (changedInstance || value == a2Var) {
                value = new ScreenKeyHandler(viewModel, upe2);
                c.s(value);
            }
            Modifier b2 = LastLocationRequester.onSuccessChain(focusModifier, (Function1) value);
            BoxMeasurePolicy rememberBoxMeasurePolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.topStart, false);
            long keyHash = c.T;
            int i3 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalValues compositionLocals = c.U();
            Modifier c2 = TextStyle2.materialize(b2, c);
            NodeApplier.Companion.getClass();
            TreeNode.Factory factory = NodeApplier.Companion.nodeComposer;
            if (c.a_4 == null) {
                ApplierErrors.fail();
                throw null;
            }
            c.C();
            if (c.S) {
                c.F(factory);
            } else {
                c.q();
            }
            ComposerSetters.set(c, rememberBoxMeasurePolicy, NodeApplier.Companion.densityAction);

            ComposerSetters.set(c, compositionLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(c, i3, NodeApplier.Companion.indexAction);

            ComposerSetters.apply(c, NodeApplier.Companion.applyCheckAction);

            ComposerSetters.set(c, c2, NodeApplier.Companion.viewConfigurationAction);

            ApplicationPaddingState state = (ApplicationPaddingState) upe2.getValue();
            Object effect = c.y();
            if (effect == a2Var) {
                // PaddingSetter wraps upe2 and is the onChange that KeyPad's handler invokes with
                // each clamped position; it is built once, as upe2 itself is.
                effect = new PaddingSetter(upe2);
                c.s(effect);
            }
            // 48 supplies the 32 and 16 bits that KeyPad ORs into i2, so its r() condition then
            // follows M(padding) alone.
            KeyPad(state, (Function1) effect, c, 48);
            MainContent(c, 6);

            c.Z(true);
            // PaddingSyncEffect captures viewModel and upe2 and is rebuilt when viewModel changes,
            // yet launchedEffect still gets Unit as the key.
            boolean changedInstance2 = c.z(viewModel);
            Object effect2 = c.y();
            if (changedInstance2 || effect2 == a2Var) {
                effect2 = new PaddingSyncEffect(viewModel, upe2, null);
                c.s(effect2);
            }
            SideEffectRunner.launchedEffect(c, unit, (Function2) effect2);
        } else {
            c.G();
        }
        androidx.compose.runtime.f k0 = c.b0();
        if (k0 != null) {
            // Captures the viewModel in use at this point, which may be the one created above
            // rather than the argument.
            k0.d = new ViewModelScreenRecomposer(viewModel, i);
        }
    }
}
