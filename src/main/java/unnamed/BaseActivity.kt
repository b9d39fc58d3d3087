package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Superclass of the app's screens: shows fragments in [containerId]; a screen that shows rewarded
 * videos gets its [RewardedVideo] before its own onCreate code runs.
 */
open class BaseActivity : AppCompatActivity() {
    open val containerId: Int = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is RewardedVideo.Host) {
            rewardedVideo = RewardedVideo(this)
        }
        super.onCreate(savedInstanceState)
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
