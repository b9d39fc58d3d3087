/*
 * Shows a bare WebView with JavaScript on. Once the view exists, it asks CurrentSite for the site
 * address off the main thread, appends the path from its arguments and loads the result on the
 * main thread. The request is dropped when the view goes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A WebView showing one page of the current site: its address plus the path in the arguments.
 */
open class SitePageFragment : Fragment() {
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            WebView(inflater.context).apply {
                // A plain WebViewClient keeps followed links inside this WebView.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the path is empty and the site's root loads.
        val path = arguments?.getString(PATH) ?: ""
        disposable = CurrentSite.url(requireActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (view as WebView).loadUrl(it.trimEnd('/') + path) },
                        { Logger.log(android.util.Log.WARN, "site not loaded: $it", null) })
    }

    override fun onDestroyView() {
        // Stops a late address from reaching a WebView that is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val PATH = "path"

        @JvmStatic
        fun createArguments(path: String): Bundle = Bundle().apply { putString(PATH, path) }
    }
}
