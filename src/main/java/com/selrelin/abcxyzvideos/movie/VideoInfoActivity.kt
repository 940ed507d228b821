/*
 * Shows the details of one video fetched by id, and hosts the favourite, report, reward-ad and
 * download actions for it. onCreate reads the id, starts getvInfo and prepares the banner,
 * interstitial and rewarded ads. A successful reply reaches showInfo, which fills the views and
 * builds the play list before asking qhistory for the viewing history, so the play list adapter
 * exists when history arrives. playListAdapter is shared by qhistory and onActivityResult, and
 * dselectlist is filled through getDlist and consumed by the download dialog's button. Ads are
 * shown only when neither VipUtitls.vip nor AppUtils.isVipValid holds.
 */
package com.selrelin.abcxyzvideos.movie

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialog.v3.InputDialog
import com.kongzue.dialog.v3.MessageDialog
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.OneHistory
import com.selrelin.abcxyzvideos.bean.Scode
import com.selrelin.abcxyzvideos.bean.ToDownList
import com.selrelin.abcxyzvideos.bean.VinfoModel
import com.selrelin.abcxyzvideos.commonadapter.DownloadListAdapter
import com.selrelin.abcxyzvideos.gongju.EvenItemDecoration
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.selrelin.abcxyzvideos.main.BuyStoreActivity
import app.ads.AdManager
import app.ads.AppUtils
import app.ads.PermissionHelper
import app.ads.PrefsStore
import app.ads.VideoAdUtils
import app.ads.VideoDownloader
import app.ads.VipUtitls
import app.network.MainApi
import app.network.RetrofitClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import d.e.b.c.b.c_2
import d.e.b.c.b.e_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.random.Random
import unnamed.PlayListAdapter

/**
 * Implements OnDlisChangeListener; the download adapter is built with this activity, and getDlist
 * receives the chosen episodes.
 */
