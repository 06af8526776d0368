/*
 * Contract for holding one product page and the pre-live flag, with clear to drop what is held.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local.product;

import kr.co.sysavan.pinkfongid.membership.data.ProductPage;

/**
 * The last product page loaded, and the pre-live switch.
 */
public interface ProductCache {
    ProductPage getPage();

    void setPage(ProductPage productPage);

    boolean isPreLiveMode();

    void setPreLiveMode(boolean preLiveMode);

    void clear();
}
