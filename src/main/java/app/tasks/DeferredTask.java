/*
 * A Runnable that switches on its kind code. Only kind 8 is handled here, and any other kind
 * throws IllegalArgumentException when run. For kind 8, target must be a MoreAppsView and arg a
 * BundleHolder or null.
 */
package app.tasks;

import app.moreapps.BundleHolder;

import kr.co.sysavan.moreapps.MoreAppsView;

/**
 * A task posted to a view's queue. Kind 8 closes the more-apps view: its close handler gets the
 * view and the page's next action (null when there is none).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                MoreAppsView view = (MoreAppsView) target;
                MoreAppsView.OnCloseMoreAppsHandler handler = view.getOnCloseMoreAppsHandler();
                // A view without a close handler is left as it is.
                if (handler != null) {
                    handler.handle(view, (BundleHolder) arg);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
