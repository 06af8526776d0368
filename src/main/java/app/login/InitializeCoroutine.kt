package app.login

suspend fun initializeCoroutine() {
    // This runs on the caller's dispatcher, with no context switch.
    PinkfongID.initializeSession()
}
