package com.selrelin.abcxyzvideos.bean

import java.io.Serializable

/** A plain answer code. */
class Scode(var code: Int = 0)

/** /cuser/ and /login/. */
class TUModel(var code: Int = 0, var ucode: String = "", var email: String = "")

/** /news/. */
class NewsModel(var code: Int = 0, var info: List<NewsBean> = ArrayList()) {
    class NewsBean(var id: Int = 0, var title: String = "", var content: String = "")
}

/** /gduc/ and /ydzl/. */
class LinkModel(var code: Int = 0, var link: String = "")

/** /vizl/. */
class VizlModel(var code: Int = 0, var url: String = "")

/** One episode picked for download. */
class ToDownList(var filename: String = "", var url: String = "") : Serializable

class TvFileModel {
    /** A saved video file. */
    class TvFileInfo(var fileName: String = "", var filePath: String = "") : Serializable
}

/** The local player's list and the position to start at. */
class XplayListModel(var pos: Int = 0, var tvFileInfos: ArrayList<TvFileModel.TvFileInfo> = ArrayList()) : Serializable
