/*
 * Adapts a Kotlin function to an RxJava Consumer so it can be passed to subscribe. The function's
 * result is discarded.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each fetched config to a function.
 */
public final class ConfigSubscriber implements Consumer<AdState> {
    public final Function1<AdState, ?> function;

    public ConfigSubscriber(Function1<AdState, ?> function) {
        this.function = function;
    }

    @Override
    public void accept(AdState config) {
        function.invoke(config);
    }
}
