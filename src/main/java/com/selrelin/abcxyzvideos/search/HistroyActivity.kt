/*
 * Shows the signed-in user's watch history as a three-column grid. It pages through the history
 * with pull-to-refresh and load-more, and lets the user select entries and delete them on the
 * server. onCreate reads the stored user code; if one is present it wires up the refresh layout
 * and makes the first request, otherwise it opens the login screen. queryHisorFav fetches one page
 * on an IO thread and hands any non-empty result to showList on the main thread, which either
 * builds a new adapter or appends to the shared list. The page, alist and madapter fields are
 * shared by all of these steps, and the manage toggle does nothing until showList has built the
 * adapter.
 */
package com.selrelin.abcxyzvideos.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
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
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HistroyActivity : AppCompatActivity() {

    /**
     * Zero-based page index read by every request. Refresh resets it to 0, and showList uses it to
     * decide between replacing the grid and appending to it.
     */
    var page=0;
    /**
     * Number of items asked for per request; with 15, page 2 asks for the third block of 15.
     */
    var size=15;
    /**
     * List the adapter displays, so deletions and appended pages change it in place and then call
     * notifyDataSetChanged.
     */
    private var alist:ArrayList<HomeModel.InfoBean.HjVideoBean>?=null;
    private  var madapter:VideoListAdapter?=null;
    /**
     * User code read from preferences in onCreate and sent with every history and delete request.
     */
    var mUcode: String = "";

    /**
     * The uid argument is not used; page and size are read from the fields when the call is made,
     * so callers set page first.
     */
    private  fun queryHisorFav(uid: Int){


        RetrofitClient.getRetrofit().create(HistoryApi::class.java)
            .getHistoryPage("2","1",mUcode,page.toString(),size.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<TypeVideoListModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: TypeVideoListModel) {
                    // Only a 200 code with at least one item reaches showList; an empty page
                    // leaves both the grid and the page counter unchanged.
                    if(t.code==200){
                        if(t.info.ty.size>0){

                            showList(t.info.ty);
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 0) page -= 1;
                    Toast.makeText(this@HistroyActivity, getString(R.string.load_err), Toast.LENGTH_SHORT).show();
                }
            });


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_histroy)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish();
                }
            }
        )
        mUcode = PrefsStore.getStringPref(
            "abcxyzucode",
            "",this
        );
        // Without a user code no refresh listeners are attached and no request is made; the login
        // screen is opened instead.
        if(!mUcode.isNullOrEmpty() && mUcode.length>0) {
            findViewById<RecyclerView>(R.id.rcylist).addItemDecoration(EvenItemDecoration(30, 3, false))
            findViewById<SmartRefreshLayout>(R.id.sm_rf_list).setRefreshHeader(ClassicsHeader(this))
            findViewById<SmartRefreshLayout>(R.id.sm_rf_list).setOnRefreshListener(object :
                OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 0;

                    queryHisorFav(0);
                    // finishRefresh(1000) ends the header animation after a fixed delay, whether
                    // or not the request has returned yet.
                    findViewById<SmartRefreshLayout>(R.id.sm_rf_list).finishRefresh(1000);
                }
            });

            findViewById<SmartRefreshLayout>(R.id.sm_rf_list).setOnLoadMoreListener(object :
                OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number goes up before the request; a failed request gives it back,
                    // an empty page does not.
                    page += 1;

                    queryHisorFav(0);
                    findViewById<SmartRefreshLayout>(R.id.sm_rf_list).finishLoadMore(1500);
                }
            });

            queryHisorFav(0);
        }
        else {
            startActivity(Intent(this, LoginActivity::class.java));
        }

        findViewById<TextView>(R.id.tv_manager).setOnClickListener( object: View.OnClickListener{
            override fun onClick(v: View?) {
                if(madapter!=null) {
                    // Each tap flips the adapter's manage mode and redraws every item. The delete
                    // button is visible only while managing.
                    if (madapter!!.isManageMode() == true) {
                        madapter!!.setManageMode(false);
                        madapter!!.notifyDataSetChanged();
                        findViewById<TextView>(R.id.tv_manager).setText(getString(R.string.manager));
                        findViewById<Button>(R.id.bt_delhis).setVisibility(View.GONE);
                    } else {
                        madapter!!.setManageMode(true);
                        madapter!!.notifyDataSetChanged();
                        findViewById<TextView>(R.id.tv_manager).setText(getString(R.string.cancal_qx));
                        findViewById<Button>(R.id.bt_delhis).setVisibility(View.VISIBLE);
                    }
                }
            }
        } )
        findViewById<Button>(R.id.bt_delhis).setOnClickListener( object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Deletion runs only in manage mode with at least one selection. The ids are sent
                // as one comma-joined string, so 4, 9 and 12 become "4,9,12".
                if(madapter!!.isManageMode()==true && madapter!!.getSelectedIds().size>0){
                    var delist:String=madapter!!.getSelectedIds().joinToString(",");

                    RetrofitClient.getRetrofit().create(UserApi::class.java)
                        .deleteHistory("2","1",mUcode,delist)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Scode> {
                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: Scode) {
                                if(t.code==200){
                                    // On success the selected items are removed from the shared
                                    // list, and both selection sets are cleared so the next delete
                                    // starts empty.
                                    alist!!.removeAll(madapter!!.getSelectedItems());
                                    madapter!!.notifyDataSetChanged();
                                    madapter!!.getSelectedIds().clear();
                                    madapter!!.getSelectedItems().clear();

                                }
                            }

                            override fun onError(e: Throwable) {

                            }
                        });

                    // Manage mode is left as soon as the request is sent, before the server
                    // answers; if the delete fails, the items stay and no message is shown.
                    madapter!!.setManageMode(false);
                    madapter!!.notifyDataSetChanged();
                    findViewById<TextView>(R.id.tv_manager).setText(getString(R.string.manager));
                    findViewById<Button>(R.id.bt_delhis).setVisibility(View.GONE);
                }

            }
        } )



    }


    private fun showList(list: List<HomeModel.InfoBean.HjVideoBean>) {

        // Any exception thrown while updating the views is caught and ignored, leaving the screen
        // as it was.
        try {

            findViewById<TextView>(R.id.tv_hisdes).setVisibility(View.GONE);
            if (findViewById<RecyclerView>(R.id.rcylist) == null) return;
            // Page 0 sets a new grid and adapter over the returned list, dropping any earlier
            // items; later pages append to the existing list.
            if (page == 0) {

                findViewById<RecyclerView>(R.id.rcylist).setLayoutManager(GridLayoutManager(this, 3));
                alist = list as ArrayList<HomeModel.InfoBean.HjVideoBean>;
                madapter = VideoListAdapter(this, alist!!,2);
                findViewById<RecyclerView>(R.id.rcylist).setAdapter(
                   madapter
                );

            } else {
                // An appended page that arrives before any list or adapter exists is ignored.
                if (alist.isNullOrEmpty()
                    || madapter == null) return;

                alist!!.addAll(list);
                madapter!!.notifyDataSetChanged();

            }

        }  catch (e:Exception) {
        }


    }

}
