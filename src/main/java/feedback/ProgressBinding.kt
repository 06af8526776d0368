package feedback

/** What a notification shows: title, text and an optional large icon (a file, content or http(s) URI; "" for none). */
data class ProgressBinding(
    val title: String,
    val content: String,
    val largeIcon: String,
)
