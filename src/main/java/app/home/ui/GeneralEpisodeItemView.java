/*
 * An episode cell that adds a label and a title line to the base cover, free-mark and offline
 * views. The label and title are chosen from the episode's `e_type`. The base `refresh()` runs
 * first, then this one reads the same position again to fill the two text views.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.core.AnimationConstants;
import app.core.AppUtils;

import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;

public final class GeneralEpisodeItemView extends EpisodeItemView {

    public final TextView numberText;
    public final TextView titleText;

    public GeneralEpisodeItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.content_item_view_for_general, this, true);
        AppUtils.scaleViews(AnimationConstants.scale, this, true);

        numberText = findViewById(R.id.tv_item_no);
        titleText = findViewById(R.id.tv_item_title);
    }

    @Override
    public final void refresh() {
        super.refresh();

        // A null entry leaves both texts as they were last set.
        HomeEpisodeModel episodeModel = getEpisodeList().get(getPosition());
        if (episodeModel == null) {
            return;
        }

        kotlin.Pair<String, String> item;
        // The type is lowercased with `Locale.ROOT`, so matching does not depend on the device
        // locale. For example, "Theme" gives the theme-song label plus the title. "trailer" gives
        // only the trailer label with an empty title. "main" gives an empty label and the title.
        // Any unknown type blanks both texts.
        switch (episodeModel.getE_type().toLowerCase(Locale.ROOT)) {
            case "main":
                item = new kotlin.Pair<>("", episodeModel.getTitle());
                break;
            case "theme":
                item =
                    new kotlin.Pair<>(getResources().getString(R.string.item_theme_song), episodeModel.getTitle());
                break;
            case "extra":
                item =
                    new kotlin.Pair<>(getResources().getString(R.string.item_extra), episodeModel.getTitle());
                break;
            case "trailer":
                item =
                    new kotlin.Pair<>(getResources().getString(R.string.item_trailer), "");
                break;
            default:
                item = new kotlin.Pair<>("", "");
                break;
        }

        String no = item.getFirst();
        String title = item.getSecond();

        numberText.setText(no);
        titleText.setText(title);
    }
}
