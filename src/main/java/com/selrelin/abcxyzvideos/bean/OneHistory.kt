package com.selrelin.abcxyzvideos.bean

import java.io.Serializable

/** /qohis/: the episode position last watched of one video. */
class OneHistory(var code: Int = 0, var info: InfoBean = InfoBean()) : Serializable {
    class InfoBean(var pos: String = "") : Serializable
}
