/*
 * Pages main banners, inflating one banner layout per page. Each banner image is loaded at
 * whichever of three stored sizes lies nearest a scaled target width. bindView builds the
 * size-suffixed image URL and loads it with Glide without animation. It then attaches a kind 0
 * ActionClickListener carrying the banner and the context, so taps are logged and routed by banner
 * type.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.core.AnimationConstants;
import app.core.AppUtils;

import kotlin.Pair;

import pager.BasePagerAdapter;

import kotlin.text.StringsKt;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel;

import kr.co.sysavan.sscore.Logger;

/**
 * Adapter for banner views.
 */
public final class BannerAdapter extends BasePagerAdapter<Main_BannerModel> {
    /**
     * Passes the banner list to BasePagerAdapter, whose items field bindView reads by position.
     */
    public BannerAdapter(RealmList items) {
        super(items);
    }

    @Override
    public final View createView(ViewGroup container) {
        Context context = container.getContext();
        View view = LayoutInflater.from(context)
            .inflate(R.layout.content_banner_view, container, false);

        return view;
    }

    @Override
    public final void bindView(View convertView, int position) {
        Context context = convertView.getContext();
        ImageView banner = (ImageView) convertView.findViewById(R.id.iv_image);

        List<? extends Main_BannerModel> items = this.items;
        Object closest = null;
        Main_BannerModel item;
        if (items != null) {
            item = items.get(position);
        } else {
            item = null;
        }
        // A null items list leaves item null, and requireNonNull then throws, so the list must be
        // present before binding.
        Objects.requireNonNull(item);

        ImageModel bannerImage = item.getBanner_image();
        if (bannerImage != null) {
            // The target width is 2143 units scaled and truncated: scale 0.5 gives 1071, and scale
            // 1.0 gives 2143.
            int targetWidth = (int) (AnimationConstants.scale * 2143);
            int[] sizes = {1608, 1072, 536};
            Logger logger = AppUtils.logger;
            ArrayList list = new ArrayList<>(3);
            // Each pair holds a stored size and its distance from the target; with target 1071 the
            // pairs are 1608/537, 1072/1 and 536/535.
            for (int i = 0; i < 3; i++) {
                int size = sizes[i];
                Integer sizeValue = size;
                Integer distance = Math.abs(targetWidth - size);
                list.add(new Pair(sizeValue, distance));
            }

            // pick the image size closest to the target width
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    int minDistance = ((Number) ((Pair) closest).getSecond()).intValue();
                    do {
                        Object next = iterator.next();
                        int nextDistance = ((Number) ((Pair) next).getSecond()).intValue();
                        // The strict comparison keeps the earlier size on a tie: target 1340 is
                        // 268 away from both 1608 and 1072, and 1608 wins.
                        if (minDistance > nextDistance) {
                            closest = next;
                            minDistance = nextDistance;
                        }
                    } while (iterator.hasNext());
                }
            }
            Pair pair = (Pair) closest;
            int imageSize;
            if (pair != null) {
                imageSize = ((Number) pair.getFirst()).intValue();
            } else {
                imageSize = 0;
            }
            // 536 maps to small and 1608 to large, while 1072 and the 0 fallback map to normal.
            // For example, target 1071 picks 1072 and gives normal, and target 2143 picks 1608 and
            // gives large.
            String sizeName = imageSize != 536 ? imageSize != 1072 && imageSize == 1608 ? "large" : "normal" : "small";

            String file = bannerImage.getFile();
            Logger logger2 = AppUtils.logger;
            // The base URL is everything before the last slash, so the file path must contain a
            // slash or substring throws.
            String baseUrl = file.substring(0, file.lastIndexOf('/'));
            String fileName = AppUtils.lastSegment(file);
            String baseName = AppUtils.stripExtension(fileName);
            // The extension is lowercased with Locale.ROOT and is empty when the file name has no
            // dot.
            String extension = StringsKt.substringAfterLast(fileName, ".", "").toLowerCase(Locale.ROOT);
            // The URL has the form base/baseName_size.ext, for example a suffix of _normal for the
            // 1072 size.
            String url = baseUrl + "/" + baseName + "_" + sizeName + "." + extension;
            Glide.with(context).load(url).dontAnimate().into(banner);
        }

        // The click listener is attached even when the banner has no image.
        convertView.setOnClickListener(new ActionClickListener(0, item, context));
    }
}
