package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lets a log line through when its level reaches the one that Diagnostics sets.
 */
public final class LogFilter implements Function1<Integer, Boolean> {
    public static final LogFilter INSTANCE = new LogFilter();

    @Override
    public Boolean invoke(Integer level) {
        return level >= Diagnostics.minLevel();
    }
}
