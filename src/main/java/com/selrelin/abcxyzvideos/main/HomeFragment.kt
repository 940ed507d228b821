/*
 * Shows the home list: it loads data from the network when the view is created, and again on each
 * pull-to-refresh or tap on the retry label. gethomeinfo turns on the refresh spinner and hides
 * the retry label, runs the request on an IO thread, and delivers the result on the main thread. A
 * response with code 200 and a non-empty hhj list goes to showInfos, which hides the loading
 * layout and installs a new HomeAdapter. On error, the spinner stops, the retry label appears, and
 * its click is wired back to gethomeinfo, so every path re-enters the same loader.
 */
package com.selrelin.abcxyzvideos.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.MainApi
import app.network.RetrofitClient
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.commonadapter.HomeAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pull runs the whole load again, and when the new data qualifies it replaces the
        // adapter.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swreash).setOnRefreshListener {
            requireView().findViewById<TextView>(R.id.tv_retrying).visibility = View.VISIBLE
            gethomeinfo()
        }


        gethomeinfo()
    }


    private fun gethomeinfo() {


        requireView().findViewById<SwipeRefreshLayout>(R.id.swreash).isRefreshing = true
        requireView().findViewById<TextView>(R.id.tv_retrying).visibility = View.GONE


        // A new MainApi service is created on every call, and both string arguments go to
        // getHomeInfo unchanged.
        val api = RetrofitClient.getRetrofit().create(MainApi::class.java)
        api.getHomeInfo("2", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //主线程
            .subscribe(object : Observer<HomeModel> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HomeModel) {

                    // Both checks must pass before anything is shown; a non-200 code or an empty
                    // hhj list leaves the current list and loading layout as they are, and the
                    // spinner stops only if the stream then completes.
                    if (t.code == 200) {
                        if (t.info.hhj.size>0){
                            showInfos(t)
                        }

                    }


                }

                override fun onError(e: Throwable) {
                    // requireView throws once the view is destroyed, so this catch lets an error
                    // that arrives late pass without a crash.
                    try {

                        requireView().findViewById<SwipeRefreshLayout>(R.id.swreash).isRefreshing = false
                        requireView().findViewById<TextView>(R.id.tv_retrying).visibility = View.VISIBLE
                        setRetry(requireView().findViewById(R.id.tv_retrying))
                    } catch (e: Exception) {

                    }

                }

                override fun onComplete() {
                    // The nullable view is used so that a completion arriving after the view is
                    // gone does nothing instead of throwing.
                    view?.findViewById<SwipeRefreshLayout>(R.id.swreash)?.isRefreshing = false


                }
            })

    }

    private fun showInfos(t: HomeModel) {
        // This is guarded because the response may arrive after the view or activity is gone, when
        // requireView or the MainActivity cast would throw.
        try {
            requireView().findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
            val lm = LinearLayoutManager(context)
            lm.initialPrefetchItemCount = 10
            requireView().findViewById<RecyclerView>(R.id.rlist).layoutManager = lm
            // The adapter takes the hosting activity, which must be a MainActivity, together with
            // the whole response model.
            requireView().findViewById<RecyclerView>(R.id.rlist).adapter = HomeAdapter(activity as MainActivity, t)

            requireView().findViewById<RecyclerView>(R.id.rlist).setItemViewCacheSize(20)

            requireView().findViewById<RecyclerView>(R.id.rlist).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rlist).setItemViewCacheSize(20)
        } catch (e: Exception) {

        }


    }

    /**
     * The label must be non-null; every error sets the listener again and replaces the previous
     * one.
     */
    private fun setRetry(tvRetrying: TextView?) {
        tvRetrying!!.setOnClickListener {
            gethomeinfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
