/*
 * Builds a default scheduling config from a wall clock and per-priority entries: DEFAULT gets
 * 30000 and 86400000 with no flags, HIGHEST gets 1000 and 86400000 with no flags, and VERY_LOW
 * gets 86400000 twice with the DEVICE_IDLE flag. The config is returned only when every
 * TransportPriority value has an entry; otherwise CoroutineErrors.raise is called and null
 * returned.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class JobSchedulerConfigProvider implements ValueProvider
{
    @Override
    public final Object get()
    {
        WallClock clock;
        HashMap priorities;
        Set<SchedulingConfig.Flag> f1;
        SchedulingConfig.Flag[] flags;
        PriorityConfig mc;

        clock = new WallClock();
        priorities = new HashMap();

        f1 = Collections.emptySet();
        // Collections.emptySet never returns null, so this and the nested null checks always pass.
        if (f1 != null)
        {
            mc = new PriorityConfig(30000L, 86400000L, f1);
            priorities.put(TransportPriority.DEFAULT, mc);
            if (f1 != null)
            {
                mc = new PriorityConfig(1000L, 86400000L, f1);
                priorities.put(TransportPriority.HIGHEST, mc);

                if (f1 != null)
                {

                    flags = new SchedulingConfig.Flag[] { SchedulingConfig.Flag.DEVICE_IDLE };

                    // The flag set is wrapped unmodifiable so the stored config cannot change it
                    // later.
                    Set<SchedulingConfig.Flag> s2 = Collections.unmodifiableSet(new HashSet<SchedulingConfig.Flag>(Arrays.asList(flags)));

                    if (s2 != null)
                    {
                        mc = new PriorityConfig(86400000L, 86400000L, s2);
                        priorities.put(TransportPriority.VERY_LOW, mc);

                        // Compares entry count with the enum size, so adding a TransportPriority
                        // value without an entry here makes this path raise.
                        if (priorities.keySet().size() >= TransportPriority.values().length)
                        {
                            new HashMap();

                            return new DefaultSchedulingConfig(clock, priorities);
                        }

                        CoroutineErrors.raise("Not all priorities have been configured");
                        return null;
                    }

                    NullValueErrors.raise("Null flags");
                    return null;
                }

                NullValueErrors.raise("Null flags");
                return null;
            }

            NullValueErrors.raise("Null flags");
            return null;
        }

        NullValueErrors.raise("Null flags");
        return null;
    }
}
