/*
 * No view is reused: instantiateItem creates a view with createView, fills it with bindView, adds
 * it to the container and returns the view itself as the page key. isViewFromObject then matches
 * by identity, and destroyItem removes that same view.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list: each page's view comes from createView and is filled by bindView.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    public final List<? extends T> items;

    public BasePagerAdapter(List<? extends T> items) {
        // Held by reference, not copied.
        this.items = items;
    }

    public abstract View createView(ViewGroup container);

    public abstract void bindView(View convertView, int position);

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(container);
        bindView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
