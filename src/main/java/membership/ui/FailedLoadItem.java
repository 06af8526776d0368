package membership.ui;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Row shown in place of products when a load returns an empty list.
 */
public final class FailedLoadItem extends ListItem {
    public final int drawableRes;

    // The argument is ignored; the image is always the failure drawable.
    public FailedLoadItem(int flags) {
        drawableRes = R.drawable.product_fail_img;
    }

    public FailedLoadItem() {
        this(0);
    }
}
