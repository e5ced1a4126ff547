/*
 * Base class for frame-driven animations of a single float property. A PropertyBase or a field
 * holder supplies the read and write, while subclasses implement stepFrame to advance value and
 * velocity. The per-thread h90 handler calls a(long) each frame; a clamps the value, writes it and
 * ends the animation when stepFrame reports it is done. endAnimation detaches from the handler,
 * resets the frame clock and notifies end listeners. Null entries in either listener list are
 * skipped and then pruned.
 */
package unnamed;

import android.util.AndroidRuntimeException;
import android.view.View;

import java.util.ArrayList;

public abstract class FloatPropertyAnimation<T extends FloatPropertyAnimation<T>> implements h90.b {
    /**
     * Predefined properties that map View getters (l0) to setters (v0). Their target must be a
     * View, otherwise the cast throws ClassCastException.
     */
    public static final PropertyBase TRANSLATION_X = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getTranslationX();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setTranslationX(v);
        }
    };
    public static final PropertyBase TRANSLATION_Y = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getTranslationY();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setTranslationY(v);
        }
    };
    public static final PropertyBase SCALE_X = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getScaleX();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setScaleX(v);
        }
    };
    public static final PropertyBase SCALE_Y = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getScaleY();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setScaleY(v);
        }
    };
    public static final PropertyBase ROTATION = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getRotation();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setRotation(v);
        }
    };
    public static final PropertyBase ROTATION_X = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getRotationX();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setRotationX(v);
        }
    };
    public static final PropertyBase ROTATION_Y = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getRotationY();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setRotationY(v);
        }
    };
    public static final PropertyBase ALPHA = new PropertyBase() {
        @Override
        public final float l0(Object obj) {
            return ((View) obj).getAlpha();
        }

        @Override
        public final void v0(float v, Object obj) {
            ((View) obj).setAlpha(v);
        }
    };

    /**
     * End listeners are called with the final value and a cancel flag.
     */
    public final ArrayList<OnAnimationEndListener> endListeners = new ArrayList();
    public final bg2 property;
    public final Object target;
    public final ArrayList<OnAnimationUpdateListener> updateListeners = new ArrayList();
    public float velocity = 0.0f;
    /**
     * The value starts at Float.MAX_VALUE and is written to the property on the first frame.
     */
    public float value = Float.MAX_VALUE;
    public float minValue;
    public float maxValue;
    /**
     * Zero means no frame has been seen yet; a(long) uses it to tell the first frame apart from
     * later ones.
     */
    public long lastFrameTime = 0;
    public boolean isRunning = false;
    public boolean isActive = false;
    /**
     * Set per property in the constructor: 0.1 for the rotation constants, 1/256 for alpha, 0.002
     * for scale, 1.0 otherwise.
     */
    public float minVisibleChange;

    public abstract static class PropertyBase extends bg2 {
        public PropertyBase() {
            super(0);
        }
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd(float f, boolean z);
    }

    public interface OnAnimationUpdateListener {
        void onAnimationUpdate(float f);
    }

    public static final class AnimationState {
        public float value;
        public float velocity;
    }

    /**
     * Lazily creates one h90 per thread through the ThreadLocal. Each thread therefore drives its
     * own handler.
     */
    public static h90 getAnimationHandler() {
        ThreadLocal<h90> handlers = h90.i;
        if (handlers.get() == null) {
            handlers.set(new h90(new h90.d()));
        }
        return handlers.get();
    }

    public FloatPropertyAnimation(x79 holder) {
        this.maxValue = Float.MAX_VALUE;
        // -3.4028235E38f equals -Float.MAX_VALUE, so the default clamp range is the whole finite
        // float range.
        this.minValue = -3.4028235E38f;
        this.target = null;
        // The target stays null because BoundFieldProperty ignores its target and writes to the
        // holder's field.
        this.property = new BoundFieldProperty(holder);
        this.minVisibleChange = 1.0f;
    }

    public <K> FloatPropertyAnimation(K obj, bg2 property) {
        this.maxValue = Float.MAX_VALUE;
        this.minValue = -3.4028235E38f;
        this.target = obj;
        this.property = property;
        // Properties are matched by identity, so only the shared constants get the finer
        // thresholds. Any other property instance, including a separate rotation property, falls
        // back to 1.0.
        if (property == ROTATION || property == ROTATION_X || property == ROTATION_Y) {
            this.minVisibleChange = 0.1f;
        } else if (property == ALPHA) {
            this.minVisibleChange = 0.00390625f;
        } else if (property == SCALE_X || property == SCALE_Y) {
            this.minVisibleChange = 0.002f;
        } else {
            this.minVisibleChange = 1.0f;
        }
    }

    @Override
    public final boolean a(long j) {
        // On the first frame there is no elapsed time, so it only records the timestamp, writes
        // the current value and reports the animation as not finished.
        if (this.lastFrameTime == 0) {
            this.lastFrameTime = j;
            setPropertyValue(this.value);
            return false;
        }
        long j2 = j - this.lastFrameTime;
        this.lastFrameTime = j;
        h90 animationHandler = getAnimationHandler();
        float f = animationHandler.g;
        // The elapsed time is divided by the handler's field g; when g is 0, Integer.MAX_VALUE is
        // passed instead. For example, 16 elapsed with g = 2.0 gives 8, and with g = 1.0 gives 16.
        boolean stepFrame = stepFrame(f == 0.0f ? Integer.MAX_VALUE : (long) (((float) j2) / f));
        // The value is clamped to the max first and then to the min. A value of 150 with max 100
        // becomes 100. If minValue exceeds maxValue, the result is minValue.
        this.value = Math.min(this.value, this.maxValue);
        this.value = Math.max(this.value, this.minValue);
        setPropertyValue(this.value);
        // A finished step ends the animation with the cancel flag false, so end listeners see a
        // natural finish.
        if (stepFrame) {
            endAnimation(false);
        }
        return stepFrame;
    }

    /**
     * Throws AndroidRuntimeException unless the handler's b() check passes for the calling thread.
     * Cancelling an inactive animation does nothing.
     */
    public void cancel() {
        h90 animationHandler = getAnimationHandler();
        if (animationHandler.b()) {
            if (this.isActive) {
                endAnimation(true);
                return;
            }
            return;
        }
        throw new AndroidRuntimeException("Animations may only be canceled from the same thread as the animation handler");
    }

    /**
     * Removes this animation from the handler's collection a. In list b its slot is set to null
     * rather than removed, so the indexes of the other entries stay unchanged, and flag f is set.
     */
    public final void endAnimation(boolean z) {
        this.isActive = false;
        h90 animationHandler = getAnimationHandler();
        animationHandler.a.remove(this);
        ArrayList arrayList = animationHandler.b;
        int indexOf = arrayList.indexOf(this);
        if (indexOf >= 0) {
            arrayList.set(indexOf, null);
            animationHandler.f = true;
        }
        this.lastFrameTime = 0;
        this.isRunning = false;
        // Listeners receive the current value and the cancel flag z. The backward loop afterward
        // removes null entries without shifting the indexes it has yet to visit.
        for (int i = 0; i < this.endListeners.size(); i++) {
            if (this.endListeners.get(i) != null) {
                ((OnAnimationEndListener) this.endListeners.get(i)).onAnimationEnd(this.value, z);
            }
        }
        for (int size = this.endListeners.size() - 1; size >= 0; size--) {
            if (this.endListeners.get(size) == null) {
                this.endListeners.remove(size);
            }
        }
    }

    /**
     * Listeners are notified with the value field rather than the argument f, then null entries
     * are pruned from the end backward.
     */
    public final void setPropertyValue(float f) {
        this.property.v0(f, this.target);
        for (int i = 0; i < this.updateListeners.size(); i++) {
            if (this.updateListeners.get(i) != null) {
                ((OnAnimationUpdateListener) this.updateListeners.get(i)).onAnimationUpdate(this.value);
            }
        }
        for (int size = this.updateListeners.size() - 1; size >= 0; size--) {
            if (this.updateListeners.get(size) == null) {
                this.updateListeners.remove(size);
            }
        }
    }

    /**
     * Advances value and velocity over the given elapsed time. Returning true makes a(long) end
     * the animation.
     */
    public abstract boolean stepFrame(long j);
}
