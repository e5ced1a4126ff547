/*
 * Subclass of androidx.recyclerview.widget.k that answers its three overrides from a
 * CarouselLayoutManager. a forwards the position. h and i compute the same distance and differ
 * only in whether e1() must be true or false.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class kq2 extends androidx.recyclerview.widget.k
{
    public final CarouselLayoutManager p;

    public kq2(CarouselLayoutManager manager, Context context)
    {
        super(context);
        this.p = manager;
    }

    @Override
    public final PointF a(int position)
    {
        CarouselLayoutManager layoutManager = this.p;
        return layoutManager.a(position);
    }

    @Override
    public final int h(int position, View view)
    {
        CarouselLayoutManager layoutManager = this.p;

        // Returns 0 when u is null; since i tests e1() the opposite way, at most one of h and i is
        // nonzero for a given manager state.
        if (layoutManager.u == null || !layoutManager.e1())
            return 0;

        int index = RecyclerView.m.N(view);
        float focusedChildLeft = layoutManager.b1(index, layoutManager.a1(index));
        float offset = layoutManager.p;

        // The index comes from the view, not from position. p 120.0 minus a b1 of 45.7 gives 74;
        // 10.0 minus 45.7 gives -35, since the cast truncates toward zero.
        return (int)(offset - focusedChildLeft);
    }

    @Override
    public final int i(int position, View view)
    {
        CarouselLayoutManager layoutManager = this.p;

        if (layoutManager.u == null || layoutManager.e1())
            return 0;

        int index = RecyclerView.m.N(view);
        float focusedChildLeft = layoutManager.b1(index, layoutManager.a1(index));
        float offset = layoutManager.p;

        return (int)(offset - focusedChildLeft);
    }

}
