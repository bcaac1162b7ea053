package com.soltanor.app.common

import android.app.Application
import androidx.cardview.widget.a_2
import androidx.constraintlayout.core.widgets.b
import app.bootstrap.InitTask
import app.bootstrap.StringDecoder
import com.oh.master.MasterLauncher
import com.soltanor.app.splash.EnterActivity

class ConsentCallback(val application: Application) : (Boolean) -> Unit {
    override fun invoke(isNature: Boolean) {
        if (!isNature) {
            val registry = MasterLauncher.Registry()
            val name = EnterActivity::class.java.name
            StringDecoder.decode("")
            registry.classNames.add(name)
            StringDecoder.decode("")
            StringDecoder.decode("")
            b.e(MasterLauncher.application, StringDecoder.decode(""))
            MasterLauncher.registry = registry
            a_2.e_3.a(InitTask(application))
        }
    }
}
