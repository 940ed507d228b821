package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.PrefsStore
import app.network.RetrofitClient
import app.network.UserApi
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.OneHistory
import com.selrelin.abcxyzvideos.bean.VinfoModel
import com.selrelin.abcxyzvideos.movie.LocalPlayActivity
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.item_episode.view.*

/**
 * One cell per episode, the last watched one highlighted. A tap marks it, records it in the watch
 * history of a logged-in user and plays its URL.
 */
class PlayListAdapter(
    private val activity: Activity,
    private val links: ArrayList<VinfoModel.InfoBean.PdBean.LinkBeanX>,
    private val vId: Int,
    private val vName: String,
    private val vPic: String
) : RecyclerView.Adapter<PlayListAdapter.Holder>() {
    private var lastPos = -1

    class Holder(v: View) : RecyclerView.ViewHolder(v)

    /** Marks the episode at info.pos; a pos that isn't a number throws to the caller. */
    fun addHistory(history: OneHistory) {
        lastPos = history.info.pos.toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_episode, parent, false))

    override fun getItemCount() = links.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = links[position]
        holder.itemView.tv_name.text = link.name
        holder.itemView.tv_name.setBackgroundColor(Color.parseColor(if (position == lastPos) "#FFC107" else "#333333"))
        holder.itemView.setOnClickListener {
            lastPos = position
            notifyDataSetChanged()
            val ucode = PrefsStore.getStringPref("abcxyzucode", "", activity)
            if (ucode.isNotEmpty()) {
                // Fire and forget: the answer and any error are ignored.
                RetrofitClient.getRetrofit().create(UserApi::class.java)
                    .addHistory("2", "1", ucode, vId.toString(), vName, vPic, position.toString(),
                        (System.currentTimeMillis() / 1000).toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            }
            // Started for a result, so the caller's onActivityResult sees the player's code 117.
            val intent = Intent(activity, LocalPlayActivity::class.java)
            intent.data = Uri.parse(link.url)
            activity.startActivityForResult(intent, 116)
        }
    }
}
