/*
 * Holds one process-wide VIP flag, false until code sets it.
 */
package app.ads

class VipUtitls {
    companion object {
        var vip = false
    }
}
