package com.bravevel.thepiratebayproxy.ui.update

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.UpdateChecker

/**
 * Ties a screen's [UpdateChecker] to the screen: a check still under way is dropped when the
 * screen is destroyed.
 */
class UpdateObserver(private val checker: UpdateChecker) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = checker.dispose()

    companion object {
        @JvmStatic
        fun create(activity: AppCompatActivity): UpdateChecker =
                UpdateChecker().also { activity.lifecycle.addObserver(UpdateObserver(it)) }
    }
}
