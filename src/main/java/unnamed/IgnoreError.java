package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for loads whose failure needs no action; the error is only logged.
 */
public final class IgnoreError implements Consumer<Throwable> {
    public static final IgnoreError INSTANCE = new IgnoreError();

    @Override
    public void accept(Throwable error) {
        Logger.log(Log.DEBUG, "ignored: " + error, null);
    }
}
