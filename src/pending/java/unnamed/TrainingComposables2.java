/*
 * Emits a Compose screen, with TrainingContent as the entry point. It builds a gradient background
 * box holding a scrolling column with a header image and fades, a message block, stacked bars,
 * three icon rows and a note, a button and a close button. showMessageText and
 * showIconTitleMessage are the child composables it calls. Every method follows the same
 * restart-group protocol: it computes dirty bits from changed(), either runs the body or skips to
 * the group end, and then stores an object in the restart scope that captures the same arguments.
 * Node emission follows a fixed order of start, create-or-reuse, setters and closing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.runtime.Composer$a_2$a;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.analytics.ScreenTag;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class TrainingComposables2 {
    /**
     * Emits a row holding an icon, followed by a column with the title above the message. The
     * changed bits from the caller are OR'd into the bits this method computes for itself.
     */
    public static final void showIconTitleMessage(final int iconRes, final int changed, final androidx.compose.runtime.Composer composer, final String title, final String message) {
        // Null title or message throws here, before any group is started.
        title.getClass();
        message.getClass();
        // The restart group opened here is closed by endRestartGroup on both the execute path and
        // the skip path.
        final androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1263591037);
        final r1 applier = composerImpl.a_4;
        // Dirty layout: iconRes uses bits 1–3, title 4–6 and message 7–9. The values 4, 32 and 256
        // mark a changed argument, while 2, 16 and 128 mark an unchanged one.
        final int dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128);
        // Example: all three arguments unchanged and bit 0 clear give 2|16|128 = 0x92. Masked with
        // 0x93 this still reads 0x92, so the body is skipped. A changed argument clears its low
        // bit, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            final ojj rowPolicy = mjj.a(nj0.a, zp.a.j, composerImpl, 0);
            final long rowKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its halves. For example, high word 1 and
            // low word 2 give 3.
            final int rowKeyHash = (int)(rowKey ^ rowKey >>> 32);
            final zzg rowLocalMap = composerImpl.U();
            final mae.a modifierCompanion = mae.a.b;
            final mae rowModifier = tm4.c(modifierCompanion, composerImpl);
            jm4.P.getClass();
            final nyb$a nodeFactory = jm4.a.b_4;
            // Emitting a node needs an applier. Without one, this branch calls dl4.b and ends in a
            // throw.
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            // When S is set a new node is built from nodeFactory; otherwise the current node is
            // reused. Either way, the setters below then apply to that node.
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            // Setter order for every node: measure policy, local map, key hash (stored, then
            // applied), and modifier. The same setter objects are reused for the column below.
            final jm4$a$e setMeasurePolicy = jm4.a.g_3;
            cqn.c(composerImpl, rowPolicy, setMeasurePolicy);
            final jm4$a$g setLocalMap = jm4.a.f_3;
            cqn.c(composerImpl, rowLocalMap, setLocalMap);
            final Integer rowKeyHashBoxed = rowKeyHash;
            final jm4$a$b setKeyHash = jm4.a.j;
            cqn.a(composerImpl, rowKeyHashBoxed, setKeyHash);
            final jm4$a$a applyKeyHash = jm4.a.k;
            cqn.b(composerImpl, applyKeyHash);
            final jm4$a$f setModifier = jm4.a.d_3;
            cqn.c(composerImpl, rowModifier, setModifier);
            final mae iconModifier = rqc.h(o99.h(i5l.p(modifierCompanion, 24.0f), 4.0f), 6.0f, 0.0f, 2);
            // The shift moves iconRes's dirty bits from slot 1–3 to slot 4–6, matching iconRes as
            // the first argument of zao.b. For example, 4 becomes 32.
            toa.b(xao.b(zao.b(iconRes, dirty << 3 & 0x70 | 6, composerImpl), composerImpl), null, iconModifier, eg3.b, composerImpl, 3512, 0);
            final mae columnModifier = o99.l(modifierCompanion, 27.0f, 0.0f, 0.0f, 0.0f, 14);
            final kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, composerImpl, 0);
            final long columnKey = composerImpl.T;
            final int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
            final zzg columnLocalMap = composerImpl.U();
            final mae columnMaterialized = tm4.c(columnModifier, composerImpl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, columnPolicy, setMeasurePolicy);
            cqn.c(composerImpl, columnLocalMap, setLocalMap);
            // z35.a receives the key hash together with the same two setters that the row passed
            // to cqn.a and cqn.b.
            z35.a(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            cqn.c(composerImpl, columnMaterialized, setModifier);
            final long titleSize = izp.e(18);
            final ih9 titleWeight = new ih9(500);
            // dirty >> 3 & 0xE moves title's bits 4–6 down to 1–3, because title is the first
            // argument of fnm.d. For example, 32 becomes 4.
            fnm.d(title, null, wi3.a, null, titleSize, null, titleWeight, null, 0L, null, new pem(5), 0L, 2, false, 1, 0, null, null, composerImpl, dirty >> 3 & 0xE | 0x186000, 24960, 240554);
            final mae messageModifier = o99.l(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            final long messageSize = izp.e(14);
            final long messageLineHeight = izp.e(20);
            final ih9 messageWeight = new ih9(500);
            // The message bits move from 7–9 down to 1–3. For example, 256 becomes 4.
            fnm.d(message, messageModifier, wi3.c, null, messageSize, null, messageWeight, null, 0L, null, null, messageLineHeight, 0, false, 0, 0, null, null, composerImpl, dirty >> 6 & 0xE | 0x186030, 48, 260008);
            // Two Z(true) calls follow the two startReusableNode calls made for the row and the
            // column.
            composerImpl.Z(true);
            composerImpl.Z(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // The scope may be null. When it is not, kol captures iconRes, title, message and the
        // original changed bits, so a restart can rerun the method with the same inputs.
        final androidx.compose.runtime.f scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new kol(iconRes, title, message, changed);
        }
    }
    
    /**
     * Resolves viewModelParam to a SettingsViewModel3 from the ViewModelStoreOwner when defaults
     * have to be computed, then emits the whole screen. count feeds showMessageText and the third
     * feature row's title.
     */
    public static final void TrainingContent(final Navigator navigator, final JalriliaContentCategory jalriliaContentCategory, final TrainingState trainingState, final SettingsViewModel3 viewModelParam, final int count, final androidx.compose.runtime.Composer composer, final int changed) {
        // These stop positions (0, 0.3, 0.7, 1) are shared by every gradient below.
        final Float stop = 0.0f;
        final Float stop2 = 0.3f;
        final Float stop3 = 0.7f;
        final Float stop4 = 1.0f;
        // Only navigator is null-checked. category may be null, and trainingState is compared by
        // instance.
        navigator.getClass();
        final androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-2057008252);
        final r1 applier = composerImpl.a_4;
        // Dirty layout: navigator uses bits 1–3 and the category uses 4–6, compared by ordinal
        // with -1 for null so that a switch to or from null counts as a change. trainingState uses
        // 7–9, viewModel's slot 10–12 is always 0x400 (unchanged), and count uses 13–15.
        final int dirty = changed | (composerImpl.changed(navigator) ? 4 : 2) | (composerImpl.changed((jalriliaContentCategory == null) ? -1 : jalriliaContentCategory.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(trainingState) ? 256 : 128) | 0x400 | (composerImpl.changed(count) ? 16384 : 8192);
        SettingsViewModel3 viewModel;
        // 0x2492 is 2+16+128+1024+8192. Because viewModel's slot always reads 0x400, skipping
        // depends on the other four arguments and bit 0.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 0x1)) {
            composerImpl.startDefaults();
            int updatedDirty;
            // When the caller sets bit 0 and defaults are still valid, the default computation is
            // skipped and the passed viewModelParam is kept. Otherwise the model is resolved
            // again.
            if ((changed & 0x1) != 0x0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears viewModel's bits 10–12 (0x1C00) so that no later check reads a dirty
                // state for the defaulted argument.
                updatedDirty = dirty & ~0x1C00;
                viewModel = viewModelParam;
            }
            else {
                // The lookup takes the factory and extras from the same owner and resolves the
                // model by class through uio.a.
                final cko owner = koc.a(composerImpl);
                if (owner == null) {
                    b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final wjo.b factory = ofa.a(dko.b(owner), composerImpl);
                final tu5 extras = dko.a(owner);
                viewModel = (SettingsViewModel3)uio.a(Reflection.a(SettingsViewModel3.class), owner, factory, extras, composerImpl);
                updatedDirty = dirty & ~0x1C00;
            }
            composerImpl.endDefaults();
            final Context context = (Context)composerImpl.consume(ry.b_4);
            final AnalyticsTracker tracker = (AnalyticsTracker)composerImpl.consume(l39.a);
            final iw7 localValue = (iw7)composerImpl.consume(nz7.a_4);
            // This call is not inside a remembered block, so it runs every time this body
            // executes, passing context and ScreenTag.trialStartTrial.
            tracker.b(context, ScreenTag.trialStartTrial);
            // uiState is later both a key for the remembered click action and a value captured by
            // it.
            final MutableState uiState = e99.c(viewModel.e_3, composerImpl);

            // Vertical gradient behind the whole screen
            final long edgeColor = eg3.b;
            final eg3 edgeStartColor = new eg3(edgeColor);
            final Pair edgeStartStop = new Pair<>(stop, edgeStartColor);
            final long middleColor = wi3.i;
            final eg3 middleStartColor = new eg3(middleColor);
            final Pair middleStartStop = new Pair<>(stop2, middleStartColor);
            final eg3 middleEndColor = new eg3(middleColor);
            final Pair middleEndStop = new Pair<>(stop3, middleEndColor);
            final eg3 edgeEndColor = new eg3(edgeColor);
            // edgeColor sits at stops 0 and 1 and middleColor at 0.3 and 0.7, so the middle band
            // stays one solid color and only the two edges blend.
            final qfc backgroundBrush = s82.a.e(new Pair[] { edgeStartStop, middleStartStop, middleEndStop, new Pair<>(stop4, edgeEndColor) });
            final mae.a modifierCompanion = mae.a.b;
            final mae backgroundModifier = o51.a(modifierCompanion, backgroundBrush);
            final zi1 topStart = zp.a.a;
            final pkd rootPolicy = ev1.d(topStart, false);
            // The root and every node below read the key from n(), while the child methods read
            // field T. In both cases the key is folded to an int the same way.
            final long rootKey = composerImpl.n();
            final zzg rootLocalMap = composerImpl.U();
            final mae rootModifier = tm4.c(backgroundModifier, composerImpl);
            jm4.P.getClass();
            final int rootKeyHash = (int)(rootKey ^ rootKey >>> 32);
            final nyb$a nodeFactory = jm4.a.b_4;
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            // The setters are fetched once here and reused for all six nodes this method emits.
            final jm4$a$e setMeasurePolicy = jm4.a.g_3;
            cqn.c(composerImpl, rootPolicy, setMeasurePolicy);
            final jm4$a$g setLocalMap = jm4.a.f_3;
            cqn.c(composerImpl, rootLocalMap, setLocalMap);
            final Integer rootKeyHashBoxed = rootKeyHash;
            final jm4$a$b setKeyHash = jm4.a.j;
            cqn.a(composerImpl, rootKeyHashBoxed, setKeyHash);
            final jm4$a$a applyKeyHash = jm4.a.k;
            cqn.b(composerImpl, applyKeyHash);
            final jm4$a$f setModifier = jm4.a.d_3;
            cqn.c(composerImpl, rootModifier, setModifier);

            // Scrollable content
            final mae scrollModifier = quj.b(i5l.d(modifierCompanion, 1.0f), quj.a(composerImpl), true, true);
            final pkd scrollPolicy = ev1.d(zp.a.b, false);
            final long scrollKey = composerImpl.n();
            final int scrollKeyHash = (int)(scrollKey ^ scrollKey >>> 32);
            final zzg scrollLocalMap = composerImpl.U();
            final mae scrollMaterialized = tm4.c(scrollModifier, composerImpl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, scrollPolicy, setMeasurePolicy);
            cqn.c(composerImpl, scrollLocalMap, setLocalMap);
            z35.a(scrollKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            cqn.c(composerImpl, scrollMaterialized, setModifier);

            // Header image with top and bottom fades
            final mae headerModifier = o99.l(modifierCompanion, 0.0f, 50.0f, 0.0f, 0.0f, 13);
            final pkd headerPolicy = ev1.d(zp.a.e, false);
            final long headerKey = composerImpl.n();
            final int headerKeyHash = (int)(headerKey ^ headerKey >>> 32);
            final zzg headerLocalMap = composerImpl.U();
            final mae headerMaterialized = tm4.c(headerModifier, composerImpl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, headerPolicy, setMeasurePolicy);
            cqn.c(composerImpl, headerLocalMap, setLocalMap);
            z35.a(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            cqn.c(composerImpl, headerMaterialized, setModifier);
            final mae imageModifier = i5l.f(i5l.u(modifierCompanion, 400.0f, 500.0f), 1.0f);
            k4l.a(2131232278, null, imageModifier, null, u25.a.d, null, composerImpl, 1573296, 1976);
            final lv1 boxScope = lv1.a_4;
            final mae topFadeModifier = boxScope.i();
            final long fadeColor = eg3.k;
            final eg3 topFadeStartColor = new eg3(fadeColor);
            final Pair topFadeStartStop = new Pair<>(stop, topFadeStartColor);
            final fql colorSchemeLocal = yg3.a_4;
            // Each middle stop reads the color scheme again through consume and passes its f color
            // to eg3.c with 0.1f.
            final long topFadeFirstTint = eg3.c(((ug3)composerImpl.consume(colorSchemeLocal)).f, 14, 0.1f);
            final eg3 topFadeFirstColor = new eg3(topFadeFirstTint);
            final Pair topFadeFirstStop = new Pair<>(stop2, topFadeFirstColor);
            final long topFadeSecondTint = eg3.c(((ug3)composerImpl.consume(colorSchemeLocal)).f, 14, 0.1f);
            final eg3 topFadeSecondColor = new eg3(topFadeSecondTint);
            final Pair topFadeSecondStop = new Pair<>(stop3, topFadeSecondColor);
            final eg3 topFadeEndColor = new eg3(fadeColor);
            // The top fade uses fadeColor at both ends and is built with s82.a.b, while the
            // background and the bottom fade use s82.a.e.
            ev1.a(o51.a(topFadeModifier, s82.a.b(new Pair[] { topFadeStartStop, topFadeFirstStop, topFadeSecondStop, new Pair<>(stop4, topFadeEndColor) })), composerImpl, 0);
            final mae bottomFadeModifier = boxScope.i();
            final eg3 bottomFadeStartColor = new eg3(edgeColor);
            final Pair bottomFadeStartStop = new Pair<>(stop, bottomFadeStartColor);
            final long bottomFadeFirstTint = eg3.c(((ug3)composerImpl.consume(colorSchemeLocal)).f, 14, 0.1f);
            final eg3 bottomFadeFirstColor = new eg3(bottomFadeFirstTint);
            final Pair bottomFadeFirstStop = new Pair<>(stop2, bottomFadeFirstColor);
            final long bottomFadeSecondTint = eg3.c(((ug3)composerImpl.consume(colorSchemeLocal)).f, 14, 0.1f);
            final eg3 bottomFadeSecondColor = new eg3(bottomFadeSecondTint);
            final Pair bottomFadeSecondStop = new Pair<>(stop3, bottomFadeSecondColor);
            final eg3 bottomFadeEndColor = new eg3(middleColor);
            // The bottom fade starts at edgeColor and ends at middleColor, the color the
            // background gradient holds between 0.3 and 0.7.
            ev1.a(o51.a(bottomFadeModifier, s82.a.e(new Pair[] { bottomFadeStartStop, bottomFadeFirstStop, bottomFadeSecondStop, new Pair<>(stop4, bottomFadeEndColor) })), composerImpl, 0);
            // Each startReusableNode in this method is later followed by one Z(true) call. This
            // one comes right after the header's children.
            composerImpl.Z(true);

            // Main content column
            final mae contentModifier = o99.l(i5l.u(modifierCompanion, 400.0f, 500.0f), 16.0f, 0.0f, 16.0f, 20.0f, 2);
            final kj3 contentPolicy = ij3.a(new nj0.i(16.0f, true, new kj0()), zp.a.n, composerImpl, 54);
            final long contentKey = composerImpl.n();
            final int contentKeyHash = (int)(contentKey ^ contentKey >>> 32);
            final zzg contentLocalMap = composerImpl.U();
            final mae contentMaterialized = tm4.c(contentModifier, composerImpl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, contentPolicy, setMeasurePolicy);
            cqn.c(composerImpl, contentLocalMap, setLocalMap);
            z35.a(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            cqn.c(composerImpl, contentMaterialized, setModifier);
            final float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                u6b.a("invalid weight; must be greater than zero");
            }
            // Both weighted entries around the message text use 1.0f, so they carry equal weight.
            // The clamp to Float.MAX_VALUE leaves 1.0f unchanged.
            uf4.b(new czb(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composerImpl);
            // count's bits 13–15 move down to 1–3, where showMessageText keeps count. For example,
            // 16384 (changed) becomes 4.
            showMessageText(count, updatedDirty >> 12 & 0xE, composerImpl);
            if (!(1.0f > 0.0)) {
                u6b.a("invalid weight; must be greater than zero");
            }
            uf4.b(new czb(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composerImpl);

            // Stacked bars
            final pkd barsPolicy = ev1.d(topStart, false);
            final long barsKey = composerImpl.n();
            final int barsKeyHash = (int)(barsKey ^ barsKey >>> 32);
            final zzg barsLocalMap = composerImpl.U();
            final mae barsMaterialized = tm4.c(modifierCompanion, composerImpl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, barsPolicy, setMeasurePolicy);
            cqn.c(composerImpl, barsLocalMap, setLocalMap);
            z35.a(barsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            cqn.c(composerImpl, barsMaterialized, setModifier);
            // The four bars differ only in the second i5l.q value (300, 280, 170, 54) and in their
            // fill. The first uses a three-stop w0a.c gradient at 0, 0.7 and 1. The other three
            // use a solid color with a 1.0f dq1.a border in the same color.
            final mae firstBarModifier = ab4.e(i5l.q(modifierCompanion, 36.0f, 300.0f), jij.c(24.0f, 24.0f, 0.0f, 0.0f));
            final long firstBarStartTint = eg3.c(wi3.u, 14, 0.0f);
            final eg3 firstBarStartColor = new eg3(firstBarStartTint);
            final Pair firstBarStartStop = new Pair<>(stop, firstBarStartColor);
            final long foregroundColor = eg3.f;
            final eg3 firstBarMiddleColor = new eg3(foregroundColor);
            final Pair firstBarMiddleStop = new Pair<>(stop3, firstBarMiddleColor);
            final long firstBarEndTint = eg3.c(foregroundColor, 14, 0.1f);
            final eg3 firstBarEndColor = new eg3(firstBarEndTint);
            uf4.b(o51.a(firstBarModifier, w0a.c(new Pair[] { firstBarStartStop, firstBarMiddleStop, new Pair<>(stop4, firstBarEndColor) }, composerImpl)), composerImpl);
            final mae secondBarModifier = ab4.e(i5l.q(modifierCompanion, 36.0f, 280.0f), jij.b(24.0f));
            final cti$a rectangleShape = cti.a;
            uf4.b(dq1.a(o51.b(secondBarModifier, foregroundColor, rectangleShape), 1.0f, foregroundColor, jij.b(24.0f)), composerImpl);
            final mae thirdBarModifier = ab4.e(i5l.q(modifierCompanion, 36.0f, 170.0f), jij.b(24.0f));
            final ovh palette = fmb.c;
            uf4.b(dq1.a(o51.b(thirdBarModifier, palette.c, rectangleShape), 1.0f, palette.c, jij.b(24.0f)), composerImpl);
            // The fourth bar reads the scheme's a color twice, once for the fill and once for the
            // border.
            uf4.b(dq1.a(o51.b(ab4.e(i5l.q(modifierCompanion, 36.0f, 54.0f), jij.b(24.0f)), ((ug3)composerImpl.consume(colorSchemeLocal)).a, rectangleShape), 1.0f, ((ug3)composerImpl.consume(colorSchemeLocal)).a, jij.b(24.0f)), composerImpl);

            // Feature list
            final mae featuresModifier = o99.j(modifierCompanion, 0.0f, 16.0f, 1);
            final kj3 featuresPolicy = ij3.a(new nj0.i(32.0f, true, new kj0()), zp.a.m, composerImpl, 6);
            final long featuresKey = composerImpl.n();
            final int featuresKeyHash = (int)(featuresKey ^ featuresKey >>> 32);
            final zzg featuresLocalMap = composerImpl.U();
            final mae featuresMaterialized = tm4.c(featuresModifier, composerImpl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, featuresPolicy, setMeasurePolicy);
            cqn.c(composerImpl, featuresLocalMap, setLocalMap);
            z35.a(featuresKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            cqn.c(composerImpl, featuresMaterialized, setModifier);
            // All three rows pass 0 as changed, so each row computes its own dirty bits. Only the
            // third title is formatted, with count as its sole argument; the other strings come
            // from sd1.e.
            showIconTitleMessage(2131232149, 0, composerImpl, sd1.e(composerImpl, 2132020316), sd1.e(composerImpl, 2132020199));
            showIconTitleMessage(2131231972, 0, composerImpl, sd1.e(composerImpl, 2132018554), sd1.e(composerImpl, 2132019754));
            showIconTitleMessage(2131231246, 0, composerImpl, sd1.d(2132018555, new Object[] { count }, composerImpl), sd1.e(composerImpl, 2132018002));
            // These two Z(true) calls follow the features and bars startReusableNode calls, in
            // reverse order of opening.
            composerImpl.Z(true);
            composerImpl.Z(true);
            final mae noteModifier = o99.j(modifierCompanion, 0.0f, 16.0f, 1);
            final String noteText = sd1.e(composerImpl, 2132020411);
            final dpm noteStyle = ((fln)composerImpl.consume(kln.a_4)).l;
            fnm.d(noteText, noteModifier, wi3.e, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 48, 0, 131064);
            final mae buttonModifier = i5l.h(i5l.f(modifierCompanion, 1.0f), 48.0f);
            final String buttonText = sd1.e(composerImpl, 2132020197);
            final boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            final int navigatorBits = updatedDirty & 0xE;
            // Because the outer operators are a non-short-circuit |, every operand is evaluated on
            // each pass. The exception is changedInstance(trainingState), which is skipped inside
            // the || when its dirty bits already read 256. The navigator and category checks rely
            // only on dirty bits (4 and 32 mean changed).
            final boolean invalid = viewModelChanged | navigatorBits == 4 | ((updatedDirty & 0x380) == 256 || composerImpl.changedInstance(trainingState)) | (updatedDirty & 0x70) == 32 | composerImpl.changed(uiState) | composerImpl.changedInstance(localValue) | composerImpl.changedInstance(context) | composerImpl.changedInstance(tracker);
            Object onClick = composerImpl.rememberedValue();
            final a$a_2$a emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The click action is rebuilt when any key changed or the slot is still empty.
            // Otherwise the stored hol is reused, together with the eight values it captured.
            if (invalid || onClick == emptyValue) {
                final hol clickAction = new hol(viewModel, navigator, trainingState, localValue, context, tracker, jalriliaContentCategory, uiState);
                composerImpl.updateRememberedValue(clickAction);
                onClick = clickAction;
            }
            cf2.h(buttonModifier, buttonText, null, false, null, null, 0L, 0L, (Function0)onClick, composerImpl, 6, 252);
            // These close after the content column and the scroll box, in that order.
            composerImpl.Z(true);
            composerImpl.Z(true);

            // Close button on top of the screen
            final mae closeModifier = o99.l(modifierCompanion, 16.0f, 58.0f, 0.0f, 0.0f, 12);
            final long closeTint = wi3.K;
            final int navigatorChanged = navigatorBits == 4 ? 1 : 0;
            Object onClose = composerImpl.rememberedValue();
            // Keyed only on navigator's dirty bits, so changes to the other inputs keep the
            // existing pm3 instance.
            if (navigatorChanged != 0 || onClose == emptyValue) {
                onClose = new pm3(navigator, 1);
                composerImpl.updateRememberedValue(onClose);
            }
            // The icon is drawn with foregroundColor and closeTint and has the content description
            // "Close button".
            t73.c(2131231337, foregroundColor, closeTint, "Close button", (Function0)onClose, closeModifier, 0.0f, composerImpl, 3120, 64);
            // The last Z(true), following the root box's opening.
            composerImpl.Z(true);
        }
        else {
            composerImpl.skipToGroupEnd();
            // On the skip path the model is taken from viewModelParam, so the restart below
            // receives the caller's value.
            viewModel = viewModelParam;
        }
        final androidx.compose.runtime.f scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A restart passes the resolved viewModel together with the original changed bits.
            scope.d = new TrainingContentInvoker(navigator, jalriliaContentCategory, trainingState, viewModel, count, changed);
        }
    }
    
    /**
     * Emits a padded column holding the count-formatted text. TrainingContent passes count's dirty
     * bits already shifted into bits 1–3.
     */
    public static final void showMessageText(final int count, final int changed, final androidx.compose.runtime.Composer composer) {
        final androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1290779908);
        int dirty;
        // When the caller's bits for count (mask 6) are 0, they are computed here from
        // changed(count). Otherwise the caller's bits are used as given; for example, 4 passed
        // from TrainingContent means changed.
        if ((changed & 0x6) == 0x0) {
            dirty = ((composerImpl.changed(count) ? 4 : 2) | changed);
        }
        else {
            dirty = changed;
        }
        // The body is skipped only when count's slot reads 2 (unchanged) and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1)) {
            final mae.a modifierCompanion = mae.a.b;
            final mae columnModifier = o99.l(modifierCompanion, 0.0f, 110.0f, 0.0f, 0.0f, 13);
            final kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, composerImpl, 0);
            final long columnKey = composerImpl.T;
            final int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
            final zzg columnLocalMap = composerImpl.U();
            final mae columnMaterialized = tm4.c(columnModifier, composerImpl);
            jm4.P.getClass();
            final nyb$a nodeFactory = jm4.a.b_4;
            // Same applier check as the other nodes, read directly from the composer field.
            if (composerImpl.a_4 == null) {
                dl4.b();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            cqn.c(composerImpl, columnPolicy, jm4.a.g_3);
            cqn.c(composerImpl, columnLocalMap, jm4.a.f_3);
            // Here the folded key is passed as an int, which is autoboxed for cqn.a.
            cqn.a(composerImpl, columnKeyHash, jm4.a.j);
            cqn.b(composerImpl, jm4.a.k);
            cqn.c(composerImpl, columnMaterialized, jm4.a.d_3);
            paa.a(0, 3, composerImpl, null, null);
            final mae textModifier = o99.j(i5l.t(modifierCompanion, 320.0f), 0.0f, 16.0f, 1);
            final dpm textStyle = ((fln)composerImpl.consume(kln.a_4)).h;
            final long textColor = eg3.f;
            // count is the only format argument for the string, and the text is drawn in eg3.f.
            fnm.d(sd1.d(2132020269, new Object[] { count }, composerImpl), textModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 432, 0, 131064);
            // One Z(true), matching the column's startReusableNode.
            composerImpl.Z(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final androidx.compose.runtime.f scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // IntPairContent captures count and the original changed bits for a restart.
            scope.d = new IntPairContent(count, changed);
        }
    }
    
}
