package com.selrelin.abcxyzvideos.bean

/** A page of videos: /search/, /typelist/, /qhis/, /qfavs/. */
class TypeVideoListModel(var code: Int = 0, var info: InfoBean = InfoBean()) {
    class InfoBean(var ty: List<HomeModel.InfoBean.HjVideoBean> = ArrayList())
}
