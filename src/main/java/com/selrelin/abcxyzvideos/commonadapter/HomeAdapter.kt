/*
 * Turns the home answer into a vertical list of sections, each row holding a nested 3-column grid
 * fed by a VideoListAdapter of kind 0. The grid's layout manager and spacing are set when the
 * holder is made, and binding only swaps in the row's title and a new inner adapter.
 */
package com.selrelin.abcxyzvideos.commonadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.gongju.EvenItemDecoration
import com.selrelin.abcxyzvideos.main.MainActivity
import kotlinx.android.synthetic.main.item_home.view.*

/**
 * One row per home section: its name over a 3-column grid of its videos.
 */
class HomeAdapter(private val activity: MainActivity, private val model: HomeModel) :
    RecyclerView.Adapter<HomeAdapter.Holder>() {

    class Holder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(LayoutInflater.from(activity).inflate(R.layout.item_home, parent, false))
        // Set once per holder, so a rebound row does not stack decorations.
        holder.itemView.rv_list.layoutManager = GridLayoutManager(activity, 3)
        /**
         * includeEdge false gives 30 px gaps between columns and rows but none on the grid's outer
         * edges.
         */
        holder.itemView.rv_list.addItemDecoration(EvenItemDecoration(30, 3, false))
        holder.itemView.rv_list.isNestedScrollingEnabled = false
        return holder
    }

    override fun getItemCount() = model.info.hhj.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val section = model.info.hhj[position]
        holder.itemView.tv_title.text = section.name
        // section.list is a List, so it is copied into the ArrayList VideoListAdapter takes; a
        // fresh adapter per bind also means a reused row starts with no selection.
        holder.itemView.rv_list.adapter = VideoListAdapter(activity, ArrayList(section.list), 0)
    }
}
