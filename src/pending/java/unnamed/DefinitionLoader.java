/*
 * Loads a list of modules into its own DependencyContainer, with lenient set to true. When the
 * logger's level is INFO or lower, it times the load on the monotonic clock. It then logs the
 * registry's instance count and the elapsed milliseconds. Otherwise it loads without timing or
 * logging.
 */
package unnamed;

import java.util.List;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.MonotonicTimeSource;
import kotlin.time.TimeSource;

public final class DefinitionLoader {

    public final DependencyContainer registry;
    public final boolean lenient;

    public DefinitionLoader() {
        this.registry = new DependencyContainer();
        this.lenient = true;
    }

    public final void startDefinitions(List list) {
        list.getClass();
        DependencyContainer registry = this.registry;
        LevelLogger logger = registry.logger;
        // Timing is done only when the level compares at or below INFO.
        if(((LogLevel)logger.level).compareTo(LogLevel.INFO) <= 0) {
            TimeSource.Monotonic.INSTANCE.getClass();
            MonotonicTimeSource.INSTANCE.getClass();
            long mark = MonotonicTimeSource.b();
            registry.loadModules(list, this.lenient);
            long elapsed = TimeSource.Monotonic.ValueTimeMark.c(mark);
            // Counts every instance in the registry after loading, not only the ones just added.
            int size = registry.instanceRegistry.instances.size();
            StringBuilder builder = NodeFactory.joinWithNumber(size, "Started ", " definitions in ");
            Duration.Companion companion = Duration.Companion;
            // Microseconds divided by 1000 keep fractional milliseconds: 2500 µs is logged as 2.5
            // ms.
            double ms = Duration.k(elapsed, DurationUnit.MICROSECONDS) / 1000.0;
            String message = StringBuilderUtils.appendAndBuild(ms, " ms", builder);
            logger.log(LogLevel.INFO, message);
        } else {
            registry.loadModules(list, this.lenient);
            return;
        }
    }
}
