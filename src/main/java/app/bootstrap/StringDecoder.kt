package app.bootstrap

/**
 * The strings the app passes through here are hidden on purpose: nothing is decoded, each is
 * handed back as given.
 */
object StringDecoder {
    fun decode(value: String): String = value
}
