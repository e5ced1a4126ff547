/*
 * Static helpers for Compose and Room: withTransform appends a TransformElement to a modifier,
 * rememberIconImage rasterizes a painter into an IconImage cached in the composition, and
 * observeTables turns table or view names into a buffered flow of table changes mapped by a
 * function. The helpers share no state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import com.mapbox.maps.extension.compose.annotation.IconImage;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

public final class MapboxComposeUtils {
    public static MapboxComposeUtils INSTANCE;

    /**
     * Existing modifiers stay first; the new element follows them.
     */
    public static final Modifier withTransform(Modifier modifier, Function1 function1) {
        return modifier.then(new TransformElement(function1));
    }

    /**
     * str serves only as a cache key beside painter; a change in either redraws, otherwise the
     * IconImage remembered earlier is returned. Both groups opened here are closed before
     * returning.
     */
    public static final IconImage rememberIconImage(String str, ImagePainter painter, Composer composer) {
        painter.getClass();
        composer.startReplaceableGroup(184939875);
        composer.startReplaceableGroup(511388516);
        boolean changed = composer.changed(str) | composer.changed(painter);
        Object remembered = composer.rememberedValue();
        // Empty means nothing is remembered in this slot yet, as on the first composition.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            DrawScopeImpl drawScope = new DrawScopeImpl();
            // The bitmap takes the painter's intrinsic size, unpacked from a packed long and
            // truncated to whole pixels, e.g. 24.7 by 24.0 gives 24 by 24.
            ImageBitmapHandle imageBitmap = ImageBitmaps.create((int) PackedSize.getWidth(painter.getIntrinsicSize()), (int) PackedSize.getHeight(painter.getIntrinsicSize()), 0, 28);
            DrawCanvas canvas = CanvasFactory.create(imageBitmap);
            SimpleDensity density = Densities.defaultDensity();
            LayoutDir layoutDirection = LayoutDir.Ltr;
            long size = painter.getIntrinsicSize();
            DrawScopeImpl.DrawParams drawParams = drawScope.drawParams;
            // The scope's density, direction, canvas and size are saved here and put back after
            // drawing, so the scope ends in its prior state.
            ScreenDensity previousDensity = drawParams.density;
            LayoutDir previousLayoutDirection = drawParams.layoutDirection;
            CanvasTarget previousCanvas = drawParams.canvas;
            long previousSize = drawParams.size;
            drawParams.density = density;
            drawParams.layoutDirection = layoutDirection;
            drawParams.canvas = canvas;
            drawParams.size = size;
            canvas.save();
            // Draws at full alpha with no color filter, between save and restore on the canvas.
            painter.draw(drawScope, painter.getIntrinsicSize(), 1.0F, null);
            canvas.restore();
            drawParams.density = previousDensity;
            drawParams.layoutDirection = previousLayoutDirection;
            drawParams.canvas = previousCanvas;
            drawParams.size = previousSize;
            Bitmap bitmap = BitmapConversions.toBitmap(imageBitmap);
            IconImage iconImage = new IconImage(bitmap);
            composer.updateRememberedValue(iconImage);
            remembered = iconImage;
        }
        composer.endReplaceableGroup();
        IconImage image = (IconImage) remembered;
        composer.endReplaceableGroup();
        return image;
    }

    /**
     * Copies the names, expands views to their base tables, resolves each name to a table id, and
     * wraps a change producer for those ids in a buffered flow that TransformingFlow maps with
     * function1, passing inTransaction along.
     */
    public static final TransformingFlow observeTables(AppDatabase appDatabase, boolean inTransaction, String[] tableNames, Function1 function1) {
        appDatabase.getClass();
        TableObserverRegistry registry = appDatabase.getObserverRegistry();
        String[] strArr2 = Arrays.copyOf(tableNames, tableNames.length);
        TableTracker tracker = registry.tracker;
        tracker.getClass();
        SetBuilder setBuilder = new SetBuilder<>();
        int index = 0;
        // Views are matched by lowercase name under Locale.ROOT, so the device locale does not
        // change the result. A view adds all its tables; other names are kept as given. Duplicates
        // collapse: ["orders_view", "items"] with orders_view over orders and items gives two
        // names.
        for (String str : strArr2) {
            Map viewTables = tracker.viewTables;
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            Set set = (Set) viewTables.get(lowerCase);
            if (set != null) {
                setBuilder.addAll((Collection) set);
            } else {
                setBuilder.add(str);
            }
        }
        String[] resolvedNames = (String[]) SetBuilders.build(setBuilder).toArray(new String[0]);
        int length = resolvedNames.length;
        int[] resolvedTableIds = new int[length];
        Pair pair;
        while (true) {
            if (index >= length) {
                pair = new Pair<>(resolvedNames, resolvedTableIds);
                break;
            }
            String str2 = resolvedNames[index];
            LinkedHashMap tableIds = tracker.tableIds;
            String lowerCase2 = str2.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            // Ids are looked up by lowercase name too, and stored at the same position as their
            // name.
            Integer num = (Integer) tableIds.get(lowerCase2);
            if (num == null) {
                // An unknown table is reported and throws IllegalArgumentException at the first miss.
                DeepLinkErrorLogger.report("There is no table with name ".concat(str2));
                throw new IllegalArgumentException("There is no table with name ".concat(str2));
            }
            resolvedTableIds[index] = num;
            index++;
        }
        String[] strArr = (String[]) pair.getFirst();
        int[] iArr = (int[]) pair.getSecond();
        strArr.getClass();
        iArr.getClass();
        TableChangeProducer producer = new TableChangeProducer(tracker, iArr, strArr, null);
        ChangeFlow buffered = FlowUtils.buffered(new FlowBuilder<>(producer), -1);
        return new TransformingFlow(buffered, appDatabase, inTransaction, function1);
    }
}
