/*
 * Destroys the previous ad, if any, after a new one is shown.
 */
package com.oh.ad.core.expressad

import com.oh.ad.core.base.BaseAdAdapter

class ExpressAdShowAction(private val ad: BaseAdAdapter?) : () -> Unit {
    override fun invoke() {
        this.ad?.destroy()
    }
}
