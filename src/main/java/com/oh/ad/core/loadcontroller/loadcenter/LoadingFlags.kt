/*
 * Marks placements with a load in flight so that LoadController skips them.
 */
package com.oh.ad.core.loadcontroller.loadcenter

object LoadingFlags {
    val loadingPlacements = HashMap<String, Boolean>()
}
