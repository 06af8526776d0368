/*
 * Holds one type code, which its only constructor always sets to 1.
 */
package app.model.content;

public final class LayoutTypeSpec {
    public final int type;

    public LayoutTypeSpec() {
        type = 1;
    }

}
