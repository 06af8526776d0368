/*
 * Holds one type code, which its only constructor always sets to 1.
 */
package app.model.content;

public final class ViewTypeSpec {
    public final int type;

    public ViewTypeSpec() {
        type = 1;
    }

}
