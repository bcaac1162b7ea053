/*
 * Click listener that ignores every click, used to replace a view's previous listener.
 */
package com.soltanor.app.main

import android.view.View

class NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View) {

    }

}
