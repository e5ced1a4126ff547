/*
 * Callback that, for each training state with a location, adds a jgd overlay to the map's overlay
 * list at that GeoPoint. For each one it builds a horizontal LinearLayout holding the tinted
 * content-type icon and the formatted distance in bold, measures and draws it into an ARGB_8888
 * bitmap, and stores that in marker.c. The background drawable is chosen by whether the state's id
 * equals the selected id. A TrainingStateMarkerClickListener carrying the onClick callback, the
 * state and the map is stored in marker.i.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.video.LatLng;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class TrainingStateOverlayFactory implements Function1 {
    public final MapView $mapView;
    public final Function1 $onClick;
    public final Integer $selected;

    public TrainingStateOverlayFactory(MapView mapView, Integer num, Function1 function1) {
        this.$mapView = mapView;
        this.$selected = num;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object arg) {
        ResourcePaginated resourcePaginated = (ResourcePaginated) arg;
        Iterator it = resourcePaginated.trainingStates.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // The index only counts up from 0, so this branch can be reached only after int
            // overflow; tf3.n() runs and the throw follows.
            if (index < 0) {
                tf3.n();
                throw null;
            }
            TrainingState state = (TrainingState) next;
            LatLng latLng = state.latLng;
            int id = state.id;
            // A state without a latLng gets no overlay, but the index still advances.
            if (latLng != null) {
                MapView mapView = $mapView;
                List<ujg> mutableOverlays = mapView.getOverlays();
                // If the map returns null for its overlays, nothing is built or added for this
                // state.
                if (mutableOverlays != null) {
                    jgd marker = new jgd(mapView);
                    latLng.getClass();
                    marker.g(new GeoPoint(latLng.getLatitude(), latLng.getLongitude()));
                    Resources resources = mapView.getResources();
                    Context context = mapView.getContext();
                    context.getClass();
                    boolean selected;
                    // A null selection marks no state as selected; otherwise only the state whose
                    // id equals it is selected.
                    if ($selected == null || $selected.intValue() != id) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                    new AppSettings2();
                    String distanceText = AppSettings2.formatDistance(state.distance, false);
                    LinearLayout linearLayout = new LinearLayout(context);
                    // -2 is LayoutParams.WRAP_CONTENT, orientation 0 is HORIZONTAL and gravity 17
                    // is Gravity.CENTER, so the icon and text sit centred side by side.
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    linearLayout.setOrientation(0);
                    linearLayout.setGravity(17);
                    TypedValue typedValue = new TypedValue();
                    // One colour, resolved from a theme attribute, tints both the icon and the
                    // text so they match.
                    context.getTheme().resolveAttribute(2130968911, typedValue, true);
                    int color = context.getColor(typedValue.resourceId);
                    Drawable drawable = context.getDrawable(state.contentType2.iconRes);
                    // A missing icon drawable leaves the ImageView empty instead of failing.
                    if (drawable != null) {
                        drawable.setTint(color);
                    }
                    ImageView imageView = new ImageView(context);
                    imageView.setImageDrawable(drawable);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.setMarginStart(12);
                    imageView.setLayoutParams(layoutParams);
                    linearLayout.addView(imageView);
                    TextView textView = new TextView(context);
                    textView.setText(distanceText);
                    // Style 1 is Typeface.BOLD.
                    textView.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                    textView.setTextColor(color);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.setMarginStart(12);
                    layoutParams2.setMarginEnd(12);
                    textView.setLayoutParams(layoutParams2);
                    linearLayout.addView(textView);
                    int i = R.drawable.drawable_gblue_rounded;
                    // Selected states get the drawable_gblue_rounded background and all others get
                    // drawable_grey66_rounded.
                    if (!selected) {
                        i = R.drawable.drawable_grey66_rounded;
                    }
                    linearLayout.setBackground(context.getDrawable(i));
                    // The view is never attached to a window, so it must be measured and laid out
                    // by hand before draw; a spec of size 0 and mode 0 (UNSPECIFIED) lets it take
                    // its natural size.
                    linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    // 20 px is added to each measured dimension; for example, a 100x40 measure
                    // gives a 120x60 layout and bitmap.
                    int width = linearLayout.getMeasuredWidth() + 20;
                    int height = linearLayout.getMeasuredHeight() + 20;
                    linearLayout.layout(0, 0, width, height);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    linearLayout.draw(new Canvas(bitmap));
                    bitmap.getClass();
                    marker.c = new BitmapDrawable(resources, bitmap);
                    String.valueOf(id);
                    marker.i = new TrainingStateMarkerClickListener($onClick, state, mapView);
                    mutableOverlays.add(marker);
                }
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
