/*
 * A TextView built wholly in code as a green, centered, clickable banner. Setting a repeat
 * listener also starts an endless scale pulse, and each repeat of that pulse calls the stored
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * The banner that offers a rewarded video to remove ads. It pulses while shown and tells its
 * listener each time the pulse starts over.
 */
public final class RewardBannerView extends TextView {
    private AnimationRepeatListener animationRepeatListener;

    public RewardBannerView(Context context) {
        super(context);
        setId(AdResourceIds.rewardBanner);
        setText("Watch a video to remove ads");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        // 50 dp in pixels: at a display density of 2.0 the banner is at least 100 px tall.
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setClickable(true);
    }

    public void setAnimationRepeatListener(AnimationRepeatListener listener) {
        animationRepeatListener = listener;
        // Grows to 105% around the view's center. With REVERSE and INFINITE, every one-second half
        // cycle ends in a repeat callback.
        final Animation pulse = new ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(1000);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The field is read at each repeat, so the listener set last is the one called; a
                // further call also starts a new pulse in place of the running one.
                if (animationRepeatListener != null) {
                    animationRepeatListener.onRepeat();
                }
            }
        });
        startAnimation(pulse);
    }
}
