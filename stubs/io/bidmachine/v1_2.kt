// Stand-in for the ad SDK's log-level listener (io.bidmachine.v1_2).
package io.bidmachine

class v1_2(private val kind: Int) : (Int) -> Unit {
    override fun invoke(level: Int) {}
}
