/*
 * Shows the user's favorite videos in a three-column grid. The grid is filled page by page from a
 * server, reloads on pull-down and appends more when the user loads more at the bottom. It also
 * lets the user select videos and delete them. onViewCreated reads the stored user code, wires the
 * refresh, load-more, manage and delete controls, and sends the first query only when that code is
 * non-empty. queryHisorFav requests the current page and passes a non-empty result to showList,
 * which rebuilds or extends the list. The shared page counter ties these together: handlers reset
 * or bump it before querying, and showList reads it to choose between replacing and appending.
 */
package com.selrelin.abcxyzvideos.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.PrefsStore
import app.network.HistoryApi
import app.network.RetrofitClient
import app.network.UserApi
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.bean.Scode
import com.selrelin.abcxyzvideos.bean.TypeVideoListModel
import com.selrelin.abcxyzvideos.commonadapter.VideoListAdapter
import com.selrelin.abcxyzvideos.gongju.EvenItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FavFragment : Fragment() {

    /**
     * Backing list handed to the adapter; later pages are added to it and deleted items removed
     * from it, after which the adapter is told to redraw.
     */
    private var alist: ArrayList<HomeModel.InfoBean.HjVideoBean>? = null
    private var madapter: VideoListAdapter? = null
    /**
     * User code read from preferences; while it is empty no query is sent and the refresh and
     * load-more listeners are never set.
     */
    var mUcode = ""
    /**
     * Number of items requested per page.
     */
    var size = 15
    /**
     * Zero-based page index; 0 makes showList replace the list, any higher value makes it append.
     */
    var page = 0

    /**
     * Runs the request on an IO thread and handles the reply on the main thread. Only code 200
     * with at least one item reaches showList, so an empty page leaves both the list and the page
     * counter unchanged.
     */
    private fun queryHisorFav() {
        RetrofitClient.getRetrofit().create(HistoryApi::class.java)
            .getFavoritePage("2", "1", mUcode, page.toString(),size.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : io.reactivex.Observer<TypeVideoListModel> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(htpData: TypeVideoListModel) {
                        if (htpData != null && htpData.code == 200) {
                            if (htpData.info.ty.size > 0) {
                                showList(htpData.info.ty)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (page > 0) page--
                    }
                })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fav, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before any listener is wired so that every query below sends it.
        mUcode = PrefsStore.getStringPref("abcxyzucode", "", activity)

        requireView().findViewById<SmartRefreshLayout>(R.id.sm_rf_list).setRefreshHeader(ClassicsHeader(activity))
        // Without a user code only the manage and delete buttons get listeners, and the list stays
        // empty.
        if (mUcode.length>0) {
            // The 3 here matches the three-column GridLayoutManager set up in showList.
            requireView().findViewById<RecyclerView>(R.id.rcylist).addItemDecoration(
                EvenItemDecoration(
                    30,
                    3,
                    false
                )
            )



            requireView().findViewById<SmartRefreshLayout>(R.id.sm_rf_list).setOnRefreshListener(object :
                OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reset before querying so showList treats the reply as a fresh first page and
                    // replaces the list.
                    page = 0
                    queryHisorFav()

                    // Closes the refresh header after 1000 ms whether or not the request has
                    // finished.
                    requireView().findViewById<SmartRefreshLayout>(R.id.sm_rf_list).finishRefresh(1000)
                }
            })

            requireView().findViewById<SmartRefreshLayout>(R.id.sm_rf_list).setOnLoadMoreListener(object :
                OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Bumped before the query: after the first load page is 0, so the first
                    // load-more asks for page 1 and showList appends it.
                    page++
                    queryHisorFav()

                    requireView().findViewById<SmartRefreshLayout>(R.id.sm_rf_list).finishLoadMore(1500)
                }
            })
            queryHisorFav()
        }


        //管理
        requireView().findViewById<TextView>(R.id.tv_manager).setOnClickListener(object : View.OnClickListener {
            // Toggles the adapter between normal and selection mode, switching the label and
            // showing or hiding the delete button; it does nothing until showList has created an
            // adapter.
            override fun onClick(view: View?) {
                    if (madapter!=null) {
                        if (madapter!!.isManageMode()) {
                            madapter!!.setManageMode(false)
                            madapter!!.notifyDataSetChanged()

                            requireView().findViewById<TextView>(R.id.tv_manager).text = getString(R.string.manager)
                            requireView().findViewById<Button>(R.id.bt_delfav).visibility = View.GONE
                        } else {
                            madapter!!.setManageMode(true)
                            madapter!!.notifyDataSetChanged()

                            requireView().findViewById<TextView>(R.id.tv_manager).text = getString(R.string.cancal_qx)
                            requireView().findViewById<Button>(R.id.bt_delfav).visibility = View.VISIBLE
                        }
                    }
            }
        })


        //删除收藏-----------------
        requireView().findViewById<Button>(R.id.bt_delfav).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                    // Deletion runs only in manage mode with at least one selection; the ids are
                    // joined with commas, so ids 4 and 9 are sent as "4,9".
                    if (madapter!!.isManageMode()) {
                            if (madapter!!.getSelectedIds().size > 0) {
                                val strdelids = madapter!!.getSelectedIds().joinToString(",")
                                RetrofitClient.getRetrofit().create(UserApi::class.java)
                                    .deleteFavorite("2", "1", mUcode, strdelids)
                                    .subscribeOn(
                                        Schedulers.io()
                                    ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        object : io.reactivex.Observer<Scode> {
                                            override fun onComplete() {

                                            }

                                            override fun onSubscribe(d: Disposable) {

                                            }

                                            override fun onNext(htpData: Scode) {
                                                if (htpData != null && htpData.code == 200) {
                                                    // On success the selected items are removed from the
                                                    // backing list, and both selection sets are cleared
                                                    // so the next manage session starts empty.
                                                    alist!!.removeAll(madapter!!.getSelectedItems())
                                                    madapter!!.notifyDataSetChanged()
                                                    madapter!!.getSelectedIds().clear()
                                                    madapter!!.getSelectedItems().clear()
                                                }
                                            }

                                            override fun onError(e: Throwable) {

                                            }
                                        })

                                // Leaves manage mode as soon as the request is sent, before the
                                // server replies.
                                madapter!!.setManageMode(false)
                                madapter!!.notifyDataSetChanged()

                                requireView().findViewById<TextView>(R.id.tv_manager).text = getString(R.string.manager)
                                requireView().findViewById<Button>(R.id.bt_delfav).visibility = View.GONE
                            }
                        }
            }
        })

    }


    // The first page replaces list and adapter; later pages are appended.
    private fun showList(htpdata: List<HomeModel.InfoBean.HjVideoBean>) {
        try {
            requireView().findViewById<TextView>(R.id.tv_favdes).visibility = View.GONE

            if (requireView().findViewById<RecyclerView>(R.id.rcylist) != null) {
                // For page 0 the grid and a new adapter are installed, and the response list
                // itself becomes the backing list.
                if (page == 0) {
                    requireView().findViewById<RecyclerView>(R.id.rcylist).layoutManager =
                        GridLayoutManager(activity, 3)
                    alist = htpdata as ArrayList<HomeModel.InfoBean.HjVideoBean>
                    madapter = VideoListAdapter(activity!!, alist!!, 1)
                    requireView().findViewById<RecyclerView>(R.id.rcylist).adapter = madapter

                } else {
                    // Appends only once a first page has produced a non-empty list and an adapter.
                    if (alist!!.isNotEmpty() && madapter != null) {
                        alist!!.addAll(htpdata)
                        madapter!!.notifyDataSetChanged()
                    }
                }
            }


        } catch (e: Exception) {
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
