/*
 * Shows product cards, loading placeholders and failure tiles in a RecyclerView from one ListItem
 * list. The list starts as three LoadingItems, and setItems replaces it. getItemViewType maps each
 * item class to a view type of 0, 1 or 2. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills product and failure rows; loading rows need no binding. Taps on a card's
 * touch area go through ClickHandler kind 0 to the onItemClick function given to the constructor.
 */
package membership.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kr.co.sysavan.pinkfongid.membership.data.ImageUrl;
import kr.co.sysavan.pinkfongid.membership.ui.view.BadgeImageView;
import kr.co.sysavan.pinkfongid.membership.ui.view.OriginalPriceArea;
import kr.co.sysavan.pinkfongid.membership.ui.view.ProductImageView;
import kr.co.sysavan.pinkfongid.membership.ui.view.SalePriceTextView;
import kr.co.sysavan.pinkfongid.membership.ui.view.StampView;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import membership.shape.CornerSize;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every change to this list must be followed by notifyDataSetChanged, as both writers here do.
     */
    public final ArrayList<ListItem> items;
    public final Function1<ProductBundle<?>, Unit> onItemClick;

    public ProductListAdapter(Function1<? super ProductBundle<?>, Unit> onItemClick) {
        super();
        // The unchecked cast only narrows the wildcard so the holder can store the function.
        this.onItemClick = (Function1<ProductBundle<?>, Unit>) (Function1) onItemClick;
        items = new ArrayList<>();
        items.clear();
        // Three loading placeholders are shown until setItems is first called.
        items.addAll(CollectionsKt.listOf(new LoadingItem[] { new LoadingItem(), new LoadingItem(), new LoadingItem() }));
        notifyDataSetChanged();
    }

    /**
     * null means still loading and gives three LoadingItems, an empty list means nothing loaded
     * and gives three FailedLoadItems, and anything else is copied, so a 5-item source gives 5
     * rows.
     */
    public final void setItems(List<? extends ListItem> source) {
        // items clear
        items.clear();
        // insert new items
        List<? extends ListItem> items =
                source == null ?
                    CollectionsKt.listOf(new LoadingItem[] { new LoadingItem(), new LoadingItem(), new LoadingItem() }) :
                        (source.isEmpty() ?
                            CollectionsKt.listOf(new FailedLoadItem[] { new FailedLoadItem(0), new FailedLoadItem(0), new FailedLoadItem(0) }) :
                            CollectionsKt.toMutableList(source));
        // The local variable shadows the field, so this.items is required to reach the adapter's
        // list.
        this.items.addAll(items);
        // notify refresh
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below relies on this position having been created under the view type
        // getItemViewType gave it.
        ListItem item = items.get(position);
        if (item instanceof ProductBundle) {
            ProductViewHolder hd = (ProductViewHolder)holder;
            ProductBundle<?> item2 = (ProductBundle<?>)item;

            ProductImageView view2 = hd.mainImage;
            ImageUrl imageUrl = item2.getProduct().getImageUrl();
            // Null when the product has no ImageUrl; that null is passed straight to Glide.
            String mainUrlPortrait = imageUrl != null ? imageUrl.getPortrait() : null;
            float topLeft = view2.getResources().getDimension(R.dimen.product_item_radius);
            float topRight = view2.getResources().getDimension(R.dimen.product_item_radius);
            // The main image gets the item radius for both values, while the badge below gets the
            // radius and 0.
            CornerSize corner = new CornerSize(topLeft, topRight);
            view2.setCorner(corner);
            RequestBuilder<Drawable> requestBuilder = Glide.with(view2)
                    .load(mainUrlPortrait)
                    .error(R.drawable.product_img_load_fail_img);
            requestBuilder.into(view2);

            hd.stamp.setProduct(item2);

            BadgeImageView badgeView = hd.badge;
            badgeView.setProduct(item2);
            float topLeft2 = badgeView.getResources().getDimension(R.dimen.product_item_radius);
            CornerSize corner2 = new CornerSize(topLeft2, 0f);
            badgeView.setCorner(corner2);

            hd.title.setText(item2.getProduct().getTitle());

            hd.originalPrice.setProduct(item2);
            hd.salePrice.setProduct(item2);

            // A new listener is attached on every bind so that a recycled holder always sends its
            // current bundle.
            hd.touchArea.setOnClickListener(new ClickHandler(0, hd, item2));
        } else if (item instanceof FailedLoadItem) {
            FailedViewHolder hd = (FailedViewHolder)holder;
            FailedLoadItem item3 = (FailedLoadItem)item;
            // The failure tile is rounded the same way as the product image.
            float topLeft3 = hd.itemView.getResources().getDimension(R.dimen.product_item_radius);
            float topRight2 = hd.itemView.getResources().getDimension(R.dimen.product_item_radius);
            CornerSize corner3 = new CornerSize(topLeft3, topRight2);

            ProductImageView imageView = hd.image;
            int drawableRes = item3.drawableRes;
            imageView.setCorner(corner3);
            // drawableRes is always product_fail_img, because FailedLoadItem ignores its argument.
            imageView.setImageResource(drawableRes);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem item = items.get(position);
        // The numbers must match the branches in onCreateViewHolder.
        int r = 0;
        if (item instanceof ProductBundle) {
            r = 1;
        } else if (item instanceof LoadingItem) {
            r = 0;
        } else if (item instanceof FailedLoadItem) {
            r = 2;
        } else {
            // Any other ListItem subclass fails here rather than being shown.
            throw new NoWhenBranchMatchedException();
        }
        return r;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder hd = null;

        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.content_product_loading_view, parent, false);
            hd = new LoadingViewHolder(view);
        } else if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.content_product_view, parent, false);
            // The holder stores onItemClick so that ClickHandler kind 0 can call it.
            hd = new ProductViewHolder(view, onItemClick);
        } else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view3 = inflater.inflate(R.layout.content_product_failed_load_view, parent, false);
            hd = new FailedViewHolder(view3);
        } else {
            // Only view types 0, 1 and 2 are produced, so any other value fails.
            throw new IllegalArgumentException();
        }

        return hd;
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) { super(view); }
    }

    public static final class FailedViewHolder extends RecyclerView.ViewHolder {
        public final ProductImageView image;
        public FailedViewHolder(View view) {
            super(view);
            // R.id.img must exist in content_product_failed_load_view.
            image = view.findViewById(R.id.img);
        }
    }

    /**
     * Looks up its child views once per inflation; every id must exist in content_product_view.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductImageView mainImage;
        public final View touchArea;
        public final StampView stamp;
        public final BadgeImageView badge;
        public final TextView title;
        public final OriginalPriceArea originalPrice;
        public final SalePriceTextView salePrice;
        public final Function1<ProductBundle<?>, Unit> onClick;
        public ProductViewHolder(View view, Function1<? super ProductBundle<?>, Unit> onClick) {
            super(view);
            this.onClick = (Function1<ProductBundle<?>, Unit>) (Function1) onClick;

            ProductImageView view2 = view.findViewById(R.id.main_img);
            this.mainImage = view2;
            View view3 = view.findViewById(R.id.purchase_able_touch_area);
            this.touchArea = view3;
            StampView view4 = view.findViewById(R.id.stamp);
            this.stamp = view4;
            BadgeImageView view5 = view.findViewById(R.id.badge_img);
            this.badge = view5;
            TextView view6 = view.findViewById(R.id.title);
            this.title = view6;
            OriginalPriceArea view7 = view.findViewById(R.id.original_price_area);
            this.originalPrice = view7;
            SalePriceTextView view8 = view.findViewById(R.id.sale_price_text);
            this.salePrice = view8;
        }
    }
}
