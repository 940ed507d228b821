/*
 * Shows a three-column grid of videos matching a keyword, fetched page by page from the search
 * endpoint. The keyword comes first from the launching intent, then from the search field through
 * the keyboard's search action or the search button, and pulling up loads the next page. The
 * shared page counter decides what a response does: page 0 builds a fresh list and adapter, and
 * any later page appends to the existing list.
 */
package com.selrelin.abcxyzvideos.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.network.MainApi
import app.network.RetrofitClient
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.bean.TypeVideoListModel
import com.selrelin.abcxyzvideos.commonadapter.VideoListAdapter
import com.selrelin.abcxyzvideos.gongju.EvenItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : AppCompatActivity() {

    // Holds the rows the adapter shows. It is null until the first page-0 response arrives, and
    // from then on it is that response's own list, so later pages are appended into it.
    private var videoList:ArrayList<HomeModel.InfoBean.HjVideoBean>?=null
    private var adapter: VideoListAdapter? = null
    // Zero-based page index sent with each request together with size. Load-more raises it, and
    // any fresh search sets it back to 0.
    var page = 0
    var size = 15
    private var keyword = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        iv_back.setOnClickListener(View.OnClickListener {
            finish()
        })
        rcylist.addItemDecoration(EvenItemDecoration(30, 3, false))
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = et_search.text.toString().trim()
                // An empty field does nothing but still consumes the search action. Otherwise the
                // shown list is emptied at once and paging restarts, so old results vanish before
                // new ones arrive.
                if (keyword.length > 0) {
                    if(videoList!=null){
                        if(videoList!!.size>0){
                            videoList!!.clear()
                        }
                    }
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                    page = 0
                    searchVideos(keyword)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The launching intent must carry this extra; an empty keyword leaves the grid empty until
        // the user searches.
        keyword= intent.getStringExtra("keywordIID")!!
        sm_rf.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                //上拉加载
                page++
                searchVideos(keyword)
                // The loading indicator closes after 1500 ms whatever the request does, so a slow
                // response may land after the spinner is gone.
                sm_rf.finishLoadMore(1500)
            }
        })
        if(keyword!=""){
            searchVideos(keyword)
            et_search.setText(keyword)
        }

        tv_search.setOnClickListener(View.OnClickListener {
            keyword = et_search.text.toString().trim()
            if (keyword !="") {
                // Unlike the keyboard action, this keeps the old list until a response comes.
                // showList replaces it on page 0, and an empty result leaves it shown.
                page = 0
                searchVideos(keyword)
            }
        })
    }

    private fun searchVideos(key: String) {
        val api = RetrofitClient.getRetrofit().create(MainApi::class.java)
            api.searchVideos("2","1",key,page, size)
            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TypeVideoListModel> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: TypeVideoListModel) {
                    if (t.code==200) {
                        // A non-200 code or an empty result leaves the shown list as it is; an error
                        // also says so.
                        if (t.info.ty.size > 0) {
                            showList(t.info.ty)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 0) page--
                    Toast.makeText(this@SearchActivity, getString(R.string.load_err), Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {

                }
            })
    }

    private fun showList(list: List<HomeModel.InfoBean.HjVideoBean>) {
        try {
            if (rcylist != null) {

                if (page == 0) {
                    rcylist.layoutManager = GridLayoutManager(this, 3)
                    // The cast needs the response list to be a java.util.ArrayList; if it is not,
                    // the catch below swallows the error and nothing is shown.
                    videoList=list as java.util.ArrayList<HomeModel.InfoBean.HjVideoBean>
                    adapter = VideoListAdapter(this, videoList!!,0)
                    rcylist.adapter = adapter
                } else {
                    // Appending needs a list from an earlier page 0, and without one a later
                    // page's rows are dropped. For example, after pages 0 and 1 with 15 rows each,
                    // the grid holds 30.
                    if (videoList!!.isNotEmpty() && adapter != null) {
                        videoList!!.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    }
                }

            }


        } catch (e: Exception) {

        }

    }
}
