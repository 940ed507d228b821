/*
 * A user page that shows the signed-in account and a notice on/off state, and sends taps on its
 * rows to dialogs, other screens or external pages. Account state is kept in two preferences,
 * abcxyzemail and abcxyzucode. The user counts as signed in only when both are non-empty, and the
 * fields mEmail and mUcode mirror them for the click handlers. onViewCreated reads the
 * preferences, sets the labels and attaches every listener. onResume reads the account again, so a
 * sign-in finished in another screen shows when the user returns. The notice flag is a string
 * preference, noticekey, switched between open and close.
 */
package com.selrelin.abcxyzvideos.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.common.util.CacheUtils
import app.ads.PrefsStore
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.selrelin.abcxyzvideos.movie.DownloadMangerActivity
import com.selrelin.abcxyzvideos.search.HistroyActivity
import com.selrelin.abcxyzvideos.search.SearchActivity

class UserFragment : Fragment() {


    /**
     * Mirrors the noticekey preference; only "open" counts as on, and any other value is shown and
     * toggled as closed.
     */
    var statenotice: String = ""
    var mEmail: String = ""
    /**
     * Cleared on sign-out; every signed-in check needs this field to be non-empty, so clearing it
     * alone sends the account and history taps to login.
     */
    var mUcode: String = ""
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user, container, false)

    }

    override fun onResume() {
        super.onResume()
        // The refresh is skipped when the label already holds text containing @, so only the
        // signed-out text gets replaced, for example after returning from login.
        if (!requireView().findViewById<TextView>(R.id.tv_account).text.contains("@")) {
            // Both fields are reloaded here so the click handlers also see an account created
            // while this screen was hidden.
            mEmail = PrefsStore.getStringPref("abcxyzemail", "", activity)
            mUcode = PrefsStore.getStringPref("abcxyzucode", "", activity)
            if (mUcode.length > 0 && mEmail.length > 0) {
                requireView().findViewById<TextView>(R.id.tv_account).text = mEmail
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to open when the preference has never been written.
        statenotice = PrefsStore.getStringPref("noticekey", "open", activity)
        mEmail = PrefsStore.getStringPref("abcxyzemail", "", activity)
        mUcode = PrefsStore.getStringPref("abcxyzucode", "", activity)
        if (mUcode.length > 0 && mEmail.length > 0) {
            requireView().findViewById<TextView>(R.id.tv_account).text = mEmail
        } else {
            requireView().findViewById<TextView>(R.id.tv_account).text =
                    getString(R.string.s_state)
        }

        if (statenotice == "open") {
            requireView().findViewById<TextView>(R.id.tv_noticestate).text =
                    getString(R.string.s_notice_open)
        } else {
            requireView().findViewById<TextView>(R.id.tv_noticestate).text =
                    getString(R.string.s_notice_close)
        }


        // When signed in, a dialog offers sign-out (OK), cancel, or the buy screen; when signed
        // out, the tap goes straight to LoginActivity.
        requireView().findViewById<LinearLayout>(R.id.ll_account).setOnClickListener {
            if (mEmail.length > 0 && mUcode.length > 0) {
                MessageDialog.build(activity as AppCompatActivity)
                        .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                        .setTheme(DialogSettings.THEME.DARK)
                        .setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.exit_account))
                        .setOkButton(getString(R.string.bt_ok), object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog, v: View): Boolean {


                                // Emptying both preferences makes onResume and the next
                                // onViewCreated treat the user as signed out.
                                PrefsStore.putStringPref("abcxyzemail", "", activity)
                                PrefsStore.putStringPref("abcxyzucode", "", activity)
                                requireView().findViewById<TextView>(R.id.tv_account).text =
                                        getString(R.string.s_state)
                                mUcode = ""
                                baseDialog.doDismiss()
                                return true
                            }
                        })
                        .setCancelButton(getString(R.string.bt_cancle), CancelButtonListener)
                        .setOtherButton(getString(R.string.buyvip), object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog, v: View): Boolean {

                                // Opens BuyStoreActivity and leaves the account signed in; the
                                // dialog closes afterwards.
                                startActivity(Intent(activity, BuyStoreActivity::class.java))

                                baseDialog.doDismiss()
                                return true
                            }
                        })
                        .show()


            } else {
                startActivity(Intent(activity, LoginActivity::class.java))

            }

        }
        // Label, preference and field are flipped together so they stay in step, because the next
        // tap reads statenotice, not the preference.
        requireView().findViewById<LinearLayout>(R.id.ll_notice_switch).setOnClickListener {
            if (statenotice == "open") {
                requireView().findViewById<TextView>(R.id.tv_noticestate).text =
                        getString(R.string.s_notice_close)
                PrefsStore.putStringPref("noticekey", "close", activity)
                statenotice = "close"
            } else {
                requireView().findViewById<TextView>(R.id.tv_noticestate).text =
                        getString(R.string.s_notice_open)
                PrefsStore.putStringPref("noticekey", "open", activity)
                statenotice = "open"
            }

        }
        requireView().findViewById<LinearLayout>(R.id.ll_cleancache).setOnClickListener {

            MessageDialog.build(activity as AppCompatActivity)
                    .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                    .setTheme(DialogSettings.THEME.DARK)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_cache))
                    .setOkButton(getString(R.string.bt_ok), object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View): Boolean {


                            // Clears the cache through CacheUtils with the activity as context,
                            // then closes the dialog without showing any result.
                            CacheUtils.clearCache(activity)
                            baseDialog.doDismiss()
                            return true
                        }
                    })
                    .setCancelButton(getString(R.string.bt_cancle), CacheCancelButtonListener)
                    .show()

        }

        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("keywordIID", "")
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_history).setOnClickListener {
            // History needs an account, but only mUcode is checked here, and sign-out clears that
            // field.
            if (mUcode.length == 0) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                startActivity(Intent(activity, HistroyActivity::class.java))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_file_down).setOnClickListener {
            startActivity(Intent(activity, DownloadMangerActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_telsend).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://t.me/joinchat/example-invite")
            // The try prevents a crash when no app can handle the view intent, which startActivity
            // reports by throwing ActivityNotFoundException.
            try {
                startActivity(intent)
            } catch (e: Exception) {
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_about).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://privacy.example/privacy-statement.html")
            // The same guard applies when no app can open this page.
            try {
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
