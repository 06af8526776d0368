/*
 * Caches one product page per server kind as Gson JSON in Storage. The key and the concrete
 * ProductPage class are both chosen by whether the configured server is Ptv. The server is fixed
 * at construction, so getPage, setPage and clear always touch the same key, and the pre-live flag
 * is passed straight through to Storage.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local.product;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import id.ServiceConfig;

import java.lang.reflect.Type;

import app.typetoken.TypeToken;

import kr.co.sysavan.pinkfongid.membership.data.ProductPage;
import kr.co.sysavan.pinkfongid.membership.data.source.local.PreferenceStorage;
import kr.co.sysavan.pinkfongid.membership.data.source.local.Storage;

public final class ProductCacheImpl implements ProductCache {
    private final Gson gson;
    private final Storage storage;
    private final ServiceConfig.Kind server;

    public ProductCacheImpl(PreferenceStorage storage, ServiceConfig.Kind server) {
        this.storage = storage;
        this.server = server;
        this.gson = new Gson();
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCache
    public final ProductPage getPage() {
        String str;
        // Any server kind other than Ptv shares the interactive key.
        if (this.server instanceof ServiceConfig.Kind.Ptv) {
            str = "ptv_page_v4";
        } else {
            str = "interactive_page_v4";
        }
        String string = this.storage.getString(str);
        // Stays null when nothing is stored under the key.
        ProductPage productPage = null;
        if (string != null) {
            // The page is read back as the type that the server's key holds.
            Gson gson2 = this.gson;
            Type type = new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, this.server instanceof ServiceConfig.Kind.Ptv ? ProductPage.Ptv.class : ProductPage.Interactive.class, new Type[0])).type;
            try {
                productPage = (ProductPage) gson2.fromJson(string, type);
            } catch (Exception e) {
                e.printStackTrace();
                this.storage.putString(str, null);
            }
        }
        return productPage;
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCache
    public final boolean isPreLiveMode() {
        return this.storage.getPreLiveMode();
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCache
    public final void setPage(ProductPage productPage) {
        String str;
        if (this.server instanceof ServiceConfig.Kind.Ptv) {
            str = "ptv_page_v4";
        } else {
            str = "interactive_page_v4";
        }
        // A null page is written as Gson's text for null, which getPage reads back as null.
        this.storage.putString(str, this.gson.toJson(productPage));
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCache
    public final void setPreLiveMode(boolean z) {
        this.storage.setPreLiveMode(z);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCache
    public final void clear() {
        // Only the current server's key is reset; the other kind's page stays stored.
        setPage(null);
    }
}
