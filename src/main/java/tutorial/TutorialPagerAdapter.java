package tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Pages of the tutorial pager: one full-size image per entry of the page list (page numbers 0 to 5).
 */
public final class TutorialPagerAdapter extends PagerAdapter {
    private static final int[] PAGE_IMAGES = {
            R.drawable.ph_tutorial_page_1, R.drawable.ph_tutorial_page_2, R.drawable.ph_tutorial_page_3,
            R.drawable.ph_tutorial_page_4, R.drawable.ph_tutorial_page_5, R.drawable.ph_tutorial_page_6};

    public final List<Integer> pages;

    public TutorialPagerAdapter(List<Integer> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(PAGE_IMAGES[pages.get(position)]);
        container.addView(imageView);
        return imageView;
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
