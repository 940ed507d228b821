/*
 * Shows a login and sign-up screen guarded by an image captcha, and sends the entered email and
 * password to UserApi for either login or register. Both buttons run the same checks in order:
 * first checkcode against the CaptchaGenerator singleton, then non-empty fields with an "@" in the
 * username, and only then the network call. The request runs on the io scheduler, and its result
 * is handled on the main thread. A non-empty ucode counts as success: ucode and email are written
 * to PrefsStore and the activity closes. Every other outcome only shows a Toast and leaves the
 * screen open.
 */
package com.selrelin.abcxyzvideos.login

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import coil.load
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.TUModel
import app.ads.CaptchaGenerator
import app.ads.Md5Utils
import app.ads.PrefsStore
import app.network.RetrofitClient
import app.network.UserApi
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginActivity : AppCompatActivity() {

    /**
     * Compares the typed text to CaptchaGenerator's current code by exact, case-sensitive string
     * equality. On a mismatch it shows jycode_err itself, so callers only need to stop.
     */
    private fun checkcode(): Boolean{
        val codetxt=findViewById<EditText>(R.id.et_code).text.toString()

        if (codetxt==CaptchaGenerator.getInstance().code){
            return true
        }else{
            Toast.makeText(this,getString(R.string.jycode_err),Toast.LENGTH_LONG).show()
            return false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<RelativeLayout>(R.id.rl_exit).setOnClickListener { finish() }


        // A tap calls createImage again and reloads the view, while checkcode reads code from this
        // same CaptchaGenerator instance.
        val codeImg = findViewById<ImageView>(R.id.iv_code)
        codeImg.load(CaptchaGenerator.getInstance().createImage())
        codeImg.setOnClickListener{
            codeImg.load(CaptchaGenerator.getInstance().createImage())


        }


        findViewById<Button>(R.id.login).setOnClickListener {
            var passcode=false
            // A wrong code shows only its own message, not the email message after it.
            if (!checkcode()) return@setOnClickListener
                if (findViewById<EditText>(R.id.username).text.toString().length>0 && findViewById<EditText>(R.id.password).text.toString().length>0){
                    if (findViewById<EditText>(R.id.username).text.toString().contains("@")){
                        passcode=true
                    }
                }

            if (passcode){
                RetrofitClient.getRetrofit().create(UserApi:: class.java).login("2", "1", findViewById<EditText>(R.id.username).text.toString().toLowerCase(), Md5Utils.md5(findViewById<EditText>(R.id.password).text.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<TUModel> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: TUModel) {
                            // Success is judged only by a non-empty ucode, not by code. Both ucode
                            // and email are stored under fixed PrefsStore keys before finish
                            // closes the screen.
                            if (!t.ucode.isNullOrEmpty()) {
                                Toast.makeText(this@LoginActivity,getString(R.string.login_suc),Toast.LENGTH_LONG).show()
                                PrefsStore.putStringPref("abcxyzucode",t.ucode,this@LoginActivity)
                                PrefsStore.putStringPref("abcxyzemail",t.email,this@LoginActivity)
                                finish()
                            } else {
                                // Only 400 gets tips_login_erra, and any other code falls to
                                // tips_login_errb.
                                if (t.code == 400) {
                                    Toast.makeText(this@LoginActivity,getString(R.string.tips_login_erra),Toast.LENGTH_LONG).show()
                                }else{
                                    Toast.makeText(this@LoginActivity,getString(R.string.tips_login_errb),Toast.LENGTH_LONG).show()
                                }
                            }

                        }

                        // Any failure in the request chain arrives here instead of onNext and
                        // shows tips_login_errc; nothing is stored.
                        override fun onError(e: Throwable) {
                            Toast.makeText(this@LoginActivity,getString(R.string.tips_login_errc),Toast.LENGTH_LONG).show()
                        }

                        override fun onComplete() {
                        }
                    })
            }else{
                Toast.makeText(this@LoginActivity,getString(R.string.tips_email_err),Toast.LENGTH_LONG).show()
            }


        }

        // Runs the same captcha and field checks as login, then calls register with the same four
        // arguments. Only the messages and the specially handled failure code differ.
        findViewById<Button>(R.id.signup).setOnClickListener {
            var passcode=false

            // A wrong code shows only its own message, not the email message after it.
            if (!checkcode()) return@setOnClickListener
                if (findViewById<EditText>(R.id.username).text.toString().length>0 && findViewById<EditText>(R.id.password).text.toString().length>0){
                    if (findViewById<EditText>(R.id.username).text.toString().contains("@")){
                        passcode=true
                    }
                }


            if (passcode) {
                RetrofitClient.getRetrofit().create(UserApi::class.java).register(
                        "2",
                        "1",
                        findViewById<EditText>(R.id.username).text.toString().toLowerCase(),
                        Md5Utils.md5(findViewById<EditText>(R.id.password).text.toString())
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<TUModel> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: TUModel) {

                            // A successful register is handled like a login: the returned ucode
                            // and email are stored under the same keys login uses, then the screen
                            // closes.
                            if (!t.ucode.isNullOrEmpty()) {
                                Toast.makeText(this@LoginActivity,getString(R.string.signup_suc),Toast.LENGTH_LONG).show()
                                PrefsStore.putStringPref("abcxyzucode",t.ucode,this@LoginActivity)
                                PrefsStore.putStringPref("abcxyzemail",t.email,this@LoginActivity)
                                finish()
                            } else {
                                // Register singles out 401 for signup_erra where login singles out
                                // 400; every other code shows signup_errb.
                                if (t.code == 401) {
                                    Toast.makeText(this@LoginActivity,getString(R.string.signup_erra),Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(this@LoginActivity,getString(R.string.signup_errb),Toast.LENGTH_LONG).show()
                                }
                            }
                        }

                        // Failures of the request chain show signup_errc and store nothing.
                        override fun onError(e: Throwable) {
                            Toast.makeText(this@LoginActivity,getString(R.string.signup_errc),Toast.LENGTH_LONG).show()

                        }

                        override fun onComplete() {
                        }
                    })
            }else{
                Toast.makeText(this@LoginActivity,getString(R.string.tips_email_err),Toast.LENGTH_LONG).show()
            }

        }

    }
}
