/*
 * Serves as one click listener for three kinds of sources, chosen by kind. Kind 0 passes a product
 * bundle to its view holder's callback. Kind 1 passes a login choice to its option's callback. Any
 * other kind shows a dialog for a channel's first banner url. target and payload are cast by kind,
 * so a pair that does not match its kind fails with ClassCastException at click time.
 */
package membership.ui;

import android.content.Context;
import android.view.View;

import app.gate.GateDialogs;
import app.home.banner.ChannelBannerView;
import app.home.banner.NoOpCallback;
import app.home.banner.OpenChannelAction;
import app.product.LoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 only forward the payload to a callback held by target; the view argument
        // is not used.
        switch (kind) {
            case 0: {
                ProductListAdapter.ProductViewHolder hd = (ProductListAdapter.ProductViewHolder)target;
                ProductBundle<?> item2 = (ProductBundle<?>)payload;
                Function1<ProductBundle<?>, Unit> mapper = hd.onClick;
                mapper.invoke(item2);
                break;
            }
            case 1: {
                LoginFragment.Content.Option hd = (LoginFragment.Content.Option)target;
                LoginFragment.Content.Choice item2 = (LoginFragment.Content.Choice)payload;
                int count = LoginFragment.Content.Option.COUNT;
                Function1<LoginFragment.Content.Choice, Unit> mapper = hd.callback;
                mapper.invoke(item2);
                break;
            }
            // Here the roles are swapped: target is the channel and payload is the banner view.
            default: {
                ChannelBannerView bannerView = (ChannelBannerView)payload;
                ChannelModel channel = (ChannelModel)target;

                Channel_BannerModel banner = (Channel_BannerModel)channel.getBanners().first();
                String url = banner.getUrl();
                // A null or empty url makes the click do nothing.
                if (!(url == null || url.length() == 0)) {
                    Context context = bannerView.getContext();
                    // The url is passed to GateDialogs together with the view's context and a
                    // no-op callback.
                    Object action = new OpenChannelAction(bannerView, url);
                    GateDialogs.show(context, (OpenChannelAction)action, NoOpCallback.instance);
                }
                break;
            }
        }
    }
}
