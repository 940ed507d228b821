/*
 * Shows a filterable three-column grid of videos with a search box. When the view is created, it
 * fetches the filter categories and fills five tab rows from them, and only then loads the first
 * page. Choosing a tab stores its value in one of five filter fields, resets page to 0 and
 * reloads. Scrolling to the bottom increments page and appends the results. The filter fields and
 * page are shared state read by getListVideos, and showList uses page to decide whether to replace
 * or extend the grid.
 */
package com.selrelin.abcxyzvideos.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.network.MainApi
import app.network.RetrofitClient
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.bean.TypeVideoListModel
import com.selrelin.abcxyzvideos.bean.TypelistModel
import com.selrelin.abcxyzvideos.commonadapter.VideoListAdapter
import com.selrelin.abcxyzvideos.gongju.EvenItemDecoration
import com.selrelin.abcxyzvideos.search.SearchActivity
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_index_video.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexVideoFragment:Fragment() {

    /**
     * Zero-based page index sent with each list request; 0 makes showList rebuild the grid, and
     * any higher value appends to it.
     */
    var page = 0

    /**
     * Holds the same list object that the adapter displays, so appending to it and notifying the
     * adapter grows the grid in place.
     */
    private  var  alist:ArrayList<HomeModel.InfoBean.HjVideoBean>?=null

    private  var madapter:VideoListAdapter?=null

    /**
     * Values sent before any tab is chosen. typestr, timesxstr and statestr later hold tab ids as
     * strings, while juqingstr and yearstr hold tab names.
     */
    var typestr="0"
    var juqingstr="全部剧情"
    var timesxstr="99999"
    var statestr="0"
    var yearstr="全部年份"
    /**
     * Page size for every list request; with 18, page 2 asks for the third block of 18 items.
     */
    var size = 18

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_index_video,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rclist.addItemDecoration(EvenItemDecoration(30,3, false))

        sm_rf.setRefreshHeader(ClassicsHeader(activity))
        // page is bumped before the request so the request reads the new value.
        // finishLoadMore(1500) closes the footer after 1500 ms whether or not the response has
        // arrived.
        sm_rf.setOnLoadMoreListener {

            page++
            getListVideos()
            sm_rf.finishLoadMore(1500)
        }


        // Only the search action is consumed. Input that is empty or only whitespace is consumed
        // too but opens nothing, and text such as "  abc " is passed on as "abc".
        et_search.setOnEditorActionListener { textView, i, keyEvent ->
            if(i== EditorInfo.IME_ACTION_SEARCH){
                val searchKey=et_search.text.toString().trim()
                if (searchKey.length>0){
                    val intent = Intent(context, SearchActivity::class.java)
                    intent.putExtra("keywordIID", searchKey)
                    startActivity(intent)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The first list load is started from showTab, so nothing is listed until this type
        // request succeeds.
        getTypes()

    }

    private fun getTypes(){
        RetrofitClient.getRetrofit().create(MainApi::class.java)
            .type()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TypelistModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: TypelistModel) {
                    // Tabs, and so the first list load, appear only when the type list is
                    // non-empty; a request error offers the retry text.
                    if(t.typelist.size>0){
                        showTab(t)
                    }
                }
                override fun onError(e: Throwable) {
                    // tv_retrying is null once the view is gone, so a late error shows nothing.
                    tv_retrying?.visibility = View.VISIBLE
                    tv_retrying?.setOnClickListener {
                        it.visibility = View.GONE
                        getTypes()
                    }
                }
            })
    }

    /**
     * Each list is cast to ArrayList<CustomTabEntity>. If a cast or setTabData throws, the catch
     * swallows it and getListVideos is never reached, leaving the grid empty.
     */
    private fun showTab(typelistModel: TypelistModel){
        try{
            val typelist =   typelistModel.typelist
            typetab.setTabData(typelist as ArrayList<CustomTabEntity>)

            val juqinglist =   typelistModel.juqinglist
            juqingtab.setTabData(juqinglist as java.util.ArrayList<CustomTabEntity>)

            val yearlist =   typelistModel.yearlist
            yeartab.setTabData(yearlist as java.util.ArrayList<CustomTabEntity>)

            val timelist =   typelistModel.timelist
            timetab.setTabData(timelist as java.util.ArrayList<CustomTabEntity>)

            val statelist =   typelistModel.statelist
            statetab.setTabData(statelist as java.util.ArrayList<CustomTabEntity>)



            // Selecting and reselecting a tab both refilter. The index tells changenavitem which
            // field to set: 0 type id, 1 juqing name, 2 year name, 3 time id, 4 state id.
            typetab.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    changenavitem(typelist.get(position).id.toString(),0)
                }

                override fun onTabReselect(position: Int) {
                    changenavitem(typelist.get(position).id.toString(),0)
                }
            })


            juqingtab.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    changenavitem(juqinglist.get(position).name,1)
                }

                override fun onTabReselect(position: Int) {
                    changenavitem(juqinglist.get(position).name,1)
                }
            })

            yeartab.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    changenavitem(yearlist.get(position).name,2)
                }

                override fun onTabReselect(position: Int) {
                    changenavitem(yearlist.get(position).name,2)
                }
            })


            timetab.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    changenavitem(timelist.get(position).id.toString(),3)
                }

                override fun onTabReselect(position: Int) {
                    changenavitem(timelist.get(position).id.toString(),3)
                }
            })

            statetab.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    changenavitem(statelist.get(position).id.toString(),4)
                }

                override fun onTabReselect(position: Int) {
                    changenavitem(statelist.get(position).id.toString(),4)
                }
            })


            // The first load runs with the default filter values and page 0.
            getListVideos()


        }catch (ex:Exception){

        }
    }


    // Stores the selected filter value, resets paging and reloads after a short delay
    private fun changenavitem(navitemstr:String,index:Int){
        // The field update and page reset run on the main thread, then the request fires after 700
        // ms. Each call launches its own coroutine, so two quick selections send two requests,
        // each reading whatever the fields hold when it fires.
        CoroutineScope(Dispatchers.Main).launch {

            when(index){
                0->{typestr=navitemstr}
                1->{juqingstr=navitemstr}
                2->{yearstr=navitemstr}
                3->{timesxstr=navitemstr}
                4->{statestr=navitemstr}
            }
            page=0
            withContext(Dispatchers.IO) {
                delay(700)
                // It is called from an IO thread, but observeOn still delivers the response to
                // showList on the main thread.
                getListVideos()
            }
        }
    }

    private fun getListVideos(){
        // "2" and "1" are sent unchanged on every call, and the filter fields and page are read at
        // the moment of the call, not when the response arrives.
        RetrofitClient.getRetrofit().create(MainApi::class.java)
            .listByType(
                "2",
                "1",
                typestr,
                juqingstr,
                statestr,
                timesxstr,
                yearstr,
                page,
                size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TypeVideoListModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: TypeVideoListModel) {
                    // Responses with any other code leave the grid as it is and keep page at its
                    // incremented value.
                    if (t.code == 200) {
                        if(t.info.ty.size>=0){
                            showList(t.info.ty)
                        }
                    }
                }
                override fun onError(e: Throwable) {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 0) page--
                }
            })
    }

    /**
     * Replaces or extends the grid depending on page. For example, page 0 with 18 results shows 18
     * cells, and page 1 with another 18 brings the total to 36.
     */
    private fun showList(listx: List<HomeModel.InfoBean.HjVideoBean>){
        try{
            // rclist is null once the view is destroyed, so a response that arrives late is
            // dropped.
            if(rclist!=null){
                if(page==0){
                    rclist.layoutManager = GridLayoutManager(context,3)
                    // The response list itself becomes the backing list, so it must be an
                    // ArrayList. Otherwise the cast throws and the catch below swallows it.
                    alist = listx as ArrayList<HomeModel.InfoBean.HjVideoBean>
                    // activity!! throws when the fragment is detached, and that is also swallowed
                    // by the catch.
                    madapter= VideoListAdapter(activity!!,alist!!,0)
                    rclist.adapter = madapter
                }else {
                    // If the first page came back empty, later pages are not appended and the grid
                    // stays empty until a filter change reloads page 0.
                    if (alist!!.isNotEmpty() && madapter != null) {
                        alist!!.addAll(listx)
                        // The whole data set is redrawn rather than only the added range.
                        madapter!!.notifyDataSetChanged()
                    }
                }
            }
        }catch (ex:Exception){

        }

    }


}
