/*
 * Wraps the number in square brackets for log text: describe(3) gives [3].
 */
package app.notification;

/**
 * Names a player notification for the log: 1 first item, 2 last item, 3 end of the list.
 */
public final class BracketWrapper {
    public static String describe(int index) {
        return "[" + index + "]";
    }
}
