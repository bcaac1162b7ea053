/*
 * Exposes one shared reward-type ad source, built on AdSourceBase with AdType.REWARD.
 */
package com.oh.ad.core.rewardad

import com.oh.ad.core.base.AdType
import com.oh.ad.core.loadcontroller.AdSourceBase

class RewardLoadController : AdSourceBase<Any, Any>(AdType.REWARD) {

	companion object {
		val instance = RewardLoadController()
	}

}
