package com.selrelin.abcxyzvideos.bean

import java.io.Serializable

/** /homeinfo/: the home sections, each with its videos. */
class HomeModel(var code: Int = 0, var info: InfoBean = InfoBean()) {
    class InfoBean(var hhj: List<HjBean> = ArrayList()) {
        class HjBean(var name: String = "", var list: List<HjVideoBean> = ArrayList())

        /** The video item every list shows. */
        class HjVideoBean(var v_id: Int = 0, var v_name: String = "", var v_pic: String = "") : Serializable
    }
}
