/*
 * Episode tile for general series. It inflates its own layout and scales it. On bind it adds an
 * episode label and title on top of the base class's cover, badge and overlay handling. The label
 * text depends on the episode's e_type. A frame is hidden when the tab name occurs within a fixed
 * string, and covers are requested with the fill suffix.
 */
package episodes.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.AnimationConstants;

import com.bumptech.glide.RequestManager;

import kotlin.ResultKt;

import java.util.Arrays;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.sscore.Logger;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@SuppressLint({"ViewConstructor"})
public final class GeneralItemView extends BaseEpisodeItemView {
    public final ImageView frameImage;
    public final RelativeLayout frameLayout;
    // Returned by getUrlParameter, so every cover URL this view loads ends with this suffix.
    public final String fillUrlSuffix = "-fill-458x340x256.png";
    public final TextView no;
    public final TextView title;

    @Override
    public String getUrlParameter() {
        return this.fillUrlSuffix;
    }

    public GeneralItemView(Context context, RequestManager glide) {
        super(context, glide);
        // Inflating into this view must come before the findViewById calls below and before any
        // use of the base class's lazy views, which live in this layout.
        LayoutInflater.from(context).inflate(R.layout.content_item_view_for_general, this, true);
        Logger logger = AppUtils.logger;
        AppUtils.scaleViews(AnimationConstants.scale, this, true);
        View frameLayoutView = findViewById(R.id.rl_item_frame);
        Intrinsics.checkNotNullExpressionValue(frameLayoutView, "findViewById(R.id.rl_item_frame)");
        this.frameLayout = (RelativeLayout) frameLayoutView;
        View frameImageView = findViewById(R.id.iv_item_frame);
        Intrinsics.checkNotNullExpressionValue(frameImageView, "findViewById(R.id.iv_item_frame)");
        this.frameImage = (ImageView) frameImageView;
        View noView = findViewById(R.id.tv_item_no);
        Intrinsics.checkNotNullExpressionValue(noView, "findViewById(R.id.tv_item_no)");
        this.no = (TextView) noView;
        View titleView = findViewById(R.id.tv_item_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_item_title)");
        this.title = (TextView) titleView;
    }

    // Runs the base bind first. Its own part swallows any exception, such as a missing episode or
    // a null e_type, which leaves both labels as they were. getTab below still throws if no tab
    // was set.
    @Override
    public final void bind() {
        super.bind();
        try {
            EpisodeModel episodeModel = getEpisodeModel();
            if (episodeModel == null) {
                throw new IllegalStateException();
            }
            String lowerCase = episodeModel.getE_type().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String str = lowerCase;
            // Matches on the lowercased type. Example: "Main" with e_no 3 sets the label to the
            // first string, "3" and the second string joined without spaces, and sets the title.
            switch (str) {
                case "trailer":
                    this.no.setText(getResources().getString(R.string.item_trailer));
                    this.title.setText("");
                    break;
                case "main": {
                    TextView no = this.no;
                    String format = String.format("%s%s%s", Arrays.copyOf(new Object[]{getResources().getString(R.string.item_episode_en), episodeModel.getE_no(), getResources().getString(R.string.item_episode_ko)}, 3));
                    Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    no.setText(format);
                    this.title.setText(episodeModel.getTitle());
                    break;
                }
                case "extra":
                    this.no.setText(getResources().getString(R.string.item_extra));
                    this.title.setText(episodeModel.getTitle());
                    break;
                case "theme":
                    this.no.setText(getResources().getString(R.string.item_theme_song));
                    this.title.setText(episodeModel.getTitle());
                    break;
                // Unknown types clear only the title; the number label keeps whatever text it had.
                default:
                    this.title.setText("");
                    break;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // With ignoreCase true this asks whether the fixed string contains the tab, not the
        // reverse. A tab of "TVSchool_KO" matches and hides the frame; "songs" does not.
        boolean containsIgnoreCase = StringsKt.contains("tvschool_ko", getTab(), true);
        this.frameImage.setVisibility(containsIgnoreCase ? View.GONE : View.VISIBLE);
        this.frameLayout.setVisibility(containsIgnoreCase ? View.GONE : View.VISIBLE);
    }
}
