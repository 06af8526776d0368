/*
 * An unchecked exception whose reason is kept in its own field; getMessage stays null.
 */
package app.core;

public final class ErrorCodeException extends RuntimeException
{
    public final String reason;

    public ErrorCodeException(String reason)
    {
        this.reason = reason;
    }
}
