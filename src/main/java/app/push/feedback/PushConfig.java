/*
 * Mutable push settings whose fields start as empty strings, false and 0 until build() overwrites
 * all six from the app's resources. build() fills this same instance and returns it, so new
 * PushConfig().build() yields a filled config in one expression.
 */
package app.push.feedback;

import android.content.res.Resources;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;

/**
 * Settings of the push client. build() fills them from the app's resources.
 */
public final class PushConfig {

    /** Base URL of the push server (token registration and click logs). */
    public String apiHost = "";

    /** When set, a token is sent on every start instead of at most once an hour. */
    public boolean enabled;

    /** Installs from this time on (epoch seconds) must agree to ad notifications first. */
    public long adAgreementRequiredSince;

    public boolean showAdAgreementPopup;

    public String adAgreementTitle = "";

    public String adAgreementMessage = "";

    public PushConfig build() {
        Resources res = AppContextHolder.getAppctx().getResources();
        apiHost = res.getString(R.string.sspush_api_host);
        enabled = res.getBoolean(R.bool.sspush_enabled);
        // getInteger returns an int that is widened to long here, so the stored value is limited
        // to the int range.
        adAgreementRequiredSince = res.getInteger(R.integer.sspush_ad_agreement_required_since);
        showAdAgreementPopup = res.getBoolean(R.bool.sspush_show_ad_agreement_popup);
        adAgreementTitle = res.getString(R.string.sspush_ad_agreement_title);
        adAgreementMessage = res.getString(R.string.sspush_ad_agreement_message);
        return this;
    }
}
