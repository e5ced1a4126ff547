/*
 * Static helpers, centred on a walk of a Compose semantics tree. getUncoveredSemanticsMap starts
 * it, and collectNodes and addUncoveredNodes recurse through it. For each node reached, they store
 * its bounds cut to a shared clip region in an IntObjectMap keyed by node id, with the root under
 * -1. A node whose hasPruneSemantics is true subtracts its area from that region for siblings
 * visited after it. Other helpers test code points for punctuation or whitespace, find characters
 * and skip blanks in a CharSequence, and persist the application locale string to an XML file
 * while holding lockObject.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CoreUtils {
    public static final int zeroValue;
    /**
     * Taken by both saveLocales and loadLocales, so a write and a read of the locales record file
     * through this class cannot interleave.
     */
    public static final Object lockObject;
    /**
     * Composable lambda instances wrapping UppercaseTextContent and UppercaseTextComposable2,
     * created once at class load with the tracked flag false.
     */
    public static final ComposableLambda enterLambda;
    public static final ComposableLambda exitLambda;
    /**
     * Fallback rectangle built from 0, 0, 10, 10, which addEmptyNode stores when a node has no
     * attached parent to take bounds from.
     */
    public static final ActionResult2 defaultBounds;
    public static final String[] propagationKeys;

    static {
        zeroValue = 0;
        lockObject = new Object();
        enterLambda = ComposableLambdaKt.composableLambdaInstance(1014073430, false, new UppercaseTextContent());
        exitLambda = ComposableLambdaKt.composableLambdaInstance(-1349768232, false, new UppercaseTextComposable2());
        defaultBounds = new ActionResult2(0f, 0f, 10f, 10f);
        propagationKeys = new String[]{"android:visibilityPropagation:visibility", "android:visibilityPropagation:center"};
    }

    /**
     * Linear scan from index n to the end that returns the first index holding c, or -1, also when
     * n is at or past the length. For example, searching 'b' in "abcb" from 2 returns 3.
     */
    public static int indexOfChar(final char c, final CharSequence sequence, int n) {
        for (int length = sequence.length(), i = n; i < length; ++i) {
            if (sequence.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    public static final IntObjectMap getUncoveredSemanticsMap(final SessionFactory2 sessionFactory2, final Function1 function1) {
        // The Trace section is closed in the finally block, so it stays balanced on the early
        // empty return and on exceptions.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            final SemanticsNode session = sessionFactory2.createSession();
            final SemanticsNode semanticsNode = session;
            final Closeable2 host = semanticsNode.host;
            // A detached or invisible root yields the shared OoeFactory.EMPTY map, so the caller
            // gets no entries at all.
            if (!host.isAttached() || !host.isVisible()) {
                return OoeFactory.EMPTY;
            }
            final ActionResult2 boundsInRoot = semanticsNode.getBoundsInRoot();
            // The map starts with capacity 48 (3 << 4). The root's bounds in root coordinates seed
            // the clip, and collectNodes gets a fresh scratch region plus the root as both
            // reference node and current node.
            final IntObjectMap intObjectMap = new IntObjectMap(3 << 4);
            final ClipRegion clipRegion = new ClipRegion();
            clipRegion.setBounds(RectUtils.toRect(boundsInRoot));
            collectNodes(intObjectMap, new ClipRegion(), clipRegion, semanticsNode, semanticsNode, function1);
            return intObjectMap;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Walk used for the children of a partly visible merging node. It records a node that passes
     * the attach, visibility and non-empty clip tests and then visits its children with the same
     * clip. Unlike collectNodes, it never forces an entry for the reference node when the clip is
     * empty.
     */
    public static final void addUncoveredNodes(final IntObjectMap intObjectMap, final ClipRegion clipRegion, final ClipRegion clipRegion2, final SemanticsNode semanticsNode, final SemanticsNode semanticsNode2, final Function1 function1) {
        final Closeable2 host = semanticsNode2.host;
        final Closeable2 host2 = semanticsNode2.host;
        if (host.isAttached() && host2.isVisible() && !clipRegion2.region.isEmpty()) {
            ActionResult2 actionResult2;
            // An empty bounds rectangle is replaced by bounds computed from the content spec or,
            // when there is none, from the layout holder's coordinator, so the node still has an
            // area to clip.
            if ((actionResult2 = semanticsNode2.getBounds()).isEmpty()) {
                final ContentSpecHolder contentSpecHolder = semanticsNode2.getContentSpecHolder();
                if (contentSpecHolder == null) {
                    final MeasuringLayoutNode holder = host2.chain.holder;
                    actionResult2 = LayoutNodeUtils.getCoordinator(holder).localBoundsOf(holder, false);
                }
                else {
                    actionResult2 = SizeUtils.computeBounds(contentSpecHolder.getContentSpec(), ConfigLookup.getOrNull(semanticsNode2.config, SemanticsKeys.targetKey) != null, false);
                }
            }
            // rect is kept apart because the recursive calls below overwrite the scratch
            // clipRegion, while the prune subtraction after them must use this node's own
            // rectangle.
            final Rect2 rect = RectUtils.toRect(actionResult2);
            clipRegion.setBounds(rect);
            if (clipRegion.intersect(clipRegion2)) {
                final int id = semanticsNode2.id;
                int n;
                // The reference node is stored under -1 instead of its own id; every other node
                // keeps its id.
                if (id == semanticsNode.id) {
                    n = -1;
                }
                else {
                    n = id;
                }
                intObjectMap.put(n, new MappedValue(semanticsNode2, clipRegion.getBounds()));
                final List children = SemanticsNode.getChildren(4, semanticsNode2);
                // Children are visited last to first and skipped when function1 returns true for
                // them. A pruning child removes its area from clipRegion2 before its earlier
                // siblings are tested.
                for (int i = children.size() - 1; i > -1; i += -1) {
                    if (!((Boolean)function1.invoke(children.get(i))).booleanValue()) {
                        addUncoveredNodes(intObjectMap, clipRegion, clipRegion2, semanticsNode, (SemanticsNode)children.get(i), function1);
                    }
                }
                // The subtraction comes after the children, so this node's own descendants were
                // clipped only by area removed earlier, not by the node itself.
                if (hasPruneSemantics(semanticsNode2)) {
                    clipRegion2.subtract(rect);
                }
            }
        }
        else if (semanticsNode2.isRenderable()) {
            addEmptyNode(intObjectMap, semanticsNode, semanticsNode2);
        }
    }

    /**
     * Records a node using its parent's bounds in root coordinates instead of its own. If the
     * parent is null, has no host or is detached, defaultBounds is used. The key is -1 for the
     * reference node and the node's id otherwise.
     */
    public static final void addEmptyNode(final IntObjectMap intObjectMap, final SemanticsNode semanticsNode, final SemanticsNode semanticsNode2) {
        final SemanticsNode parent = semanticsNode2.getParent();
        Closeable2 host;
        ActionResult2 boundsInRoot;
        if (parent != null && (host = parent.host) != null && host.isAttached()) {
            boundsInRoot = parent.getBoundsInRoot();
        }
        else {
            boundsInRoot = CoreUtils.defaultBounds;
        }
        final int id = semanticsNode2.id;
        int n3;
        if (id == semanticsNode.id) {
            n3 = -1;
        }
        else {
            n3 = id;
        }
        intObjectMap.put(n3, new MappedValue(semanticsNode2, RectUtils.toRect(boundsInRoot)));
    }

    /**
     * Main recursive walk. semanticsNode is the root mapped to -1, semanticsNode2 the current
     * node, clipRegion scratch space, and clipRegion2 the remaining uncovered area shared by all
     * calls. The root is processed even when the clip is already empty, and a detached or
     * invisible node only when it is renderable. Started from getUncoveredSemanticsMap, the root
     * always ends with an entry under -1: from the intersection, from addEmptyNode, or from the
     * final fallback.
     */
    public static final void collectNodes(final IntObjectMap intObjectMap, final ClipRegion clipRegion, final ClipRegion clipRegion2, final SemanticsNode semanticsNode, final SemanticsNode semanticsNode2, final Function1 function1) {
        final int id = semanticsNode.id;
        final Closeable2 host = semanticsNode2.host;
        final InputState config = semanticsNode2.config;
        final Closeable2 host2 = semanticsNode2.host;
        final int id2 = semanticsNode2.id;
        final boolean detached = !host.isAttached() || !host2.isVisible();
        if ((!clipRegion2.region.isEmpty() || id2 == id) && (!detached || semanticsNode2.isRenderable())) {
            final Rect2 rect = RectUtils.toRect(semanticsNode2.getBounds());
            clipRegion.setBounds(rect);
            int n;
            if (id2 == id) {
                n = -1;
            }
            else {
                n = id2;
            }
            // On overlap, the stored bounds are the intersection left in clipRegion, not the full
            // rect.
            if (clipRegion.intersect(clipRegion2)) {
                intObjectMap.put(n, new MappedValue(semanticsNode2, clipRegion.getBounds()));
                final List children = SemanticsNode.getChildren(4, semanticsNode2);
                // A merging node only partly inside its scrolling ancestor clips its children to its own bounds
                boolean partiallyVisible = false;
                // For a merging node, find the nearest ancestor carrying a horizontal or vertical
                // scroll property. If none exists the walk ends with parent null, which leaves
                // partiallyVisible false.
                if (config.mergeDescendants) {
                    SemanticsNode parent = semanticsNode2.getParent();
                    while (parent != null) {
                        final MapStorage properties = parent.config.properties;
                        if (properties.contains(PropertyKeys.horizontalScrollKey) || properties.contains(PropertyKeys.verticalScrollKey)) {
                            break;
                        }
                        parent = parent.getParent();
                    }
                    if (parent != null) {
                        LayoutNode coordinates = semanticsNode2.getCoordinates();
                        // The coordinates of a layout that is not placed count as missing, which
                        // also leaves partiallyVisible false.
                        if (coordinates != null && !coordinates.getLayoutState().placed) {
                            coordinates = null;
                        }
                        LayoutNode layoutNode = parent.getCoordinates();
                        if (layoutNode != null && !layoutNode.getLayoutState().placed) {
                            layoutNode = null;
                        }
                        if (coordinates != null && layoutNode != null) {
                            final ActionResult2 localPositionOf = layoutNode.localBoundsOf(coordinates, false);
                            // True when the node's bounds in the scrolling ancestor's space differ
                            // from their offset by the rectangle at the origin with the ancestor's
                            // size.
                            partiallyVisible = !localPositionOf.equals(localPositionOf.offset(RectPacking.unpackRectWithSize(0L, IntSizeUtils.toPackedSize(layoutNode.size))));
                        }
                    }
                }
                // Here the children get a new clip built from the node's content bounds and go
                // through addUncoveredNodes. Their pruning subtracts only from that local clip,
                // never from clipRegion2.
                if (partiallyVisible) {
                    final ClipRegion clipRegion3 = new ClipRegion();
                    final ContentSpecHolder contentSpecHolder = semanticsNode2.getContentSpecHolder();
                    ActionResult2 actionResult2;
                    if (contentSpecHolder == null) {
                        final MeasuringLayoutNode holder = host2.chain.holder;
                        actionResult2 = LayoutNodeUtils.getCoordinator(holder).localBoundsOf(holder, false);
                    }
                    else {
                        actionResult2 = SizeUtils.computeBounds(contentSpecHolder.getContentSpec(), ConfigLookup.getOrNull(config, SemanticsKeys.targetKey) != null, false);
                    }
                    clipRegion3.setBounds(RectUtils.toRect(actionResult2));
                    for (int j = children.size() - 1; j > -1; j += -1) {
                        if (((Boolean)function1.invoke(children.get(j))).booleanValue()) {
                            continue;
                        }
                        addUncoveredNodes(intObjectMap, new ClipRegion(), clipRegion3, semanticsNode, (SemanticsNode)children.get(j), function1);
                    }
                }
                else {
                    // Otherwise the children recurse through collectNodes sharing clipRegion and
                    // clipRegion2, last child first, skipping any for which function1 returns
                    // true.
                    for (int i = children.size() - 1; i > -1; i += -1) {
                        if (((Boolean)function1.invoke(children.get(i))).booleanValue()) {
                            continue;
                        }
                        collectNodes(intObjectMap, clipRegion, clipRegion2, semanticsNode, (SemanticsNode)children.get(i), function1);
                    }
                }
                // A pruning node removes its whole rect, not only its visible part, from the
                // shared clip, so siblings visited after it lose that area.
                if (hasPruneSemantics(semanticsNode2)) {
                    clipRegion2.subtract(rect);
                }
            }
            else {
                // With no overlap, a renderable node is recorded through addEmptyNode. Otherwise
                // only the root is kept, with whatever bounds the scratch region holds after the
                // failed intersection.
                if (semanticsNode2.isRenderable()) {
                    addEmptyNode(intObjectMap, semanticsNode, semanticsNode2);
                    return;
                }
                if (n == -1) {
                    intObjectMap.put(n, new MappedValue(semanticsNode2, clipRegion.getBounds()));
                }
            }
        }
    }

    /**
     * True when the node's coordinates report isAttachedToScreen (null coordinates count as false)
     * or its properties contain clearAndSetSemantics or invisibleKey; hasPruneSemantics returns
     * false for such nodes.
     */
    public static final boolean shouldSkipNode(final SemanticsNode semanticsNode) {
        final LayoutNode coordinates = semanticsNode.getCoordinates();
        final MapStorage properties = semanticsNode.config.properties;
        return (coordinates != null ? coordinates.isAttachedToScreen() : false) || properties.contains(PropertyKeys.clearAndSetSemantics) || properties.contains(PropertyKeys.invisibleKey);
    }

    /**
     * A node prunes when shouldSkipNode is false and either it merges descendants or one of its
     * property keys has prune set. For example, a non-merging node whose only key has prune false
     * returns false.
     */
    public static final boolean hasPruneSemantics(final SemanticsNode semanticsNode) {
        if (!shouldSkipNode(semanticsNode)) {
            if (!semanticsNode.config.mergeDescendants) {
                final MapStorage properties = semanticsNode.config.properties;
                final Object[] keys = properties.keys;
                final Object[] values = properties.values;
                final long[] metadata = properties.metadata;
                // length is the index of the last group scanned; with fewer than two metadata
                // words nothing is scanned and the result is false.
                final int length = metadata.length - 2;
                if (length >= 0) {
                    int n = 0;
                    // Scans the hash table groups; a metadata byte below 0x80 marks an occupied slot
                    while (true) {
                        long n2 = metadata[n];
                        // Skips a group whose eight bytes all have the high bit set and the low
                        // bit clear, since none of them is below 0x80. The constant equals
                        // 0x8080808080808080L.
                        if ((~n2 << 7 & n2 & 0x8080808080808080L) != -9187201950435737472L) {
                            // n3 is 8 for each group before group length and 7 for that group,
                            // because ~(n - length) >>> 31 is 1 only when n equals length. With
                            // length 2, groups 0 and 1 scan 8 slots and group 2 scans 7, then the
                            // result is false.
                            final int n3 = 8 - (~(n - length) >>> 31);
                            for (int i = 0; i < n3; ++i) {
                                if ((n2 & 255L) < 128L) {
                                    // The slot index is group number times 8 plus the byte
                                    // position; bytes are read from the low end as n2 shifts right
                                    // by 8.
                                    final int index = (n << 3) + i;
                                    final Object o = keys[index];
                                    final Object value = values[index];
                                    if (((PropertyKey)o).prune) {
                                        return true;
                                    }
                                }
                                n2 >>= 8;
                            }
                            if (n3 != 8) {
                                return false;
                            }
                        }
                        if (n == length) {
                            return false;
                        }
                        ++n;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True for any code point whose Character.getType is 20 through 30, the java.lang.Character
     * punctuation, symbol and quote categories. Nine explicitly listed code points are also true
     * whatever their type. Every other code point returns false.
     */
    public static boolean isPunctuation(final int n) {
        switch (Character.getType(n)) {
            default: {
                if (n != 36 && n != 43 && n != 94 && n != 96 && n != 124 && n != 126) {
                    switch (n) {
                        default: {
                            return false;
                        }
                        case 60:
                        case 61:
                        case 62: {
                            return true;
                        }
                    }
                }
                break;
            }
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30: {
                break;
            }
        }
        return true;
    }

    public static boolean isWhitespace(final int n) {
        // Matches tab, line feed, form feed, carriage return and space (9, 10, 12, 13, 32)
        // directly, plus any character of type 12, Character.SPACE_SEPARATOR.
        return n == 9 || n == 10 || n == 12 || n == 13 || n == 32 || Character.getType(n) == 12;
    }

    /**
     * An empty str deletes the record file. Any other value overwrites it (mode 0) with one
     * locales element whose application_locales attribute holds str. If the file cannot be opened
     * the method returns silently, serializer exceptions are swallowed, and the stream is closed
     * in finally. A null str throws NullPointerException from equals.
     */
    public static void saveLocales(final Context context, final String str) {
        synchronized (CoreUtils.lockObject) {
            if (!str.equals("")) {
                FileOutputStream openFileOutput;
                try {
                    openFileOutput = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
                }
                catch (final FileNotFoundException ex) {
                    return;
                }
                final XmlSerializer serializer = Xml.newSerializer();
                try {
                    serializer.setOutput(openFileOutput, (String)null);
                    serializer.startDocument("UTF-8", true);
                    serializer.startTag((String)null, "locales");
                    serializer.attribute((String)null, "application_locales", str);
                    serializer.endTag((String)null, "locales");
                    serializer.endDocument();
                }
                catch (final Exception ex2) {}
                finally {
                    if (openFileOutput != null) {
                        try {
                            openFileOutput.close();
                        }
                        catch (final IOException ex3) {}
                    }
                }
            }
            else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
    }

    /**
     * Returns the application_locales attribute of the first locales element. It returns an empty
     * string when the file is absent, fails to parse or lacks that element. An empty result also
     * deletes the file.
     */
    public static String loadLocales(final Context context) {
        String attributeValue;
        synchronized (CoreUtils.lockObject) {
            attributeValue = "";
            FileInputStream openFileInput;
            try {
                openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            catch (final FileNotFoundException ex) {
                return "";
            }
            try {
                final XmlPullParser xmlPullParser = Xml.newPullParser();
                xmlPullParser.setInput(openFileInput, "UTF-8");
                final int depth = xmlPullParser.getDepth();
                while (true) {
                    final int n = xmlPullParser.next();
                    // Stops at end of document (1) or at an end tag (3) back at the starting
                    // depth. End tags and text events (4) are never checked for a name.
                    if (n == 1 || (n == 3 && xmlPullParser.getDepth() <= depth)) {
                        break;
                    }
                    if (n != 3 && n != 4 && xmlPullParser.getName().equals("locales")) {
                        attributeValue = xmlPullParser.getAttributeValue((String)null, "application_locales");
                        break;
                    }
                }
            }
            catch (final XmlPullParserException | IOException ex2) {}
            finally {
                if (openFileInput != null) {
                    try {
                        openFileInput.close();
                    }
                    catch (final IOException ex3) {}
                }
            }
            if (attributeValue.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return attributeValue;
    }

    /**
     * Walks left from i down to n inclusive past tabs and spaces and returns the first other
     * index, or n - 1 when all of them are blank. For "ab  " with i = 3 and n = 0 it returns 1.
     */
    public static int skipBlanksBackward(final CharSequence charSequence, int i, final int n) {
        while (i >= n) {
            final char char1 = charSequence.charAt(i);
            if (char1 != '\t' && char1 != ' ') {
                return i;
            }
            --i;
        }
        return n - 1;
    }

    /**
     * Walks right from i up to n exclusive past tabs and spaces and returns the first other index,
     * or n when all of them are blank. For "  x" with i = 0 and n = 3 it returns 2.
     */
    public static int skipBlanksForward(final CharSequence charSequence, int i, final int n) {
        while (i < n) {
            final char char1 = charSequence.charAt(i);
            if (char1 != '\t' && char1 != ' ') {
                return i;
            }
            ++i;
        }
        return n;
    }
}
