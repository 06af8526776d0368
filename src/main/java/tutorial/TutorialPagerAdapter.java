/*
 * Pager adapter over a list of page numbers: createView makes a bare ImageView, and bindView sets
 * on it the image for the item at the position. Each item indexes PAGE_IMAGES, so its values must
 * lie between 0 and 5.
 */
package tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import pager.BasePagerAdapter;

/**
 * Pages of the tutorial pager: one full-size image per entry of the page list (page numbers 0 to 5).
 */
public final class TutorialPagerAdapter extends BasePagerAdapter<Integer> {
    /**
     * Index i holds the image of tutorial page i + 1.
     */
    private static final int[] PAGE_IMAGES = {
            R.drawable.ph_tutorial_page_1, R.drawable.ph_tutorial_page_2, R.drawable.ph_tutorial_page_3,
            R.drawable.ph_tutorial_page_4, R.drawable.ph_tutorial_page_5, R.drawable.ph_tutorial_page_6};

    public TutorialPagerAdapter(List<Integer> pages) {
        super(pages);
    }

    @Override
    public View createView(ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void bindView(View view, int position) {
        ((ImageView) view).setImageResource(PAGE_IMAGES[items.get(position)]);
    }
}
