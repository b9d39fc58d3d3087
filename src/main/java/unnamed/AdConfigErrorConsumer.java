package unnamed;

import java.util.List;

public final class AdConfigErrorConsumer<T> implements KAb<Throwable> {
   public final List adConfigs;
   public final tAb callback;

   // Logs the failure and falls back to the default config
   @Override
   public final void accept(Throwable error) {
      // Only the list size goes into the message. The error itself is not included.
      AppLog.log(AdConfigLoader.LOG_LEVEL, "Fail to get AdConfig from " + this.adConfigs.size(), null, AdConfigLoader.class.getSimpleName());
      // The failure is reported as a success, so the callback never sees the error and always
      // receives a usable config.
      this.callback.onSuccess(AdConfig.Companion.defaultConfig());
   }

   public AdConfigErrorConsumer(List adConfigs, tAb callback) {
      this.adConfigs = adConfigs;
      this.callback = callback;
   }
}
