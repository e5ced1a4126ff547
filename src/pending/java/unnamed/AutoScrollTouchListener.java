package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import java.util.WeakHashMap;

/**
 * Touch listener that keeps scrolling a list while the pointer is held near the
 * top or bottom edge of the touched view.
 */
public abstract class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * Keeps full speed while the pointer is past the start edge of the view during an active
     * scroll.
     */
    private static final int EDGE_TYPE_INSIDE_EXTEND = 1;
    private static final int DEFAULT_MIN_VELOCITY_DP = 315;        // Dips per second.
    private static final int DEFAULT_MAX_VELOCITY_DP = 1575;    // Dips per second.
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    /**
     * Read once, when the class is initialized.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * How the edges behave: 0 and 1 measure the edge inside the view (1 keeps full speed
     * past the edge while scrolling), 2 measures it outside the view.
     */
    public final int edgeType;
    /**
     * Whether touch events may start auto-scrolling.
     */
    public boolean enabled;
    /**
     * Whether the scroll runnable is active.
     */
    public boolean animating;
    /**
     * Whether the scroll runnable still has to initialize the scroll state.
     */
    public boolean needsInit;
    /**
     * Whether scrolling was already started during the current gesture.
     */
    public boolean scrollStarted;
    /**
     * The scrolling state for the x and y axis.
     */
    public final ScrollState state;
    /**
     * The view that is scrolled.
     */
    public final ScrollableView view;
    /**
     * Shapes the edge ratio into the speed ratio. By default it maps x to x squared.
     */
    public final AccelerateInterpolator interpolator;
    /**
     * Maximum and minimum velocities in pixels per millisecond, per axis.
     */
    public final float[] maxVelocity;
    /**
     * Upper limits of the edge size, per axis.
     */
    public final float[] maxSpeeds;
    /**
     * Edge size relative to the touched view's size, per axis.
     */
    public final float[] edgeRatios;
    /**
     * Minimum velocities in pixels per millisecond, per axis.
     */
    public final float[] minVelocity;
    /**
     * Velocity relative to the scrolled view's size, per axis.
     */
    public final float[] scrollFactors;
    /**
     * Delay before scrolling starts on a new gesture.
     */
    public final int tapTimeout;
    /**
     * Whether a CANCEL event should be sent to the scrolled view when scrolling begins.
     */
    public boolean sendCancel;
    /**
     * Runnable posted to the scrolled view that keeps scrolling while the pointer stays
     * at an edge.
     */
    public ScrollRunnable pendingScroll;

    public AutoScrollTouchListener(ScrollableView target)
    {
        ScrollState state = new ScrollState();
        // stopTime -1 means no stop has been requested.
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.lastTime = 0L;
        this.state = state;

        interpolator = new AccelerateInterpolator();

        float[] edgeRatios = new float[] { 0f, 0f };
        this.edgeRatios = edgeRatios;
        float[] maxSpeeds = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.maxSpeeds = maxSpeeds;
        float[] scrollF = new float[] { 0f, 0f };
        scrollFactors = scrollF;
        float[] minimums = new float[] { 0f, 0f };
        minVelocity = minimums;
        float[] maximums = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        maxVelocity = maximums;

        view = target;

        // At density 2 this gives 630 px/s, so 0.63 px/ms.
        int x = (int) (0.5f + DEFAULT_MIN_VELOCITY_DP * Resources.getSystem().getDisplayMetrics().density);
        float y = (float) x;
        float quotient = y / 1000.0F;
        minimums[HORIZONTAL] = minimums[VERTICAL] = quotient;

        // At density 2 this gives 3150 px/s, so 3.15 px/ms.
        int i = (int) (0.5f + DEFAULT_MAX_VELOCITY_DP * Resources.getSystem().getDisplayMetrics().density);
        float j = (float) i;
        float count = j / 1000.0F;
        maximums[HORIZONTAL] = maximums[VERTICAL] = count;

        edgeType = 1;
        float[] maxSpeeds_ = maxSpeeds;
        float f = Float.MAX_VALUE;
        maxSpeeds_[HORIZONTAL] = f;
        maxSpeeds_[VERTICAL] = f;
        // Each edge zone is 20% of the touched view's size, with no upper limit.
        edgeRatios[HORIZONTAL] = 0.2F;
        edgeRatios[VERTICAL] = 0.2F;
        // The base speed is the scrolled view's size times 0.001. For example, 1000 px gives 1
        // px/ms before ramping and clamping.
        scrollF[HORIZONTAL] = 0.001F;
        scrollF[VERTICAL] = 0.001F;
        tapTimeout = TAP_TIMEOUT;

        // Ramping up and ramping down each take at most 500 ms.
        state.rampUpTime = 500;
        state.rampDownTime = 500;
    }

    /**
     * Computes the scroll velocity for a touch position along one axis.
     *
     * @param relativeHolder position of the touch along the axis, in pixels
     * @param size_ size of the touched view along the axis
     * @param maxVelocity_ size of the scrolled view along the axis
     * @param i {@link #HORIZONTAL} or {@link #VERTICAL}
     * @return the signed velocity in pixels per millisecond, or 0 outside the edges
     */
    public final float computeScrollDelta(float relativeHolder, float size_, float maxVelocity_, int i)
    {
        // Example: a 1000 px view has a 200 px edge. A touch at 50 gives a start ratio of 0.75 and
        // an end ratio of 0. The difference -0.75 is interpolated to -0.5625. With a 1000 px
        // scrolled view the raw speed is 0.5625. That is clamped up to 0.63 at density 2, so the
        // result is -0.63.
        float[] arr = edgeRatios;
        float f = arr[i] * size_;
        float[] speeds = maxSpeeds;
        float f2 = speeds[i];
        float edgeSize = clamp(f, 0, f2);
        float startAspect = computeEdgeRatio(relativeHolder, edgeSize);
        float endAspect = size_ - relativeHolder;
        float endAspectRatio = computeEdgeRatio(endAspect, edgeSize);
        // Negative near the start edge (top or left), positive near the end edge.
        float aspectRatio = endAspectRatio - startAspect;
        if(aspectRatio < 0)
        {
            float inc = interpolator.getInterpolation(-aspectRatio);
            float temp = clamp(-inc, -1, 1);
            aspectRatio = temp;
        }
        else if(aspectRatio > 0)
        {
            float inc = interpolator.getInterpolation(aspectRatio);
            float temp = clamp(inc, -1, 1);
            aspectRatio = temp;
        }
        else
        {
            aspectRatio = 0.0f;
        }
        // Outside both edges the result is exactly 0, and the minimum velocity is not applied.
        if(aspectRatio == 0)
        {
            return 0.0f;
        }
        float scrollFactor = scrollFactors[i];
        float speedLimit = minVelocity[i];
        f = speedLimit;
        f2 = maxVelocity[i];
        float maxSpeed = f2;
        float quantity = maxVelocity_ * scrollFactor;
        if(aspectRatio > 0)
        {
            quantity *= aspectRatio;
            return clamp(quantity, f, maxSpeed);
        }

        // Mirrors the positive branch, so the same clamp range applies in both directions.
        return -clamp(-aspectRatio * quantity, f, maxSpeed);
    }

    public final float computeEdgeRatio(float relativeHolder, float edgeSize_)
    {
        // A zero edge size means there is no scroll zone at all.
        if(edgeSize_ == 0)
        {
            return 0.0f;
        }
        int count = edgeType;
        if(count == 0 || count == 1)
        {
            if(relativeHolder < edgeSize_)
            {
                if(relativeHolder >= 0)
                {
                    // Inside the edge, the ratio falls from 1 at the view border to 0 at edgeSize.
                    relativeHolder = 1.0f - relativeHolder/edgeSize_;
                    return relativeHolder;
                }
                // Before the view start, the ratio is 1 only while already scrolling with type 1.
                // Otherwise it is 0.
                if(animating && edgeType == EDGE_TYPE_INSIDE_EXTEND)
                {
                    return 1.0f;
                }
            }
        }
        else if(count == 2 && relativeHolder < 0)
        {
            // Type 2 grows linearly with the distance outside the view. Values above 1 are clamped
            // after interpolation.
            relativeHolder = relativeHolder / -edgeSize_;
            return relativeHolder;
        }
        return 0.0f;
    }

    public static float clamp(float value, float min, float max)
    {
        if(value > max)
        {
            return max;
        }

        if(value < min)
        {
            return min;
        }
        return value;
    }

    /**
     * Requests the scrolling to ramp down and stop.
     */
    public final void stop()
    {
        boolean needsInit = this.needsInit;
        int rampDown = 0;
        // Scrolling never got its first step, so it stops at once without ramping down.
        if(needsInit)
        {
            animating = false;
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        ScrollState state = this.state;
        // The ramp-down lasts as long as the scroll has run, capped at rampDownTime. Stopping
        // after 250 ms ramps down over 250 ms, and stopping after 800 ms ramps down over 500 ms.
        int elapsed = (int) (now - state.startTime);
        int rampDownTime = state.rampDownTime;
        if(elapsed > rampDownTime)
        {
            rampDown = rampDownTime;
        }
        else if(elapsed >= 0)
        {
            rampDown = elapsed;
        }
        state.lastDelta = rampDown;
        // Computed before stopTime is set, so the ramp-up value at this moment is captured.
        state.alpha = state.computeAlpha(now);
        state.stopTime = now;
    }

    public final boolean canScrollInDirection()
    {
        ScrollState state = this.state;

        float deltaY = state.deltaY;
        // Gives the sign of deltaY. A deltaY of 0 gives NaN, which the int cast turns into 0.
        int deltaRounded = (int) (deltaY / Math.abs(deltaY));
        Math.abs(state.deltaX);

        if(deltaRounded == 0)
        {
            return false;
        }

        // Assumes this is a ListAutoScrollTouchListener; any other subclass throws
        // ClassCastException.
        ScrollableView list = ((ListAutoScrollTouchListener) this).list;
        int count = list.getCount();
        if(count == 0)
        {
            return false;
        }

        int childCount = list.getChildCount();
        int j = list.getFirstVisiblePosition();
        // Downward scrolling is possible while items remain past the last visible one, or while
        // the last child extends below the list.
        if(deltaRounded > 0)
        {
            int last = j + childCount;
            if(last < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight())
            {
                return true;
            }
        }
        else
        {
            // Upward scrolling is possible while items sit above the first visible one, or while
            // the first child extends above the top.
            if(deltaRounded < 0 && (j > 0 || list.getChildAt(0).getTop() < 0))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event_)
    {
        // The method always returns false, so the view still gets every event.
        if(enabled)
        {
            int action = event_.getActionMasked();
            switch(action)
            {
                case 0: // DOWN
                {
                    // A new gesture sends CANCEL again and waits tapTimeout again.
                    sendCancel = true;
                    scrollStarted = false;
                    break;
                }
                case 1: // UP
                {
                    // UP and CANCEL start the ramp-down rather than stopping at once.
                    stop();
                    return false;
                }
                case 2: // MOVE
                {
                    break;
                }
                case 3: // CANCEL
                {
                    stop();
                    return false;
                }
                default: return false;
            }
            float v1 = event_.getX();
            float sdw = v.getWidth();
            View target = this.view;
            float deltaX = computeScrollDelta(v1, sdw, target.getWidth(), HORIZONTAL);
            float deltaY = computeScrollDelta(event_.getY(), v.getHeight(), target.getHeight(), VERTICAL);
            state.deltaX = deltaX;
            state.deltaY = deltaY;

            // Starts only when not already scrolling and the list can move in the wanted
            // direction.
            if(!animating)
            {
                boolean ok = canScrollInDirection();
                if(ok)
                {
                    if(pendingScroll == null)
                    {
                        pendingScroll = new ScrollRunnable();
                    }

                    animating = true;
                    needsInit = true;
                    int delay;
                    // The first start in a gesture waits tapTimeout. Restarts within the same
                    // gesture run at once.
                    if(!scrollStarted && (delay = tapTimeout) > 0)
                    {
                        ScrollRunnable sutf = pendingScroll;
                        WeakHashMap wf = ViewCompat.a;
                        target.postOnAnimationDelayed(sutf, delay);
                    }
                    else
                    {
                        Runnable scroll = pendingScroll;
                        scroll.run();
                    }

                    scrollStarted = true;
                }
            }
        }
        return false;
    }

    /**
     * Used for storing and calculating the scroll position.
     */
    public final static class ScrollState {
        /**
         * Target scroll velocities for the x and y axis.
         */
        public float deltaX;
        public float deltaY;

        /**
         * The time at which scrolling started.
         */
        public long startTime;
        /**
         * The time at which stopping was requested, or -1 while scrolling.
         */
        public long stopTime;
        /**
         * The time the last scroll step was computed.
         */
        public long lastTime;
        /**
         * The ramp value at the time stopping was requested.
         */
        public float alpha;
        /**
         * The ramp-down duration in ms used after stopping was requested.
         */
        public int lastDelta;
        /**
         * The time it takes (in ms) to ramp up to full speed.
         */
        public int rampUpTime;
        /**
         * The longest time (in ms) to ramp down from full speed.
         */
        public int rampDownTime;


        /**
         * Computes the ramp value for the given time.
         *
         * @param currentTime The time to compute the value for.
         *
         * @return The ramp value, 0 before scrolling started.
         */
        public final float computeAlpha(long currentTime)
        {
            // Rises from 0 to 0.5 over rampUpTime. After a stop it rises from 1 minus the stored
            // alpha to 1 over lastDelta.
            long startTime_ = startTime;
            if(currentTime < startTime_)
            {
                return 0.0F;
            }

            long stopTime_ = stopTime;
            if(stopTime_ >= 0 && currentTime >= stopTime_)
            {
                float alpha_ = (float) (currentTime - stopTime_);
                float clampedDiff = clamp(alpha_ / lastDelta, 0.0f, 1.0f);

                float alphaFloat = alpha;
                float temp = clampedDiff * alphaFloat;
                return temp + (1.0f - alphaFloat);
            }

            float beforeStop = (float) (currentTime - startTime_);
            float timeFrame = clamp(beforeStop / rampUpTime, 0.0f, 1.0f);
            // For example, 250 ms into a 500 ms ramp gives 0.25.
            return 0.5f * timeFrame;
        }
    }

    /**
     * Runnable that scrolls the list one step and reposts itself while scrolling.
     */
    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run()
        {
            ScrollableView target = view;
            ScrollState scroll = state;

            if(animating)
            {
                // The first step sets all times to now. A stop requested before this step is
                // discarded here.
                int sendEvent = (needsInit) ? 1 : 0;
                if(sendEvent != 0)
                {
                    // first step of this scroll
                    needsInit = false;
                    long time = AnimationUtils.currentAnimationTimeMillis();
                    scroll.startTime = time;
                    scroll.stopTime = -1;
                    scroll.lastTime = time;
                    scroll.alpha = 0.5f;
                }
                // Once the time is past stopTime + lastDelta, the ramp-down is over and scrolling
                // ends.
                if(scroll.stopTime > 0L)
                {
                    long startTime = AnimationUtils.currentAnimationTimeMillis();
                    long endTime = scroll.stopTime + scroll.lastDelta;
                    if(startTime > endTime)
                    {
                        // ramp-down finished
                        animating = false;
                        return;
                    }
                }
                if(canScrollInDirection())
                {
                    if(sendCancel)
                    {
                        sendCancel = false;
                        long now = SystemClock.uptimeMillis();
                        float x = 0.0f;
                        float y = 0.0f;
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent
                                .ACTION_CANCEL, x, y, 0);
                        // keeps the list from handling the gesture itself
                        target.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if(scroll.lastTime != 0L)
                    {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float alpha = scroll.computeAlpha(now);

                        long differenceTime = (now - scroll.lastTime);
                        scroll.lastTime = now;

                        // The speed factor 4a(1 - a) is 0 at a = 0, 1 at a = 0.5 and 0 at a = 1.
                        // For example, a = 0.25 gives 0.75. Stopping at a = 0.25 resumes from
                        // 0.75, which gives the same factor.
                        float deltaWait = alpha * 4 + -4 * alpha * alpha;
                        float computed = differenceTime * deltaWait * scroll.deltaY;
                        // For example, 16 ms at factor 1 and 0.63 px/ms gives 10.08, truncated to
                        // 10 px. Steps under 1 px are dropped.
                        int stuff = (int) computed;

                        ((ListAutoScrollTouchListener) AutoScrollTouchListener.this).list.scrollListBy(stuff);
                        WeakHashMap weakMap = ViewCompat.a;
                        // Reposts itself for the next animation frame until it is stopped or the
                        // list reaches its end.
                        target.postOnAnimation(this);
                        return;
                    }
                    Logger2.log("Cannot compute scroll delta before calling start()");
                    return;
                }
                // When the list cannot move, scrolling stops without a ramp-down.
                animating = false;
                return;
            }
        }
    }
}
