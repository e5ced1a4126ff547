package unnamed;

public final class NoOpListener implements ChartStyle.Listener {
}
