package extensions

/** True for a string with at least one character. */
fun String?.hasValue(): Boolean = !this.isNullOrEmpty()
