package com.selrelin.abcxyzvideos.main

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selrelin.abcxyzvideos.R
import kotlinx.android.synthetic.main.activity_main.*

/**
 * Hosts the four tabs (home, browse, favourites, account). Each fragment is added on its first
 * show and only hidden afterwards, so it keeps its state while another tab is open.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var fragments: List<Fragment>
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After a recreation the restored fragments are found by tag instead of being added again.
        fragments = listOf(HomeFragment(), IndexVideoFragment(), FavFragment(), UserFragment())
            .mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("tab$i") ?: f }
        tabs = listOf(tab_home, tab_videos, tab_fav, tab_user)
        tabs.forEachIndexed { i, tv -> tv.setOnClickListener { showTab(i) } }
        showTab(0)
    }

    private fun showTab(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f ->
            when {
                i == index && f.isAdded -> ft.show(f)
                i == index -> ft.add(R.id.fl_content, f, "tab$i")
                f.isAdded -> ft.hide(f)
            }
        }
        // commitNow makes isAdded true at once, so a quick second tap cannot add a fragment twice.
        ft.commitNow()
        tabs.forEachIndexed { i, tv -> tv.setTextColor(if (i == index) Color.parseColor("#FFC107") else Color.parseColor("#9E9E9E")) }
    }
}
