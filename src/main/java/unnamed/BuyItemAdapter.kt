/*
 * Binds each SkuDetails of the given list to one row, taking title and price from the billing
 * object as it is, and sends taps back to the owning BuyStoreActivity through toPay with that same
 * object. The list is held by reference and nothing here changes it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.main.BuyStoreActivity
import kotlinx.android.synthetic.main.item_buy.view.*

/**
 * One row per product (title and price); a tap starts its purchase.
 */
class BuyItemAdapter(private val activity: BuyStoreActivity, private val skuDetailsList: List<SkuDetails>) :
    RecyclerView.Adapter<BuyItemAdapter.Holder>() {

    class Holder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_buy, parent, false))

    override fun getItemCount() = skuDetailsList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val detail = skuDetailsList[position]
        holder.itemView.tv_title.text = detail.getTitle()
        holder.itemView.tv_price.text = detail.getPrice()
        holder.itemView.setOnClickListener { activity.toPay(detail) }
    }
}
