package com.selrelin.abcxyzvideos.commonadapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.ToDownList
import com.selrelin.abcxyzvideos.bean.VinfoModel
import kotlinx.android.synthetic.main.item_episode.view.*

/**
 * One selectable cell per downloadable episode. The selected list is handed to the activity, which
 * keeps it by reference, when the adapter is made and on every tap.
 */
class DownloadListAdapter(
    private val activity: Activity,
    private val links: ArrayList<VinfoModel.InfoBean.VdBean.LinkBean>
) : RecyclerView.Adapter<DownloadListAdapter.Holder>() {
    private val dlist = ArrayList<ToDownList>().also { (activity as? OnDlisChangeListener)?.getDlist(it) }

    interface OnDlisChangeListener {
        fun getDlist(dlist: ArrayList<ToDownList>)
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v)

    // The selection is read from dlist itself, so a clear() by the activity also unmarks the cells.
    private fun indexOf(link: VinfoModel.InfoBean.VdBean.LinkBean) =
        dlist.indexOfFirst { it.filename == link.name && it.url == link.url }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_episode, parent, false))

    override fun getItemCount() = links.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = links[position]
        holder.itemView.tv_name.text = link.name
        holder.itemView.tv_name.setBackgroundColor(Color.parseColor(if (indexOf(link) >= 0) "#FFC107" else "#333333"))
        holder.itemView.setOnClickListener {
            val i = indexOf(link)
            if (i >= 0) dlist.removeAt(i) else dlist.add(ToDownList(link.name, link.url))
            notifyItemChanged(holder.adapterPosition)
            (activity as? OnDlisChangeListener)?.getDlist(dlist)
        }
    }
}
