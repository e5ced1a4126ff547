package unnamed;

public final class FlowProvider implements ChallengeSource {
    @Override
    public final Flow4<ContentDataHolder> getFlow(int i) {
        return EmptyFlow.INSTANCE;
    }
}
