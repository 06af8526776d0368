/*
 * Marks a placeholder row; the adapter gives it view type 0.
 */
package membership.ui;

public final class LoadingItem extends ListItem { }
