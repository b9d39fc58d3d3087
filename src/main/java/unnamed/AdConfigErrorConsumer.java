/*
 * Turns a failure in an RxJava chain into a fallback: it logs how many ad configs were in the
 * list, then completes the captured SingleEmitter with the default AdConfig rather than an error.
 */
package unnamed;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AdConfigErrorConsumer<T> implements Consumer<Throwable> {
   public final List adConfigs;
   public final SingleEmitter callback;

   // Logs the failure and falls back to the default config
   @Override
   public final void accept(Throwable error) {
      AppLog.log(AdConfigLoader.LOG_LEVEL, "Fail to get AdConfig from " + this.adConfigs.size(), null, AdConfigLoader.class.getSimpleName());
      this.callback.onSuccess(AdConfig.Companion.defaultConfig());
   }

   public AdConfigErrorConsumer(List adConfigs, SingleEmitter callback) {
      this.adConfigs = adConfigs;
      this.callback = callback;
   }
}
