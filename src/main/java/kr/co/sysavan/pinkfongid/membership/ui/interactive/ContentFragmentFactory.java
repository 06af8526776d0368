/*
 * Shared factory that builds a new LoginFragment on each invoke; ProductActivity wraps it in a
 * Lazy, so the fragment is built only when onRetry first needs it.
 */
package kr.co.sysavan.pinkfongid.membership.ui.interactive;

import functions.Function0;

import app.product.LoginFragment;

import internal.Lambda;

public final class ContentFragmentFactory extends Lambda implements Function0<LoginFragment> {
    public static final ContentFragmentFactory INSTANCE = new ContentFragmentFactory();

    public ContentFragmentFactory() {
        super(0);
    }

    @Override
    public final LoginFragment invoke() {
        return new LoginFragment();
    }
}
