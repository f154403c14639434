package app.chat

/** What a screen calls where, as its name says, nothing is to be done. */
object NoOp {
    fun doNothing() {}
}
