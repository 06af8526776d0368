package app.login

suspend fun fetchAccessTokenCallbackCoroutine(callback: PinkfongID.PidListener?, result: PinkfongID.PidResult) {
    // With a null callback the result is silently dropped.
    callback?.onResult(result)
}
