package app.bootstrap

class TaskRunnable(private val action: () -> Unit?, private val type: Int) : Runnable {
    override fun run() {
        action()
    }
}
