/*
 * Each TabBean is itself a tab entry, so the five lists of the /type/ answer can go straight to
 * the tab bars, titled by name and with icon id 0 for both states.
 */
package com.selrelin.abcxyzvideos.bean

import com.flyco.tablayout.listener.CustomTabEntity

/** /type/: the five filter tab bars of the browse tab. */
class TypelistModel(
    var typelist: List<TabBean> = ArrayList(),
    var juqinglist: List<TabBean> = ArrayList(),
    var yearlist: List<TabBean> = ArrayList(),
    var timelist: List<TabBean> = ArrayList(),
    var statelist: List<TabBean> = ArrayList()
) {
    class TabBean(var id: Int = 0, var name: String = "") : CustomTabEntity {
        override fun getTabTitle(): String = name
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }
}
