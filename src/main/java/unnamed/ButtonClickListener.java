package unnamed;

import android.view.View;

/**
 * Click handler of a button bound by BaseFragment.bindButton (code 0): runs the button's action
 * with its type.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;
    public final ButtonConfig.Type type;
    public final ButtonConfig.Action action;

    public ButtonClickListener(int code, Object target, ButtonConfig.Type type, ButtonConfig.Action action) {
        this.code = code;
        this.target = target;
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0 && action != null) {
            action.onClick(type);
        }
    }
}
