package com.bravevel.thepiratebayproxy.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import unnamed.BaseActivity

/**
 * Hosts one fragment: the class named by the extra "class_name", with the arguments in the extra
 * "bundle_fragment".
 */
class ContainerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(Fragment.instantiate(this, intent.getStringExtra("class_name")!!, intent.getBundleExtra("bundle_fragment")))
        }
    }
}
