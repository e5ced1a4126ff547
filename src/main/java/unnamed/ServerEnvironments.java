package unnamed;

/**
 * The multiplayer server's URL before an environment is chosen, and the case each backend environment
 * takes when the multiplayer client picks its server (1 production, 2 development).
 */
public final class ServerEnvironments {
    public static final String defaultUrl = "";

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ButtonStyle.values().length];
            mapping[ButtonStyle.PRODUCTION.ordinal()] = 1;
            mapping[ButtonStyle.DEVELOPMENT.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
