/*
 * Mirrors the /vidif/ answer as nested classes whose field names match the JSON keys, except the
 * info key "if", a Kotlin keyword, which Gson's SerializedName maps onto ifX. The play and
 * download lists share one shape, a list of name and URL links, but use separate classes.
 */
package com.selrelin.abcxyzvideos.bean

import com.google.gson.annotations.SerializedName

/** /vidif/: one video with its play list (pd) and download list (vd). */
class VinfoModel(var code: Int = 0, var info: InfoBean = InfoBean()) {
    class InfoBean(
        @SerializedName("if") var ifX: IfBean = IfBean(),
        var pd: List<PdBean> = ArrayList(),
        var vd: List<VdBean> = ArrayList()
    ) {
        class IfBean(
            var v_id: Int = 0, var v_name: String = "", var v_pic: String = "",
            var v_director: String = "", var v_actor: String = "", var v_douban: String = "",
            var v_state: Int = 0, var v_reek: String = "", var v_des: String = ""
        )

        class PdBean(var link: List<LinkBeanX> = ArrayList()) {
            class LinkBeanX(var name: String = "", var url: String = "")
        }

        class VdBean(var link: List<LinkBean> = ArrayList()) {
            class LinkBean(var name: String = "", var url: String = "")
        }
    }
}
