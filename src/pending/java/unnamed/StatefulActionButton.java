/*
 * Material button whose look is driven by an ActionButtonConfig. Each update applies a transform
 * to the current config and stores the result. It then sets text, colors, click handling, the
 * loading icon and an opacity animation from that config. The constructor creates the animated
 * icon, the loading callback and an initial config, then runs update once.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.R;

import kotlin.jvm.functions.Function1;

public final class StatefulActionButton extends MaterialButton implements StateUpdater4 {
    public final AnimatedIconDrawable icon;
    public final LoadingAnimationCallback callback;
    public ActionButtonConfig state;

    public StatefulActionButton(Context context) {
        super(context, null, R.attr.actionButtonStyle);
        this.icon = AnimatedIconDrawable.create(context, 2131232732);
        this.callback = new LoadingAnimationCallback(this);
        this.state = new ActionButtonConfig();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // This must run after icon, callback and state are assigned, because update reads all
        // three.
        update(new InitialStateUpdate());
    }

    @Override
    public final void update(Function1 fVar) {
        // The new config replaces state before anything reads it, so the lines below see updated
        // values; while loading, the text is cleared.
        ActionButtonState action = (this.state = (ActionButtonConfig) fVar.invoke(this.state)).action;
        setText(action.isLoading ? "" : action.text);
        Integer bg = this.state.action.backgroundColor;
        int backgroundColor;
        if (bg != null) {
            backgroundColor = bg;
        } else {
            Context context = getContext();
            context.getClass();
            // Without an explicit background color, the theme's colorAccent is used.
            backgroundColor = ThemeColors.resolveColor(context, R.attr.colorAccent);
        }
        setBackgroundColor(backgroundColor);
        Number fg = this.state.action.textColor;
        // A null text color leaves the current text color as it is.
        if (fg != null) {
            setTextColor(fg.intValue());
        }
        if (this.state.action.isSupported) {
            ActionClickHandler clickHandler = new ActionClickHandler(this);
            // Each update installs a new listener that replaces the previous one, with 500 as the
            // debounce interval.
            setOnClickListener(new DebouncedClickListener(500L, clickHandler));
            AnimatedIconDrawable hVar = this.icon;
            // A null icon returns early, which also skips the opacity animation at the end.
            if (hVar == null) {
                return;
            }
            Number loadingTint = this.state.action.loadingColor;
            if (loadingTint != null) {
                int tint = loadingTint.intValue();
                post(new IconColorRunnable(this, tint));
            }
            if (this.state.action.isLoading) {
                // Pinning the minimum width to the current width keeps the button from shrinking
                // when the loading state clears its text.
                setMinimumWidth(getWidth());
                setContentDescription(getResources().getString(2132020684));
                setIcon(hVar);
                hVar.registerAnimationCallback(this.callback);
                hVar.start();
            } else {
                setMinimumWidth(0);
                setTextScaleX(1.0f);
                setContentDescription(null);
                setIcon(null);
                hVar.unregisterAnimationCallback(this.callback);
                hVar.stop();
            }
        } else {
            // An unsupported action only makes the button non-clickable; any listener set earlier
            // stays attached.
            setClickable(false);
        }
        TypedValue value = new TypedValue();
        // The opacity and the duration are read from resources, and the animation is posted to run
        // later on the UI thread.
        getContext().getResources().getValue(2131166743, value, true);
        float opacity = value.getFloat();
        int duration = getResources().getInteger(2131493005);
        post(new OpacityAnimationRunnable(this, duration, opacity));
    }
}
