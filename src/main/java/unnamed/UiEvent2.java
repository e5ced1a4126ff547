/*
 * Named UI event constants, each built on NamedSet with a string name, a null second argument and
 * 6. Two events, StartOutdoor and StartTraining, are UiEvent2 subclasses with singleton INSTANCE
 * fields and value-style equality. The rest are plain NamedSet constants held as static fields, so
 * they compare by NamedSet's own equality. The constants under the initialized declarations are
 * assigned in the static block, which runs after all the inline initializers above it.
 */
package unnamed;

public abstract class UiEvent2 extends NamedSet {

    public UiEvent2(String name) {
        // Subclasses supply only the name; the null and 6 match the arguments every NamedSet
        // constant in this class receives.
        super(name, null, 6);
    }

    public static final class StartOutdoor extends UiEvent2 {
        public static final StartOutdoor INSTANCE = new StartOutdoor("start_outdoor");

        @Override
        public boolean equals(Object other) {
            // Equality depends only on type, not on the stored name, so an instance made through
            // the public constructor with another name still equals INSTANCE.
            return this == other || other instanceof StartOutdoor;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with the type-only equals, since every StartOutdoor is
            // equal to every other.
            return 527107722;
        }

        @Override
        public String toString() {
            // Returns the class name, not the event name passed to the constructor.
            return "StartOutdoor";
        }

        /**
         * The constructor is public, so more instances can exist besides INSTANCE; equals treats
         * them all as the same event.
         */
        public StartOutdoor(String name) {
            super(name);
        }
    }

    public static final class StartTraining extends UiEvent2 {
        public static final StartTraining INSTANCE = new StartTraining("start_training");

        @Override
        public boolean equals(Object other) {
            // Like StartOutdoor, any StartTraining equals any other regardless of the name it was
            // built with.
            return this == other || other instanceof StartTraining;
        }

        @Override
        public int hashCode() {
            // Constant hash that stays consistent with the type-only equality above.
            return 377671692;
        }

        @Override
        public String toString() {
            // Gives the class name rather than the stored event name.
            return "StartTraining";
        }

        /**
         * Public, so extra instances can be made; all of them compare equal to INSTANCE.
         */
        public StartTraining(String name) {
            super(name);
        }
    }

    public static final NamedSet EMPTY = new NamedSet("", null, 6);
    /**
     * These constants are plain NamedSet objects, not UiEvent2 subclasses, so they carry none of
     * the equals, hashCode or toString overrides defined above.
     */
    public static final NamedSet START_MULTI = new NamedSet("start_multi", null, 6);
    public static final NamedSet START_CHALLENGE = new NamedSet("start_challenge", null, 6);
    public static final NamedSet START_DISCOVERY = new NamedSet("start_discovery", null, 6);
    public static final NamedSet START_COACHING = new NamedSet("start_coaching", null, 6);
    public static final NamedSet START_FREE_RIDE = new NamedSet("start_free_ride", null, 6);
    public static final NamedSet START_WORKOUT = new NamedSet("start_workout", null, 6);
    public static final NamedSet START_GPS_ONLY = new NamedSet("start_gps_only", null, 6);
    public static final NamedSet START_PLAYLIST = new NamedSet("start_playlist", null, 6);
    public static final NamedSet START_PLAYLIST_SHUFFLE = new NamedSet("start_playlist_shuffle", null, 6);
    public static final NamedSet SHARE = new NamedSet("share", null, 6);
    public static final NamedSet SIGN_UP = new NamedSet("sign_up", null, 6);
    public static final NamedSet LOGIN = new NamedSet("login", null, 6);
    public static final NamedSet RECOVER_PASSWORD = new NamedSet("recover_password", null, 6);
    public static final NamedSet SEARCH = new NamedSet("search", null, 6);
    public static final NamedSet VOUCHER_ADDED = new NamedSet("voucher_added", null, 6);
    public static final NamedSet CHANGE_AVATAR = new NamedSet("change_avatar", null, 6);
    public static final NamedSet SAVE_FILTERS_PRESET = new NamedSet("save_filters_preset", null, 6);
    public static final NamedSet APPLICATION_REVIEW_DISPLAYED = new NamedSet("application_review_displayed", null, 6);
    public static final NamedSet FEED_OCTOPUS_OPEN = new NamedSet("feed_octopus_open", null, 6);
    public static final NamedSet SHARING_REWIND = new NamedSet("sharing_rewind", null, 6);
    public static final NamedSet REWIND = new NamedSet("rewind", null, 6);
    public static final NamedSet TRAINING_CHART_HIDDEN = new NamedSet("training_chart_hidden", null, 6);
    /**
     * Declared without initializers; each is assigned exactly once in the static block below, and
     * reading one before class initialization completes would give null.
     */
    public static final NamedSet TRAINING_FULLSCREEN_CONTENT_SWITCHED;
    public static final NamedSet TRAINING_RANKING_REDUCED;
    public static final NamedSet TRAINING_RANKING_HIDDEN;
    public static final NamedSet TRAINING_RANKING_USER_SELECTED;
    public static final NamedSet TRAINING_GRADIENT_FEEL_CHANGED;
    public static final NamedSet TRAINING_INTERFACE_SIZE_CHANGED;
    public static final NamedSet TRAINING_DATA_LAYOUT;
    public static final NamedSet TRAINING_IMMERSION_MODE_ENABLED;
    public static final NamedSet TRAINING_AUDIO_MUTED;
    public static final NamedSet TRAINING_MAP_TYPE_CHANGED;
    public static final NamedSet TRAINING_RESISTANCE_SOUNDS_ENABLED;
    public static final NamedSet TRAINING_RESISTANCE_ANIMATIONS_ENABLED;
    public static final NamedSet TRAINING_GAP_ANIMATION_ENABLED;



    static {
        // Same argument pattern as the inline constants: an event name, null and 6.
        TRAINING_FULLSCREEN_CONTENT_SWITCHED = new NamedSet("training_fullscreen_content_switched", null, 6);
        TRAINING_RANKING_REDUCED = new NamedSet("training_ranking_reduced", null, 6);
        TRAINING_RANKING_HIDDEN = new NamedSet("training_ranking_hidden", null, 6);
        TRAINING_RANKING_USER_SELECTED = new NamedSet("training_ranking_user_selected", null, 6);
        TRAINING_GRADIENT_FEEL_CHANGED = new NamedSet("training_gradient_feel_changed", null, 6);
        TRAINING_INTERFACE_SIZE_CHANGED = new NamedSet("training_interface_size_changed", null, 6);
        TRAINING_DATA_LAYOUT = new NamedSet("training_data_layout", null, 6);
        TRAINING_IMMERSION_MODE_ENABLED = new NamedSet("training_immersion_mode_enabled", null, 6);
        TRAINING_AUDIO_MUTED = new NamedSet("training_audio_muted", null, 6);
        TRAINING_MAP_TYPE_CHANGED = new NamedSet("training_map_type_changed", null, 6);
        TRAINING_RESISTANCE_SOUNDS_ENABLED = new NamedSet("training_resistance_sounds_enabled", null, 6);
        TRAINING_RESISTANCE_ANIMATIONS_ENABLED = new NamedSet("training_resistance_animations_enabled", null, 6);
        TRAINING_GAP_ANIMATION_ENABLED = new NamedSet("training_gap_animation_enabled", null, 6);
    }
}
