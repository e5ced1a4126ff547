/*
 * Maps a one-based level number and two flags to one of the logger's channels, then logs the
 * message with up to three arguments.
 */
package unnamed;

import java.util.List;

public final class EventLogger {
    public final AppSettings logger;

    public EventLogger(AppSettings settings) {
        this.logger = settings;
    }

    public final void log(int i, String str, List args, boolean pvp, boolean isRace) {
        LogContext context = this.logger.context;
        // i becomes zero-based: i=1 is verbose, i=2 the error channels, i=4 debug, i=5 the warning
        // channels, and i=3 or any other value falls to info; checkInitialized runs before each
        // channel read.
        final int ordinal = i - 1;
        LogChannel channel;
        if (ordinal == 0) {
            Logger target = context.logger;
            LogContext.checkInitialized(target);
            channel = target.verboseLog;
        } else if (ordinal == 1) {
            // pvp takes precedence: it picks the monitored channel; otherwise isRace picks the
            // service channel, else the plain one.
            if (pvp) {
                Logger target = context.logger;
                LogContext.checkInitialized(target);
                channel = target.errorMonitoredLog;
            } else if (!isRace) {
                Logger target = context.logger;
                LogContext.checkInitialized(target);
                channel = target.errorLog;
            } else {
                Logger target = context.logger;
                LogContext.checkInitialized(target);
                channel = target.errorServiceLog;
            }
        } else if (ordinal == 3) {
            Logger target = context.logger;
            LogContext.checkInitialized(target);
            channel = target.debugLog;
        } else if (ordinal != 4) {
            Logger target = context.logger;
            LogContext.checkInitialized(target);
            channel = target.infoLog;
        } else if (pvp) {
            Logger target = context.logger;
            LogContext.checkInitialized(target);
            channel = target.warningMonitoredLog;
        } else if (!isRace) {
            Logger target = context.logger;
            LogContext.checkInitialized(target);
            channel = target.warningLog;
        } else {
            Logger target = context.logger;
            LogContext.checkInitialized(target);
            channel = target.warningServiceLog;
        }
        // Argument counts 1 to 3 use the matching overload, with str placed first only in the
        // three-argument call; zero or more than three arguments log str alone and drop the
        // arguments.
        switch (args.size()) {
            case 1:
                channel.logWithArg(args.get(0), str);
                return;
            case 2:
                channel.logWithArgs(args.get(0), args.get(1), str);
                return;
            case 3:
                channel.logWithThreeArgs(str, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.log(str);
        }
    }
}
