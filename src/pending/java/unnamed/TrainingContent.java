/*
 * Draws a training card by emitting Compose layout nodes by hand: an outer box, a full-width inner
 * box, and inside it a column or row, picked by the palette's orientation, with a primaryColor
 * background that holds the item content and tags row. When the card is expanded, a date header
 * follows the inner box inside the outer one. Each node is opened with startReusableNode, created
 * or reused, configured through the same setters and closed with endNode, so start and end calls
 * must stay balanced.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingContent implements Function2 {
    /**
     * When true, the title and country are kept, the inner box has no offset and no date header is
     * drawn; when false, title and country are blanked, the box is offset and the header appears.
     */
    public final boolean isCollapsed;
    public final Palette config;
    public final TrainingState state;
    /**
     * Used both as the content node's background and as an argument to the tags row.
     */
    public final long primaryColor;
    /**
     * Passed on to drawItemContent as its third argument.
     */
    public final int priority;
    public final boolean isSelected;
    public final long backgroundColor;
    public final long accentColor;

    public TrainingContent(boolean z, Palette config, TrainingState state, long j, int priority, boolean z2, long j2, long j3) {
        this.isCollapsed = z;
        this.config = config;
        this.state = state;
        this.primaryColor = j;
        this.priority = priority;
        this.isSelected = z2;
        this.backgroundColor = j2;
        this.accentColor = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs when bit 1 forces it or the low two bits are not 2, e.g. changed = 2 skips
        // while 0 or 3 runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The same top-start alignment serves both box measure policies.
            LayoutAlignment topStart = AlignmentDefaults.Companion.topStart;

            // Outer box node
            NodeMeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long outerKey = composer.getCurrentCompositeKeyHashCode();
            // The 64-bit key is folded to an int by XOR-ing its high half into its low half, e.g.
            // 0x0000000100000002 becomes 3.
            int outerKeyHash = (int) (outerKey ^ outerKey >>> 32);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Materialized from the empty Modifier, so the outer box adds no modifier of its own.
            Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
            // One node factory serves all three node creations.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

            // A null applier means this composer cannot emit UI nodes; invalidApplier throws, so
            // the throw null after it is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            // Opens the outer node, matched only by the endNode at the very end of the body, after
            // the date header.
            composer.startReusableNode();

            // On first composition of this group a new node is created from the factory; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // The four setters fetched here (measure policy, composition locals, key hash,
            // modifier) are reused for the inner and content nodes.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, outerPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, outerLocals, layoutDirectionAction);
            Integer outerHash = outerKeyHash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, outerHash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            // Runs between the key-hash and modifier setters; the inner and content nodes pass the
            // same check object to setIndexRaw instead.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, outerModifier, viewConfigurationAction);

            // Inner box node, offset when expanded
            Modifier fullWidth = PaddingModifier.fillMaxWidth(emptyModifier, 1.0f);
            boolean collapsed = this.isCollapsed;
            // Expanded cards get a y offset of 8; collapsed cards keep 0.
            Modifier offsetModifier = OffsetModifiers.offsetY(fullWidth, !collapsed ? 8.0f : 0.0f);
            NodeMeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long innerKey = composer.getCurrentCompositeKeyHashCode();
            int innerKeyHash = (int) (innerKey ^ innerKey >>> 32);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            // Unlike the outer node, this node materializes the full-width, offset modifier.
            Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, offsetModifier);

            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            // Inner node, nested inside the outer one and closed by the endNode just before the
            // date header.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, innerPolicy, densityAction);
            ComposerSetters.set(composer, innerLocals, layoutDirectionAction);
            // Takes the folded key hash, the key-hash setter and the same check object the outer
            // node passes to reconcile.
            ComposerHelpers.setIndexRaw(innerKeyHash, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, innerModifier, viewConfigurationAction);

            // The background fills the inner box's size through matchParentSize and is painted in
            // primaryColor.
            Modifier parentSize = BoxContentScope.INSTANCE.matchParentSize();
            DpValues.Companion shape = DpValues.companion;
            long primaryColor = this.primaryColor;
            Modifier backgroundModifier = Backgrounds.background(parentSize, primaryColor, shape);
            Palette selectedState = this.config;
            CardOrientation orientation = selectedState.orientation;
            CardOrientation vertical = CardOrientation.VERTICAL;
            TrainingState state = this.state;
            int userReadable = this.priority;
            boolean isSelected = this.isSelected;
            long backgroundColor = this.backgroundColor;
            long accentColor = this.accentColor;

            // VERTICAL stacks item content above the tags row in a column; any other orientation
            // puts them side by side using a start arrangement with top alignment.
            if (orientation == vertical) {
                // Each branch has its own group key, so when the orientation flips the old subtree
                // is replaced instead of being reused under a different layout.
                composer.startReplaceGroup(464919092);

                // Column policy with top arrangement and start alignment.
                androidx.compose.ui.layout.MeasurePolicy orientationPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                long contentKey = composer.getCurrentCompositeKeyHashCode();
                int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);

                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerSetters.set(composer, orientationPolicy, densityAction);
                ComposerSetters.set(composer, contentLocals, layoutDirectionAction);
                ComposerHelpers.setIndexRaw(contentKeyHash, composer, indexAction, composer, applyCheckAction);
                ComposerSetters.set(composer, contentModifier, viewConfigurationAction);

                // Each draw call gets its own copy of the state in which title becomes "" and
                // country becomes null unless the card is collapsed, e.g. an expanded card titled
                // T draws an empty title.
                TrainingCardViews.drawItemContent(selectedState, TrainingState.copy(state, collapsed ? state.title : "", collapsed ? state.country : null, -4113, 1048575), userReadable, isSelected, composer, 64);
                TrainingCardViews.drawTagsRow(selectedState, TrainingState.copy(state, collapsed ? state.title : "", collapsed ? state.country : null, -4113, 1048575), backgroundColor, primaryColor, accentColor, composer, 64);

                // Closes the column node before its replace group, so the group ends after the
                // node it contains.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(466025172);

                // Row policy with start arrangement and top alignment.
                LayoutCache arrangementPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), AlignmentDefaults.Companion.top, composer, 0);
                long contentKey = composer.getCurrentCompositeKeyHashCode();
                int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);

                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerSetters.set(composer, arrangementPolicy, densityAction);
                ComposerSetters.set(composer, contentLocals, layoutDirectionAction);
                ComposerHelpers.setIndexRaw(contentKeyHash, composer, indexAction, composer, applyCheckAction);
                ComposerSetters.set(composer, contentModifier, viewConfigurationAction);

                // Same blanked copies as the column branch, so both layouts show the same text.
                TrainingCardViews.drawItemContent(selectedState, TrainingState.copy(state, collapsed ? state.title : "", collapsed ? state.country : null, -4113, 1048575), userReadable, isSelected, composer, 64);
                TrainingCardViews.drawTagsRow(selectedState, TrainingState.copy(state, collapsed ? state.title : "", collapsed ? state.country : null, -4113, 1048575), backgroundColor, primaryColor, accentColor, composer, 64);

                composer.endNode();
                composer.endReplaceGroup();
            }

            // Closes the inner box, so the date header below becomes its sibling inside the outer
            // box.
            composer.endNode();

            // Only expanded cards draw the date header from the state's video start date, count
            // step and step; collapsed ones emit an empty group under a separate key, so the slot
            // layout stays distinct across toggles.
            if (!collapsed) {
                composer.startReplaceGroup(-1471877785);
                TrainingCardViews.drawDateHeader(selectedState, state.eventVideoStartDate, state.eventVideoCountStep, state.eventVideoStep, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1471635613);
                composer.endReplaceGroup();
            }

            // Closes the outer box; each startReusableNode above now has its endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
