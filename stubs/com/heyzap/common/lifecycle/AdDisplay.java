// Stands in for the Heyzap SDK's AdDisplay: the events of one ad's display that an adapter sets
// and the host listens to. Names that the adapter versions give one role are the same stream.
package com.heyzap.common.lifecycle;

public class AdDisplay {
    /** Kept as given; every adapter passes false, and the one-argument form means false. */
    public final boolean flag;
    public final MediationAdImpressionData impressionData;
    public int adFormat;
    /** Seconds the host waits for the display; an adapter may change it. */
    public int timeout = 30;

    public final EventStream<DisplayResult> displayResult = new EventStream<DisplayResult>();
    public final EventStream<DisplayResult> displayEvent = displayResult;
    public final EventStream<DisplayEvent> displayEventStream = new EventStream<DisplayEvent>();
    public final EventStream<Boolean> clickEvent = new EventStream<Boolean>();
    public final EventStream<Boolean> hideEvent = new EventStream<Boolean>();
    public final EventStream<Boolean> closeEvent = new EventStream<Boolean>();
    public final EventStream<Boolean> closeListener = closeEvent;
    public final EventStream<Boolean> completionEvent = new EventStream<Boolean>();
    public final EventStream<Boolean> finishListener = completionEvent;
    public final EventStream<Boolean> incentiveResult = new EventStream<Boolean>();
    public final EventStream<Boolean> incentiveEvent = incentiveResult;
    public final EventStream<Boolean> incentiveListener = incentiveResult;

    public AdDisplay(boolean flag, MediationAdImpressionData impressionData) {
        this.flag = flag;
        this.impressionData = impressionData;
    }

    public AdDisplay(MediationAdImpressionData impressionData) {
        this(false, impressionData);
    }
}
