package unnamed;

public final class AnimationDefaults {

    public static final CommandChannel defaultSpec = FlowFactory.create(0, 7, null);

    public static final EventFlow2 vectorizedSpec = FlowUtils.readOnly(AnimationDefaults.defaultSpec);
}
