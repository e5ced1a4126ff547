/*
 * Binds one player's stats to a row of views. Each setter stores a value, sets a dirty bit under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The bits are 1 showBottomBar, 2 item, 4 isPaused, 8
 * viewModel, 0x10 isLive, 0x20 equipmentType, 0x40 stats, and 0x80 the initial full bind, which
 * every mask in executeBindings includes. The row shows a mute button, cadence or speed against a
 * coaching target, power, distance, rank, status, name, a drafting animation and a
 * speaking/selected marker.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

public final class TrainingStatsBinding extends BaseStatsBinding {
    /**
     * Maps one view id to slot 15 of the array the constructor gets from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final LinearLayout bottomLayout;
    /**
     * Created with this binding and ids 2 and 1; they are attached to button and rootLayout only
     * on the initial bind.
     */
    public final ActionClickListener buttonClickListener;
    public final ActionClickListener rowClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428674, 15);
    }

    public TrainingStatsBinding(BindingComponent bindingComponent, View view) {
        // The 16-slot array holds the root layout in slot 0 and the bottom layout in slot 13; the
        // other slots go to the superclass constructor in its parameter order.
        Object[] objectArray = BaseViewHolder2.mapBindings(view, 16, sViewsWithIds);
        super(bindingComponent, view, (ImageButton)objectArray[1], (LinearLayout)objectArray[8], (ImageView)objectArray[10], (TextView)objectArray[11], (TextView)objectArray[9], (ConstraintLayout)objectArray[5], (ImageView)objectArray[2], (ImageView)objectArray[15], (TextView)objectArray[7], (TextView)objectArray[3], (TextView)objectArray[6], (TextView)objectArray[4], (ImageView)objectArray[12], (ImageView)objectArray[14]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.cadenceLayout.setTag(null);
        this.icon.setTag(null);
        this.speedText.setTag(null);
        this.powerText.setTag(null);
        this.statsLayout.setTag(null);
        this.rootLayout = (LinearLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout)objectArray[13];
        this.bottomLayout.setTag(null);
        this.badge.setTag(null);
        this.rankText.setTag(null);
        this.metricText.setTag(null);
        this.nameText.setTag(null);
        this.speakingIcon.setTag(null);
        this.muteIcon.setTag(null);
        this.markerView.setTag(null);
        setRootTag(view);
        this.buttonClickListener = new ActionClickListener(this, 2);
        this.rowClickListener = new ActionClickListener(this, 1);
        // Leaves only 0x80 set, so the first executeBindings pass enters every branch and fills
        // every view.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        // Schedules the first executeBindings.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass, instead of having them wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showBottomBar = this.showBottomBar;
        Boolean isPaused = this.isPaused;
        Boolean isLive = this.isLive;
        Equipment2.EquipmentType2 equipmentType = this.equipmentType;
        Player player = this.stats;
        // 0x81 is showBottomBar or the initial bind; a hidden bar gets GONE (8) and a shown one
        // VISIBLE (0).
        long bottomBarFlags = flags & 0x81L;
        int bottomLayoutVisibility;
        if (bottomBarFlags != 0L) {
            boolean show = BaseViewHolder2.safeUnbox(showBottomBar);
            if (bottomBarFlags != 0L) {
                flags |= show ? 512L : 256L;
            }
            if (!show) {
                bottomLayoutVisibility = 8;
            } else {
                bottomLayoutVisibility = 0;
            }
        } else {
            bottomLayoutVisibility = 0;
        }
        boolean paused;
        int statsVisibility;
        int cadenceVisibility;
        // isPaused is read under 0xc4 because the rank text at the end needs it. The visibilities
        // are only recomputed under 0x84: paused shows statsLayout and hides cadenceLayout,
        // running does the opposite.
        if ((flags & 0xc4L) != 0L) {
            paused = BaseViewHolder2.safeUnbox(isPaused);
            if ((flags & 0x84L) != 0L) {
                flags |= paused ? 10240L : 5120L;
            }
            if ((flags & 0x84L) != 0L) {
                statsVisibility = paused ? 0 : 8;
                cadenceVisibility = paused ? 8 : 0;
            } else {
                cadenceVisibility = 0;
                statsVisibility = 0;
            }
        } else {
            cadenceVisibility = 0;
            paused = false;
            statsVisibility = 0;
        }
        // Mask 0xd0 (isLive, stats or initial) drives the mute button, which needs both live and
        // the player's me/mute flags; mask 0xe0 (equipmentType, stats or initial) drives the
        // target icon and speed texts.
        long liveFlags = flags & 0xd0L;
        boolean live = liveFlags != 0L ? BaseViewHolder2.safeUnbox(isLive) : false;
        long dataFlags = flags & 0xe0L;
        float distance = 0.0F;
        boolean mute;
        boolean me;
        boolean selected;
        Boolean speak;
        boolean currentUser;
        int power;
        boolean drafting;
        int rank;
        String avatarUrl;
        String userName;
        int target;
        int cadence;
        float speed;
        String status;
        // 0xf4 is the union of every mask that reads player; when none is set, all player-derived
        // locals keep neutral defaults.
        if ((flags & 0xf4L) != 0L) {
            if (liveFlags != 0L) {
                Boolean isMe;
                // A null player leaves isMe null and mute false.
                if (player != null) {
                    isMe = player.isMe();
                    mute = player.isMute();
                } else {
                    isMe = null;
                    mute = false;
                }
                me = BaseViewHolder2.safeUnbox(isMe);
            } else {
                me = false;
                mute = false;
            }
            // 0xc0 is stats or the initial bind; these values feed the block that sets power,
            // distance, status, name and marker.
            long playerFlags = flags & 0xc0L;
            if (playerFlags != 0L) {
                Boolean isMe;
                if (player != null) {
                    status = player.getStatus();
                    avatarUrl = player.getAvatarUrl();
                    selected = player.isSelected();
                    speak = player.isSpeak();
                    userName = player.getUserName();
                    isMe = player.isMe();
                } else {
                    status = null;
                    avatarUrl = null;
                    selected = false;
                    speak = null;
                    userName = null;
                    isMe = null;
                }
                currentUser = BaseViewHolder2.safeUnbox(isMe);
            } else {
                status = null;
                avatarUrl = null;
                selected = false;
                speak = null;
                userName = null;
                currentUser = false;
            }
            if (dataFlags != 0L) {
                Integer targetValue;
                PlayerData data;
                if (player != null) {
                    targetValue = player.getTargetCoachingValue();
                    data = player.getData();
                } else {
                    data = null;
                    targetValue = null;
                }
                // A missing coaching target counts as 0, which makes the margin 0 as well.
                if (targetValue == null) {
                    target = 0;
                } else {
                    target = targetValue;
                }
                if (data != null) {
                    cadence = data.getCadence();
                    speed = data.getSpeed();
                } else {
                    speed = 0.0F;
                    cadence = 0;
                }
                // Distance, drafting and power are only read when the stats or initial bit is also
                // set; otherwise distance stays 0.0.
                if (playerFlags != 0L && data != null) {
                    distance = data.distance;
                    drafting = data.isDrafting();
                    power = data.getPower();
                } else {
                    drafting = false;
                    power = 0;
                }
            } else {
                speed = 0.0F;
                drafting = false;
                power = 0;
                target = 0;
                cadence = 0;
            }
            // Rank is read under the same mask as the rank text, and is 0 for a null player.
            if ((flags & 0xc4L) != 0L && player != null) {
                rank = player.getRank();
            } else {
                rank = 0;
            }
        } else {
            speed = 0.0F;
            distance = 0.0F;
            rank = 0;
            drafting = false;
            me = false;
            power = 0;
            status = null;
            mute = false;
            selected = false;
            speak = null;
            currentUser = false;
            target = 0;
            avatarUrl = null;
            userName = null;
            cadence = 0;
        }
        // Listeners are attached once, on the initial bind; later rebinds never reattach them.
        if ((flags & 0x80L) != 0L) {
            this.button.setOnClickListener(this.buttonClickListener);
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
        // The button is shown only for another player while isLive is true; mute picks one icon
        // and background pair, unmuted the other, and every other case hides it with GONE.
        if (liveFlags != 0L) {
            ImageButton button = this.button;
            if (!me && live) {
                button.setVisibility(0);
                if (mute) {
                    button.setImageDrawable(button.getContext().getDrawable(2131232021));
                    button.setBackground(button.getContext().getDrawable(2131232662));
                } else {
                    button.setImageDrawable(button.getContext().getDrawable(2131232026));
                    button.setBackground(button.getContext().getDrawable(2131232664));
                }
            } else {
                button.setVisibility(8);
            }
        }
        if ((flags & 0x84L) != 0L) {
            this.cadenceLayout.setVisibility(cadenceVisibility);
            this.statsLayout.setVisibility(statsVisibility);
        }
        if (dataFlags != 0L) {
            ImageView icon = this.icon;
            // With a null equipmentType the icon is left as it was.
            if (equipmentType != null) {
                float value;
                // Treadmills compare speed with the target; every other type compares cadence.
                if (equipmentType == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                    value = speed;
                } else {
                    value = cadence;
                }
                // within 10% of the target counts as on target
                int margin = target / 10;
                // Integer division: target 80 gives margin 8, so 72..88 clears the icon, 70 picks
                // the below-target drawable and 90 the other one. Targets under 10 give margin 0,
                // so only an exact match clears it.
                if (value <= target + margin && value >= target - margin) {
                    icon.setImageDrawable(null);
                } else if (value < target) {
                    icon.setImageDrawable(icon.getContext().getDrawable(2131231376));
                } else {
                    icon.setImageDrawable(icon.getContext().getDrawable(2131231375));
                }
            }
            // The same on-target test colours speedText, with one colour resource each for on
            // target, below and above. Unlike the icon, this also runs with a null equipmentType,
            // which is treated as non-treadmill.
            TextView speedText = this.speedText;
            Equipment2.EquipmentType2 treadmill = Equipment2.EquipmentType2.TYPE_TREADMILL;
            float value;
            if (equipmentType == treadmill) {
                value = speed;
            } else {
                value = cadence;
            }
            int margin = target / 10;
            int colorRes = value <= target + margin && value >= target - margin ? 2131099854 : value < target ? 2131101308 : 2131101310;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int color = speedText.getContext().getColor(colorRes);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            int length = builder.length();
            String valueText;
            // Non-treadmill types show the integer cadence and a space before "rpm"; treadmills
            // show the formatted speed followed by the unit label, with no separator added here.
            if (equipmentType != treadmill) {
                valueText = IntStrings.concat((int) value, " ");
            } else {
                DistanceFormatter.getInstance();
                valueText = DistanceFormatter.formatSpeed(value, true);
            }
            builder.append(valueText);
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the span starts at the builder's length
            // before the append, which is 0 for a new builder, so the colour covers only the value
            // and not the unit.
            builder.setSpan(span, length, builder.length(), 17);
            String unitText;
            if (equipmentType == treadmill) {
                DistanceFormatter.getInstance();
                unitText = DistanceFormatter.getUnitLabel(DistanceFormatter.MetricType.SPEED);
            } else {
                unitText = "rpm";
            }
            builder.append(unitText);
            speedText.setText(new SpannedString(builder));
            // nameText actually receives the speed. A negative speed shows "0". Rowing machines
            // use the pace format and rowing unit joined by ConversionUtils.concat; other types
            // use the speed format and unit joined with a space.
            TextView nameText = this.nameText;
            Equipment2.EquipmentType2 rowingMachine = Equipment2.EquipmentType2.TYPE_ROWING_MACHINE;
            String speedValue;
            if (speed < 0.0) {
                speedValue = "0";
            } else if (equipmentType == rowingMachine) {
                speedValue = DistanceFormatter.formatRowingPace(speed);
            } else {
                DistanceFormatter.getInstance();
                speedValue = DistanceFormatter.formatSpeed(speed, true);
            }
            String speedUnit;
            if (equipmentType == rowingMachine) {
                DistanceFormatter.getInstance();
                speedUnit = DistanceFormatter.getUnitLabel(DistanceFormatter.MetricType.SPEED_ROWING);
            } else {
                DistanceFormatter.getInstance();
                speedUnit = DistanceFormatter.getUnitLabel(DistanceFormatter.MetricType.SPEED);
            }
            nameText.setText(equipmentType == rowingMachine ? ConversionUtils.concat(speedValue, speedUnit) : StringConcatKt.concatThree(speedValue, " ", speedUnit));
        }
        if ((flags & 0xc0L) != 0L) {
            // For example, a power of 250 shows as "250W".
            this.powerText.setText(power + "W");
            ImageBindings.loadUrl(this.badge, avatarUrl);
            // rankText actually receives the distance, truncated toward zero, so 1234.9 becomes
            // 1234 before both the number and its unit label are chosen. It is hidden with GONE
            // for the current user; other players get a fixed background and text colour.
            TextView distanceText = this.rankText;
            DistanceFormatter.getInstance();
            int distanceValue = (int) distance;
            String formattedDistance = DistanceFormatter.formatDistance(distanceValue, true);
            DistanceFormatter.getInstance();
            distanceText.setText(formattedDistance + " " + DistanceFormatter.getDistanceUnit(distanceValue));
            if (currentUser) {
                distanceText.setVisibility(8);
            } else {
                distanceText.setVisibility(0);
                distanceText.setBackground(distanceText.getContext().getDrawable(2131232654));
                distanceText.setTextColor(distanceText.getContext().getColor(2131099690));
            }
            // metricText's background marks the current user with a fixed drawable. Other players
            // get one drawable for status "online" and another for anything else, including null.
            View statusView = this.metricText;
            Drawable drawable;
            if (currentUser) {
                drawable = statusView.getContext().getDrawable(2131232664);
            } else {
                drawable = "online".equals(status) ? statusView.getContext().getDrawable(2131232660)
                        : statusView.getContext().getDrawable(2131232661);
            }
            statusView.setBackground(drawable);
            // speakingIcon receives the user name.
            TextBindings.setText(this.speakingIcon, userName);
            // muteIcon hosts the drafting animation. Its background is reset each time, and the
            // AnimationDrawable casts below need that resource to be an animation.
            ImageView draftingView = this.muteIcon;
            draftingView.setBackgroundResource(2131232690);
            // The animation is shown and running only in a multiplayer session whose current event
            // target is not COMMUNITY (a null event qualifies), on bike or home trainer, for a
            // drafting player whose status is "online". Otherwise the view is INVISIBLE (4) and
            // keeps its space. The equipment check uses EquipmentManager's global type, not this
            // binding's equipmentType.
            if (PlaySession.isMultiplayer) {
                MultiplayerEvent event = MultiplayerState.currentEvent;
                if ((event != null ? event.getTarget() : null) != MultiplayerEvent.Target.COMMUNITY && (EquipmentManager.getInstance().getEquipmentType()
                        == Equipment2.EquipmentType2.TYPE_BIKE
                        || EquipmentManager.getInstance().getEquipmentType() == Equipment2.EquipmentType2.TYPE_HOME_TRAINER)) {
                    if (drafting && "online".equals(status)) {
                        draftingView.setVisibility(0);
                        ((AnimationDrawable) draftingView.getBackground()).start();
                    } else {
                        draftingView.setVisibility(4);
                        ((AnimationDrawable) draftingView.getBackground()).stop();
                    }
                } else {
                    draftingView.setVisibility(4);
                }
            } else {
                draftingView.setVisibility(4);
            }
            // Speaking takes precedence over selected, and a null speak counts as not speaking;
            // the chosen background is then tinted with one fixed colour state list.
            View markerView = this.markerView;
            markerView.setBackground(markerView.getContext()
                    .getDrawable(speak != null && speak.booleanValue() ? 2131232174 : selected ? 2131232176 : 2131232175));
            markerView.getBackground().setTintList(ColorResources.getColorStateList(markerView.getContext(), 2131101365));
        }
        if ((flags & 0x81L) != 0L) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        // metricText shows the rank only while paused and "-" otherwise.
        if ((flags & 0xc4L) != 0L) {
            this.metricText.setText(paused ? String.valueOf(rank) : "-");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int n2, int n3, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(StatsViewModel object) {
        // Each setter follows the same order: store, set its bit under the lock, notify with its
        // property id, request a rebind.
        this.viewModel = object;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setEquipmentType(Equipment2.EquipmentType2 equipmentType2) {
        this.equipmentType = equipmentType2;
        synchronized (this) {
            // Bit 0x20 refreshes the target icon, speedText and nameText.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setIsLive(Boolean bl) {
        this.isLive = bl;
        synchronized (this) {
            // Bit 0x10 affects only the mute button.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setItem(PlayerListItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setShowBottomBar(Boolean bl) {
        this.showBottomBar = bl;
        synchronized (this) {
            // Bit 1 affects only bottomLayout's visibility.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setStats(Player player) {
        this.stats = player;
        synchronized (this) {
            // Bit 0x40 is in every player-reading mask, so a new Player refreshes every view
            // except bottomLayout, cadenceLayout and statsLayout.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void setIsPaused(Boolean bl) {
        this.isPaused = bl;
        synchronized (this) {
            // Bit 4 refreshes the cadence and stats visibilities and the rank text.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
