/*
 * Adapts a list of proxies that callers fill through items: each bound row writes the proxy's
 * address, country and response time into its text views, and a tap passes that row's proxy to the
 * listener set last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevel.thepiratebayproxy.R

/**
 * Rows of proxies: address, country and measured response time; a tap hands the proxy on.
 */
class ProxyListAdapter : RecyclerView.Adapter<ProxyListAdapter.Holder>() {
    /**
     * Callers change this list directly, and the list alone does not tell the RecyclerView, so
     * rows refresh only after a notify call on the adapter.
     */
    val items: MutableList<Proxy> = ArrayList()
    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    private var onItemClick: (Proxy) -> Unit = {}

    fun setOnItemClickListener(listener: (Proxy) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_proxy, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val proxy = items[position]
        holder.itemView.findViewById<TextView>(ResourceIds.url).text = proxy.url
        holder.itemView.findViewById<TextView>(ResourceIds.countryCode).text = proxy.country
        // A proxy that was never measured keeps responseTime -1 and shows as "-1 ms".
        holder.itemView.findViewById<TextView>(ResourceIds.speed).text = "${proxy.responseTime} ms"
        holder.itemView.setOnClickListener { onItemClick(proxy) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
