package membership.ui;

/**
 * One row of the product list: a product bundle, a loading row or a failed-load row.
 */
public abstract class ListItem { }
