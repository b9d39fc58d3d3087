/*
 * Binds each NavItem to a TextView row, setting its string-resource label and a click that passes
 * the item to the current listener. The list starts empty, so loadItems must run before anything
 * shows. Each call rebuilds the list in the enum's declaration order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevel.thepiratebayproxy.R
import com.bravevel.thepiratebayproxy.ui.browser.NavItem

/**
 * The drawer's list: one label per [NavItem]; a tap hands the item to the click listener.
 */
class NavMenuAdapter : RecyclerView.Adapter<NavMenuAdapter.Holder>() {
    private val items = ArrayList<NavItem>()
    private var onItemClick: (NavItem) -> Unit = {}

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    fun setOnItemClickListener(listener: (NavItem) -> Unit) {
        onItemClick = listener
    }

    fun loadItems() {
        items.clear()
        items.addAll(NavItem.values())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_nav_menu, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.label.setText(item.label)
        // The listener is read at click time, so a listener set after binding still applies.
        holder.label.setOnClickListener { onItemClick(item) }
    }
}
