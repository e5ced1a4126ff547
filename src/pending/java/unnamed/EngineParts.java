/*
 * Mutable holder that groups four engine components; it has no behavior of its own.
 */
package unnamed;

public final class EngineParts {
    public EngineCore primary;
    public PointUpdateHandler secondary;
    public EngineState tertiary;
    public PulseAnimator quaternary;
}
