/*
 * Maps a logout outcome to an int code.
 */
package kr.co.sysavan.pinkfongid.membership.data

/** How a logout attempt ended; its code is what a logout-result callback receives. */
enum class LogoutResult {
    Success, Cancel, Failure;

    /**
     * Codes follow declaration order: Success 0, Cancel 1, Failure 2.
     */
    val code: Int get() = ordinal
}
