package com.selrelin.abcxyzvideos.main

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selrelin.abcxyzvideos.R
import kotlinx.android.synthetic.main.activity_main.*

/**
 * Hosts the four tabs (home, browse, favourites, account). Each show replaces the content with a
 * new instance of the tab's fragment, so its view and state (the login, for favourites) are made
 * afresh.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = listOf(tab_home, tab_videos, tab_fav, tab_user)
        tabs.forEachIndexed { i, tv -> tv.setOnClickListener { showTab(i) } }
        showTab(0)
    }

    private fun showTab(index: Int) {
        val fragment = listOf(::HomeFragment, ::IndexVideoFragment, ::FavFragment, ::UserFragment)[index]()
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment, "tab$index").commitNow()
        tabs.forEachIndexed { i, tv -> tv.setTextColor(if (i == index) Color.parseColor("#FFC107") else Color.parseColor("#9E9E9E")) }
    }
}
