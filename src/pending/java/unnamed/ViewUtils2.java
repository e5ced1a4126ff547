/*
 * View and storage helpers: createPagerState wires a file-backed SafeFlow2 store,
 * findSavedStateOwner walks up the view tree looking for a saved-state owner tag, and rotateRect
 * computes the integer bounding box of a rectangle turned about a pivot.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.mapbox.maps.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class ViewUtils2 {
    public static final int NONE = 0;

    public static SafeFlow2 createPagerState(JsonStreamSerializer serializer, Function0 filesProducer) {
        EmptyList migrations = EmptyList.b;
        DispatcherProvider dispatchers = Dispatchers.provider;
        // One scope, built on the IO dispatcher plus a supervisor job, is shared by the file
        // coordinator and the returned store.
        CoroutineScopeImpl uCoroutineScope = CoroutineScopes.toCoroutineScope(Dispatchers.getIO().plus(JobFactory.supervisorJob()));
        migrations.getClass();
        FileSessionFactory multiProcessCoordinator = new FileSessionFactory(uCoroutineScope);
        // Storage reads and writes through the given serializer, uses the coordinator built above,
        // and takes its file from filesProducer.
        FileStorage fileStorage = new FileStorage<>(
                serializer, multiProcessCoordinator, filesProducer
        );
        // The store gets a single MigrationInitializer built from the empty migrations list, plus
        // a DataStoreCorruptionHandler.
        return new SafeFlow2<>(
                fileStorage, ListUtils.listOf(new MigrationInitializer(migrations, null)),
                new DataStoreCorruptionHandler(), uCoroutineScope
        );
    }

    public static final SavedStateOwner findSavedStateOwner(View view) {
        // getClass throws NullPointerException on a null starting view.
        view.getClass();
        while (view != null) {
            // Checks the starting view itself before any of its ancestors.
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner savedStateOwner = null;
            // A tag of any other type is treated as absent, and the walk goes on to the parent.
            if (tag instanceof SavedStateOwner) {
                savedStateOwner = (SavedStateOwner) tag;
            }
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            ViewParent viewParentFindViewParent = CornerRadiusHelper.findViewParent(view);
            // The walk ends with null once the parent is not a View, which happens at the top of
            // the hierarchy.
            if (viewParentFindViewParent instanceof View) {
                view = (View) viewParentFindViewParent;
            } else {
                view = null;
            }
        }
        return null;
    }

    public static final void rotateRect(Rect rect, int pivotX, int pivotY, float angleDegrees,
            Rect outRect
    ) {
        Rect rect2;
        if (outRect == null) {
            rect2 = new Rect();
        } else {
            rect2 = outRect;
        }
        // Converts degrees to radians, since Math.sin and Math.cos take radians.
        double dRadians = angleDegrees * 0.017453292519943295;
        double dSin = Math.sin(dRadians);
        double dCos = Math.cos(dRadians);
        double d = rect.left - pivotX;
        double d2 = rect.top - pivotY;
        // Each corner offset (dx, dy) from the pivot becomes pivotX - dx*cos + dy*sin and pivotY -
        // dx*sin - dy*cos; the same pattern is repeated for all four corners.
        double d3 = (pivotX - (d * dCos)) + (d2 * dSin);
        double d4 = (pivotY - (d * dSin)) - (d2 * dCos);
        double d5 = rect.right - pivotX;
        double d6 = (pivotX - (d5 * dCos)) + (d2 * dSin);
        double d7 = (pivotY - (d5 * dSin)) - (d2 * dCos);
        double d8 = rect.bottom - pivotY;
        double d9 = (pivotX - (d * dCos)) + (dSin * d8);
        double d10 = (pivotX - (d5 * dCos)) + (d8 * dSin);
        // Taking the floor of the minimum and the ceiling of the maximum makes the integer box
        // cover fractional corners; for example, rect 0,0,10,10 with pivot 5,5 and angle 0 gives
        // back 0,0,10,10.
        rect2.left =
                CoroutineLauncher3.roundToInt(Math.floor(Math.min(Math.min(d3, d6), Math.min(d9, d10))));
        rect2.top = CoroutineLauncher3.roundToInt(
                Math.floor(Math.min(Math.min(d4, d7), Math.min((pivotY -
                        (d * dSin)) - (dCos * d8),
                        (pivotY - (d5 * dSin)) - (d8 * dCos)
                )))
        );
        rect2.right =
                CoroutineLauncher3.roundToInt(Math.ceil(Math.max(Math.max(d3, d6), Math.max(d9, d10))));
        rect2.bottom =
                CoroutineLauncher3.roundToInt(Math.ceil(Math.max(Math.max(d4, d7), Math.max((pivotY -
                        (d * dSin)) - (dCos * d8),
                        (pivotY - (d5 * dSin)) - (d8 * dCos)
                ))));
    }
}
