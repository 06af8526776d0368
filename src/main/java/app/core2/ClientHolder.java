/*
 * Wraps one mb.a_2 that is built from the given owner and config.
 */
package app.core2;

import mb.b_2;

public final class ClientHolder {
    public mb.a_2 delegate;

    public ClientHolder(sb.a_2 owner, b_2.a_2 config) {
        delegate = new mb.a_2(owner, config);
    }
}
