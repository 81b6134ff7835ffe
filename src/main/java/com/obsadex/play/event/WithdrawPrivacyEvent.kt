/*
 * Event posted when privacy consent is withdrawn; delay defaults to 3000.
 */
package com.obsadex.play.event

data class WithdrawPrivacyEvent(val delay:Long=3000)
