package com.soltanor.app

class NoOpAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
