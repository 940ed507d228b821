/*
 * Shows video cells whose taps either open VideoInfoActivity with the video id under "vvvid" or,
 * in manage mode, toggle the video in a selection. The selection is held twice, as item objects
 * and as their ids, and the getters return these live lists for callers to read after selecting.
 */
package com.selrelin.abcxyzvideos.commonadapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity
import kotlinx.android.synthetic.main.item_video.view.*

/**
 * Grid cell per video. kind: 0 browse/search, 1 favourites, 2 history; all show the same cell.
 * In manage mode a tap toggles the selection instead of opening the video.
 */
class VideoListAdapter(
    private val context: Context,
    private val list: ArrayList<HomeModel.InfoBean.HjVideoBean>,
    kind: Int
) : RecyclerView.Adapter<VideoListAdapter.Holder>() {
    private var manageMode = false
    // Changed together with selectedItems on every tap, so both lists always name the same videos.
    private val selectedIds = ArrayList<Int>()
    private val selectedItems = ArrayList<HomeModel.InfoBean.HjVideoBean>()

    class Holder(v: View) : RecyclerView.ViewHolder(v)

    fun isManageMode() = manageMode

    /** Leaving manage mode keeps the selection; callers clear it after a successful delete. */
    fun setManageMode(manage: Boolean) {
        // Nothing is redrawn here; the check marks follow the mode only when rows are bound again.
        manageMode = manage
    }

    fun getSelectedIds() = selectedIds

    fun getSelectedItems() = selectedItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.itemView.iv_pic.load(item.v_pic)
        holder.itemView.tv_name.text = item.v_name
        // contains and remove compare by identity, since HjVideoBean does not override equals; the
        // mark shows only in manage mode, so the selection can outlive a hidden mark.
        holder.itemView.tv_check.visibility = if (manageMode && selectedItems.contains(item)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (manageMode) {
                // remove returns true only if the item was selected, so one call both tests and
                // unselects.
                if (selectedItems.remove(item)) {
                    selectedIds.remove(item.v_id)
                } else {
                    selectedItems.add(item)
                    selectedIds.add(item.v_id)
                }
                // adapterPosition is read at tap time, so the redrawn row is right even after
                // items shift.
                notifyItemChanged(holder.adapterPosition)
            } else {
                context.startActivity(Intent(context, VideoInfoActivity::class.java).putExtra("vvvid", item.v_id))
            }
        }
    }
}
