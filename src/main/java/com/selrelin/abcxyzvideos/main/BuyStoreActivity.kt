/*
 * Lists subscription products from BillingManager and reflects the current subscription both in a
 * label and in the global VipUtitls.vip flag. BillingManager's listener drives the screen: a
 * successful connection triggers the subscription check, and loaded SkuDetails fill the
 * RecyclerView. The check runs again on each resume and on each tap of the refresh text.
 */
package com.selrelin.abcxyzvideos.main

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.selrelin.abcxyzvideos.R
import app.ads.BillingManager
import app.ads.VipUtitls
import unnamed.BuyItemAdapter

class BuyStoreActivity : AppCompatActivity() {

    private var skuOk: String = ""
    private lateinit var googlepayutil: BillingManager//google支付

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_store)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        googlepayutil = BillingManager(this, object : BillingManager.PurchaseListener {
            override fun onConnectionChanged(status: Boolean?) {//状态变化
                if (status!!) {//连接成功
                    toCheckSubState(googlepayutil)
                }
            }

            override fun onError(error: String?) {
            }

            override fun onPurchased(orderId: String?) {//有未处理花费
                upToken(orderId)
            }

            override fun onPurchasesLoaded(details: List<SkuDetails>) {//获取到产品信息
                setDatas(details)
            }

        }, "0", 0)
        googlepayutil.connect(false)
        findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            toCheckSubState(googlepayutil)
        }
    }


    /**
     * onCreate always assigns the lateinit googlepayutil before the first onResume, so reading it
     * here cannot hit an uninitialized property.
     */
    override fun onResume() {
        toCheckSubState(googlepayutil)
        super.onResume()
    }

    private fun toCheckSubState(googlepayutil: BillingManager) {//查看订阅情况
        // Any non-empty sku sets vip to true, but only the three listed ids change the label. An
        // unknown id such as "abcvideo06" leaves the old text, and an empty result clears vip
        // without resetting the label.
        skuOk = googlepayutil.getSubscribedSku()
        if (skuOk != "") {
            var tvstate = findViewById<TextView>(R.id.tv_state)
            when (skuOk) {
                "abcvideo01" -> tvstate.setText(getString(R.string.sub_a))
                "abcvideo03" -> tvstate.setText(getString(R.string.sub_b))
                "abcvideo12" -> tvstate.setText(getString(R.string.sub_c))
            }
            VipUtitls.vip = true
        } else {
            VipUtitls.vip = false
        }
    }

    private fun upToken(purchaseToken: String?) {//不做处理

    }

    /**
     * Runs on each onPurchasesLoaded and builds a new adapter and layout manager every time rather
     * than updating the existing list.
     */
    private fun setDatas(data: List<SkuDetails>) {//设置消费界面数据
        val rcAdapter = BuyItemAdapter(this, data)
        findViewById<RecyclerView>(R.id.rc_commodity).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rc_commodity).setAdapter(rcAdapter)
    }


    /**
     * Unlike the other helpers, this is public, so code outside this class that holds the activity
     * can start a purchase of the chosen SkuDetails.
     */
    fun toPay(detail: SkuDetails){//付费
        googlepayutil.purchase(detail)
    }

}
