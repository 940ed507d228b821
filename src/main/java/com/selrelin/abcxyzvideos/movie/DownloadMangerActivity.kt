/*
 * Scans the app's external Movies directory once in onCreate and builds a flat list of entries,
 * one per .mp4 file, shown through an inline adapter. Entries of one folder share that folder's
 * file list, so a tap hands LocalPlayActivity the whole folder plus the index to start at,
 * serialized under "xlocaliid". Files saved later appear only when the screen is opened again.
 */
package com.selrelin.abcxyzvideos.movie

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.TvFileModel
import com.selrelin.abcxyzvideos.bean.XplayListModel
import kotlinx.android.synthetic.main.activity_download_manger.*

/**
 * Lists the files VideoDownloader saved as Movies/<videoName>/<episode>.mp4, one row per file
 * ("video - episode"). A tap plays that folder's files from the tapped one on.
 */
class DownloadMangerActivity : AppCompatActivity() {

    /** One file: its video folder, its index there and that folder's files sorted by name. */
    private class Entry(val video: String, val pos: Int, val files: ArrayList<TvFileModel.TvFileInfo>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_manger)
        tv_back.setOnClickListener { finish() }
        val entries = ArrayList<Entry>()
        /**
         * getExternalFilesDir or listFiles may give null, and the list then stays empty so the
         * empty view shows. Sorting by name is textual, so episode "10" comes before "2".
         */
        getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.listFiles()?.filter { it.isDirectory }?.sortedBy { it.name }
            ?.forEach { dir ->
                val files = ArrayList(dir.listFiles()?.filter { it.isFile && it.name.endsWith(".mp4") }?.sortedBy { it.name }
                    ?.map { TvFileModel.TvFileInfo(it.nameWithoutExtension, it.absolutePath) } ?: emptyList())
                // With 3 files a folder adds entries with pos 0, 1 and 2, all sharing the same
                // files list.
                files.indices.forEach { entries.add(Entry(dir.name, it, files)) }
            }
        tv_empty.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
        rv_files.layoutManager = LinearLayoutManager(this)
        rv_files.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_download_file, parent, false)) {}

            override fun getItemCount() = entries.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val e = entries[position]
                (holder.itemView as TextView).text = "${e.video} - ${e.files[e.pos].fileName}"
                holder.itemView.setOnClickListener {
                    startActivity(Intent(this@DownloadMangerActivity, LocalPlayActivity::class.java)
                        .putExtra("xlocaliid", XplayListModel(e.pos, e.files)))
                }
            }
        }
    }
}
