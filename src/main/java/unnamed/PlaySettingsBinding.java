/*
 * Holds the settings panel's views as public final references, each stored exactly as the
 * constructor receives it; the class looks nothing up itself, so callers read the switches and
 * buttons straight from the fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of the classic training's settings panel (layout play_settings), in the order
 * PlaySettingsFragment looks them up and builds this binding; getRoot returns the root layout.
 */
public final class PlaySettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button playButton;
    /**
     * A nested binding for an included layout, kept as its own binding object rather than as a
     * single view.
     */
    public final LayoutBinding layout;
    public final ImageButton actionButton;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * together.
     */
    public final Group remoteGroup;
    public final SwitchMaterial avatarSwitch;
    public final SwitchMaterial bitgymSwitch;
    public final SwitchMaterial immersionSwitch;
    public final SwitchMaterial muteAllSwitch;
    public final SwitchMaterial muteMeSwitch;
    public final SwitchMaterial signageSwitch;
    public final SwitchMaterial videoRatioSwitch;

    /**
     * No argument is checked for null; a wrong view passed here only surfaces when a caller uses
     * that field.
     */
    public PlaySettingsBinding(ConstraintLayout rootView, Button playButton, LayoutBinding layout, ImageButton actionButton,
            Group remoteGroup, SwitchMaterial avatarSwitch, SwitchMaterial bitgymSwitch, SwitchMaterial immersionSwitch,
            SwitchMaterial muteAllSwitch, SwitchMaterial muteMeSwitch, SwitchMaterial signageSwitch,
            SwitchMaterial videoRatioSwitch) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.layout = layout;
        this.actionButton = actionButton;
        this.remoteGroup = remoteGroup;
        this.avatarSwitch = avatarSwitch;
        this.bitgymSwitch = bitgymSwitch;
        this.immersionSwitch = immersionSwitch;
        this.muteAllSwitch = muteAllSwitch;
        this.muteMeSwitch = muteMeSwitch;
        this.signageSwitch = signageSwitch;
        this.videoRatioSwitch = videoRatioSwitch;
    }

    /**
     * Declared as View to match ViewBinding, though the value is always the ConstraintLayout root.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
