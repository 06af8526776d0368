package base;

/** A row of a list bound by a BindableViewHolder. */
public interface ListItem {
}