class VideoInfoActivity : AppCompatActivity(), DownloadListAdapter.OnDlisChangeListener {
    /**
     * Created by showPlayList; stays null when the reply has no play list, which qhistory and
     * onActivityResult must allow for.
     */
    private var playListAdapter: PlayListAdapter? = null
    private var downloadListAdapter: DownloadListAdapter? = null
    /**
     * Holds the list most recently passed to getDlist; the download button downloads it and then
     * clears it.
     */
    private var dselectlist: ArrayList<ToDownList> = arrayListOf()
    private lateinit var mAdView: AdView
    /**
     * Set from the pos field of the fetched history reply; stays 0 when no history arrives or no
     * user code is stored.
     */
    var oldposition = 0
    /**
     * Holds the callback built in toShowAdorVip; each OK tap in that dialog replaces it.
     */
    private var adCallback: RewardedAdCallback? = null
    /**
     * The video id from the "vvvid" extra, 0 when absent; the retry link re-requests with this
     * value.
     */
    var vid=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_info)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
       vid = intent.getIntExtra("vvvid",0)
        getvInfo(vid)
        setAdBanner()
        AdManager.createInterstitialAd(baseContext)
        // AdManager.interstitialAd must already be set by createInterstitialAd above, or the !!
        // throws. A fresh e_2.a().a() value is passed to its a() here, and the listener below
        // passes another each time its own a() is called.
        AdManager.interstitialAd!!
            .a(e_2.a().a())
        AdManager.interstitialAd!!
            .a(object : c_2() {
                override fun a() {
                    AdManager.interstitialAd!!
                        .a(e_2.a().a())
                }
            })
        // Creates and loads the rewarded ad up front; the VIP button later calls
        // VideoAdUtils.rewardedAd!!, which would throw if it were still null.
        VideoAdUtils.creatRewardedAd(baseContext)
        VideoAdUtils.loadAd()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 117 is handled: its "newhistory" extra is added to the play list, and a
        // non-VIP user may then see an interstitial.
        if(resultCode==117){
            if(data!=null && data.hasExtra("newhistory")){
               if(playListAdapter!=null){
                 playListAdapter!!.addHistory(data.getSerializableExtra("newhistory") as OneHistory)
                 playListAdapter!!.notifyDataSetChanged()
               }
            }

            if( !(VipUtitls.vip || AppUtils.isVipValid(this))){
                if( AdManager.interstitialAd!!
                        .f())  {
                    // nextInt(20) yields 0 to 19 and values 0 to 3 pass, so when f() returns true
                    // the interstitial's h() runs on about 4 in 20 such returns, 20%.
                    if(Random.nextInt(20)<=3){
                        AdManager.interstitialAd!!
                            .h()
                    }
                }
            }
        }
    }
    /**
     * Shows the spinner and hides the retry text before each request, so a retry tap puts the
     * screen back into the loading state.
     */
    private fun getvInfo(vid:Int){
        findViewById<ProgressBar>(R.id.pb_loading).visibility= View.VISIBLE
        findViewById<TextView>(R.id.tv_retrying).visibility= View.GONE
        val api: MainApi = RetrofitClient.getRetrofit()
            .create(MainApi::class.java)
        // The reply is fetched on the io scheduler and delivered on the main thread, because the
        // callbacks touch views directly.
        api.getVideoInfo("2","1", vid.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VinfoModel> {
                override fun onSubscribe(d: Disposable) {
                }

                @SuppressLint("SetTextI18n")
                override fun onNext(t:VinfoModel) {
                  // Only a 200 reply with at least one pd entry leaves the loading state. Any
                  // other reply offers the retry, as an error does.
                  if(t.code==200 && t.info.pd.size>0){
                     showInfo(t)
                  }else onError(IllegalStateException("code ${t.code}"))
                }
                override fun onError(e:Throwable) {
                    try {
                        // Both views are checked for null and any exception is swallowed, so this
                        // error path never throws back into the Rx chain.
                        if(findViewById<ProgressBar>(R.id.pb_loading)!=null && findViewById<TextView>(R.id.tv_retrying)!=null){
                            findViewById<ProgressBar>(R.id.pb_loading).visibility= View.GONE
                            findViewById<TextView>(R.id.tv_retrying).visibility= View.VISIBLE
                            // The retry listener calls getvInfo with the vid field, so each tap
                            // sends a new request for the same id.
                            findViewById<TextView>(R.id.tv_retrying).setOnClickListener {
                                getvInfo(vid)
                            }
                        }
                    }catch ( se:Exception){}

                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Asks for this user's history on the video; no request is sent when no "abcxyzucode" value is
     * stored.
     */
    private fun qhistory(vId:Int){
        val ucode = PrefsStore.getStringPref("abcxyzucode", "",this)
        if(ucode!=""){
            val api: MainApi = RetrofitClient.getRetrofit()
                .create(MainApi::class.java)
            api.getOneHistory("2","1", ucode,vId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<OneHistory> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    @SuppressLint("SetTextI18n")
                    override fun onNext(t:OneHistory) {
                        if(t.code==200){
                            try {
                                // playListAdapter!! throws when no play list was built; the catch
                                // then drops the history and oldposition keeps its old value.
                                playListAdapter!!.addHistory(t)
                                playListAdapter!!.notifyDataSetChanged()
                                oldposition = t.info.pos.toInt()
                            }catch(e:Exception){

                            }

                        }
                    }
                    // Network failures are ignored; the screen simply shows no history.
                    override fun onError(e:Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

 //广告
    private val adSize: AdSize
        get() {
            // Width for the adaptive banner in dp: the fm_ad frame's pixel width, or the full
            // screen width when the frame reports 0, divided by density. For example 1080 px at
            // density 2.75 gives 392.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = findViewById<FrameLayout>(R.id.fm_ad).width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.a(this, adWidth)
        }

    /**
     * Adds a banner only for non-VIP users; for VIP users mAdView is never initialised, so nothing
     * else may read it in that case.
     */
    private fun setAdBanner() {
        if( !(VipUtitls.vip || AppUtils.isVipValid(this))){
            mAdView = AdView(baseContext)
            findViewById<FrameLayout>(R.id.fm_ad).addView(mAdView)
            mAdView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // adSize is read here during onCreate, before the frame has been laid out, so its
            // screen-width fallback applies.
            mAdView.adSize=adSize
            val adRequest =
                e_2.a().a()
            mAdView.a(adRequest)
        }

    }
    /**
     * Builds the four-column episode grid and passes the video's id, name and picture to
     * PlayListAdapter; an empty pd list leaves playListAdapter null.
     */
    private fun showPlayList(pd: VinfoModel){
        if(!pd.info.pd.isEmpty()){
            if(pd.info.pd.size>0){
                val mgr = GridLayoutManager(this, 4)
                findViewById<RecyclerView>(R.id.play_list).layoutManager = mgr
                 // Only pd[0] is used; links of any further pd entries are not shown.
                 val links = pd.info.pd[0].link as ArrayList<VinfoModel.InfoBean.PdBean.LinkBeanX>
                playListAdapter = PlayListAdapter(this,links,pd.info.ifX.v_id,pd.info.ifX.v_name,pd.info.ifX.v_pic)
                findViewById<RecyclerView>(R.id.play_list).adapter = playListAdapter
                findViewById<RecyclerView>(R.id.play_list).addItemDecoration(
                    EvenItemDecoration(
                        22,
                        4,
                        false
                    )
                )
            }
        }
    }
    /**
     * Asks for storage permission, then opens the download dialog; the chosen episodes arrive
     * through getDlist while it is open.
     */
    private fun toDownload(t: VinfoModel){
         PermissionHelper.requestStoragePermission(this)
        CustomDialog.show(this,R.layout.item_down_list,object :CustomDialog.OnBindView{
            override fun onBind(dialog: CustomDialog, v: View) {
                val okBtn = v.findViewById<TextView>(R.id.bt_download)
                val rv = v.findViewById<RecyclerView>(R.id.downloadlist)
                val nodownlist = v.findViewById<TextView>(R.id.tv_downloadtips)
                // With no vd entry the tips text stays visible and no list is shown, so the OK
                // button has nothing new to download.
                if(t.info.vd.size>0){
                   nodownlist.visibility= View.GONE
                    // As with the play list, only the first vd entry's links are offered.
                    val links = t.info.vd[0].link as ArrayList<VinfoModel.InfoBean.VdBean.LinkBean>
                    downloadListAdapter = DownloadListAdapter(this@VideoInfoActivity,links)
                    val mgr = GridLayoutManager(this@VideoInfoActivity, 4)
                    rv.layoutManager = mgr
                    rv.adapter = downloadListAdapter
                    rv.addItemDecoration(
                        EvenItemDecoration(
                            30,
                            4,
                            false
                        )
                    )
                }
                okBtn.setOnClickListener {
                    // An empty selection keeps the dialog open and sends nothing.
                    if(dselectlist.size>0){

                        VideoDownloader(this@VideoInfoActivity, dselectlist, t.info.ifX.v_name).downloadAll()
                        // getDlist stored the given list object itself, not a copy, so clear()
                        // empties that same object.
                        dselectlist.clear()
                        dialog.doDismiss()
                        // After a download starts, a non-VIP user sees an interstitial whenever
                        // f() returns true, with no random gate, unlike onActivityResult.
                        if( !(VipUtitls.vip || AppUtils.isVipValid(this@VideoInfoActivity))){
                            if( AdManager.interstitialAd!!
                                    .f())  AdManager.interstitialAd!!
                                .h()
                        }
                    }
                }
            }
        }).setCancelable(true)
    }

    /**
     * Replaces dselectlist with the given list object.
     */
    override fun getDlist(dlist: ArrayList<ToDownList>) {
        dselectlist = dlist
    }

    /**
     * Fills the details view from a reply that already passed the code and pd check in getvInfo.
     * The whole body is in one try, so any exception skips the remaining steps silently, including
     * the button listeners at the end.
     */
    @SuppressLint("SetTextI18n")
    private fun showInfo(t:VinfoModel){
        try {
           findViewById<ProgressBar>(R.id.pb_loading).visibility= View.GONE
            findViewById<RelativeLayout>(R.id.rl_main_info).visibility= View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text=t.info.ifX.v_name
            findViewById<TextView>(R.id.tv_dietor).text= getString(R.string.daoyan)+t.info.ifX.v_director
            findViewById<TextView>(R.id.tv_actors).text= getString(R.string.zhuyan)+t.info.ifX.v_actor
            findViewById<TextView>(R.id.tv_douban).text= getString(R.string.pinfen)+t.info.ifX.v_douban
            //视频更新
            if(t.info.ifX.v_state==0){
                // v_state 0 shows the finished text; any other value is appended to the updating
                // text, for example 12 gives stateup followed by 12.
                findViewById<TextView>(R.id.tv_state).text=getString(R.string.stateend)
            }else{
                findViewById<TextView>(R.id.tv_state).text=getString(R.string.stateup)+t.info.ifX.v_state
            }
            // An empty v_reek shows the daily-update text; otherwise v_reek follows the upinfo
            // label.
            if(t.info.ifX.v_reek.isEmpty()){
                findViewById<TextView>(R.id.tv_gengxin).text=getString(R.string.upeveryday)
            }else{
                findViewById<TextView>(R.id.tv_gengxin).text=getString(R.string.upinfo)+t.info.ifX.v_reek
            }
            Glide.with(this).load(t.info.ifX.v_pic).transform(CenterCrop(),
                RoundedCorners(20))
                .into(findViewById<ImageView>(R.id.iv_pic))
            // Tapping the "more" span swaps in the full description and raises maxLines to 999 so
            // all of it fits.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    findViewById<TextView>(R.id.tv_des).maxLines = 999
                    findViewById<TextView>(R.id.tv_des).text = t.info.ifX.v_des
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }

            //设置textvie
            if(t.info.ifX.v_des.length>155){
                // Descriptions over 155 characters are cut to their first 150 plus the des_more
                // text; those of 151 to 155 are shown whole. A 200-character text shows characters
                // 0 to 149, then the link.
                val shortDes = t.info.ifX.v_des.substring(0,150)

                var showNext = ""
                if(t.info.ifX.v_des.length>155){
                    showNext = getString(R.string.des_more)
                }
                val ssb = SpannableStringBuilder(shortDes + showNext)


                // Both spans cover only the appended des_more text, from index 150 to the end, so
                // the visible description itself is not clickable.
                ssb.setSpan(
                    clickableSpan,
                    shortDes.length,
                    (shortDes+showNext).length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                ssb.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")),
                    shortDes.length,(shortDes+showNext).length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                findViewById<TextView>(R.id.tv_des).text = ssb
                // LinkMovementMethod lets the ClickableSpan receive taps.
                findViewById<TextView>(R.id.tv_des).movementMethod = LinkMovementMethod.getInstance()
            }else{
                findViewById<TextView>(R.id.tv_des).text = t.info.ifX.v_des
            }

            //显示选集
            showPlayList(t)
            // Called after showPlayList so the adapter exists by the time the history reply
            // arrives.
            qhistory(t.info.ifX.v_id)

            findViewById<LinearLayout>(R.id.ll_fav).setOnClickListener {
                toFav(t)
            }
            findViewById<LinearLayout>(R.id.ll_report).setOnClickListener {
                toReport(t)
            }
            // With no stored user code the user is sent to login. A VIP goes straight to the
            // store; a non-VIP is offered the reward ad when rewardedAd's e() returns true,
            // otherwise the store.
            findViewById<LinearLayout>(R.id.ll_vip).setOnClickListener {
                val ucid = PrefsStore.getStringPref("abcxyzucode", "", this)
                if(ucid==""){
                    startActivity(Intent(this, LoginActivity::class.java))
                    return@setOnClickListener
                }

                if(VipUtitls.vip || AppUtils.isVipValid(this)){
                    startActivity(Intent(this, BuyStoreActivity::class.java))
                }else{
                    if(VideoAdUtils.rewardedAd!!
                            .e()){
                        toShowAdorVip()
                    }else{
                        startActivity(Intent(this, BuyStoreActivity::class.java))
                    }
                }
            }
            findViewById<LinearLayout>(R.id.ll_xz).setOnClickListener {
                toDownload(t)
            }
        }catch ( se:Exception){}
    }

    private fun toReport(t: VinfoModel){
        DialogSettings.theme =  DialogSettings.THEME.DARK
        // The OK handler sends a report only for input that is not blank after trim, and dismisses
        // only when the reply code is 200, so blank input, other codes and errors get no dismiss
        // call here.
        InputDialog.show(this, getString(R.string.tips),getString(R.string.tips_callback),getString(R.string.bt_ok),getString(R.string.bt_cancle))
            .setOnOkButtonClickListener { dialog, v, inputStr ->

                if(inputStr.trim().length>0){
                    val api: MainApi = RetrofitClient.getRetrofit()
                        .create(MainApi::class.java)
                    api.reportError("2","1", t.info.ifX.v_id.toString(),inputStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Scode> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            @SuppressLint("SetTextI18n")
                            override fun onNext(t:Scode) {
                                if(t.code==200){
                                     dialog.doDismiss()
                                }
                            }
                            override fun onError(e:Throwable) {
                            }

                            override fun onComplete() {
                            }
                        })

                }
                true
            }.setCancelButton(CancelDismissListener)
    }

    /**
     * Needs a stored user code; without one it opens login instead of calling the server.
     */
    private fun toFav(t: VinfoModel){
        val ucode = PrefsStore.getStringPref("abcxyzucode", "",this)
        if(ucode==""){
            startActivity(Intent(this,LoginActivity::class.java))
        }else{
            val api: MainApi = RetrofitClient.getRetrofit()
                .create(MainApi::class.java)
            api.addFavorite("2","1", ucode,
                t.info.ifX.v_id.toString(),t.info.ifX.v_name,t.info.ifX.v_pic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Scode> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    @SuppressLint("SetTextI18n")
                    override fun onNext(t:Scode) {
                        // 200 and 201 get separate messages, fav_suc and faved; any other code
                        // shows fav_err. Network errors show nothing.
                        when(t.code ){
                            200->{
                                Toast.makeText(this@VideoInfoActivity,getString(R.string.fav_suc),Toast.LENGTH_SHORT).show()
                            }
                            201->{
                                Toast.makeText(this@VideoInfoActivity, getString(R.string.faved),Toast.LENGTH_SHORT).show()
                            }
                            else->{
                                Toast.makeText(this@VideoInfoActivity, getString(R.string.fav_err),Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    override fun onError(e:Throwable) {
                    }
                    override fun onComplete() {
                    }
                })
        }
    }
    /**
     * Offers three choices: watch the reward ad, cancel, or buy VIP in the store.
     */
    private fun toShowAdorVip(){
        MessageDialog.build(this).setTheme(DialogSettings.THEME.DARK)
            .setTitle(getString(R.string.tips))
            .setMessage(getString(R.string.tips_ad_reward))
            .setOkButton(getString(R.string.bt_ok)
            ) { dialog, v ->
                if (v.isClickable) {
                    // A new callback is built on each OK tap and kept in adCallback.
                    adCallback = object : RewardedAdCallback() {
                        // The no-argument a() creates and loads a new rewarded ad through
                        // VideoAdUtils.
                        override fun a() {
                            VideoAdUtils.creatRewardedAd(this@VideoInfoActivity.baseContext)
                            VideoAdUtils.loadAd()
                        }
                        override fun b() {
                        }
                        override fun a(adError: d.e.b.c.b.a) {
                        }
                        override fun a(reward: d.e.b.c.b.k0.b_2) { //用户奖励，这里写奖励用户的代码
                            // Stores now plus 3600000 × 10 ms, that is 36,000,000 ms or ten hours,
                            // under "abcxyztime"; the product stays well below Int's maximum of
                            // 2,147,483,647.
                            PrefsStore.putLongPref("abcxyztime", AppUtils.getCurrentTimeMillis()+3600000*10,this@VideoInfoActivity.baseContext);
                        }
                    }
                    VideoAdUtils.showVideoAd(this@VideoInfoActivity, adCallback!!)
                    dialog.doDismiss()
                }
                true
            }.setCancelButton(getString(R.string.bt_cancle), DismissButtonListener)
            .setOtherButton(getString(R.string.buyvip)
            ) { dialog, v ->
                startActivity(Intent(this, BuyStoreActivity::class.java))
                dialog.doDismiss()
                true
            }.show()
    }
}
