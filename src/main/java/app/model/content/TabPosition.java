/*
 * Pairs a tab name with an index. The one-argument constructor uses an empty tab name.
 */
package app.model.content;

public final class TabPosition {
    public final String tab;
    public final int index;

    public TabPosition(String tab, int index) {
        this.tab = tab;
        this.index = index;
    }

    public TabPosition(int index) {
        this("", index);
    }

}
