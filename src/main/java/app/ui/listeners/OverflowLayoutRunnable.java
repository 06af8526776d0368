/*
 * Kind 0 starts the main-bar animation and schedules the progress-bar hide. Any other kind
 * rebalances controls between the bar and the overflow group so the bar fits its width. The
 * rebalance first moves every overflowed item back, then measures, then moves items from the front
 * of the extra controls into the overflow group until the rest fits. The last child of each group
 * never moves. When everything fits and the overflow panel is showing, the panel is animated
 * closed.
 */
package app.ui.listeners;

import android.view.View;

import java.util.ArrayList;

public final class OverflowLayoutRunnable implements Runnable {

    public final PlayerControlsView controller;
    public final int kind;

    public OverflowLayoutRunnable(PlayerControlsView controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                controller.mainBarAnimator.start();
                // The hide task is posted 2000 ms after the animation starts, not after it ends.
                controller.postDelayedTask(controller.progressBarHideTask, 2000L);
                break;
            }
            default: {
                // Without both groups there is nothing to rebalance, so the runnable returns
                // early.
                if (controller.extraControls == null || controller.overflowControls == null) {
                    return;
                }
                // Usable width excludes horizontal padding: a 1000 px view with 16 px padding on
                // each side leaves 968.
                int totalWidth =
                        controller.controlView.getWidth()
                                - controller.controlView.getPaddingLeft()
                                - controller.controlView.getPaddingRight();

                // Start with width of controller items that are always visible.
                int iconsWidth = PlayerControlsView.getWidthWithMargins(controller.basicControls);

                // Move all items from the overflow group back to the extra controls.
                while (controller.overflowControls.getChildCount() > 1) {
                    // Index count minus 2 is the item before the last child, so the loop stops
                    // when only the last child remains. Each moved view goes to the front of
                    // extraControls, so [a, b, c] comes back in the order a, b, c.
                    int indexToRemove = controller.overflowControls.getChildCount() - 2;
                    View viewToRemove = controller.overflowControls.getChildAt(indexToRemove);
                    controller.overflowControls.removeViewAt(indexToRemove);
                    controller.extraControls.addView(viewToRemove, 0);
                }

                // Then hide the extension option placeholder for now.
                if (controller.overflowShowButton != null) {
                    controller.overflowShowButton.setVisibility(View.GONE);
                }

                // Then iterate over extra button list, checking the sizes of all available items.
                int lastIndexToMove = controller.extraControls.getChildCount() - 1;
                for (int i = 0; i < lastIndexToMove; i++) {
                    iconsWidth += PlayerControlsView.getWidthWithMargins(controller.extraControls.getChildAt(i));
                }

                if (iconsWidth > totalWidth) {
                    if (controller.overflowShowButton != null) {
                        controller.overflowShowButton.setVisibility(View.VISIBLE);
                        // The overflow button's own width is counted before items are removed.
                        iconsWidth += PlayerControlsView.getWidthWithMargins(controller.overflowShowButton);
                    }
                    ArrayList<View> viewsToRemove = new ArrayList<>();
                    for (int i = 0; i < lastIndexToMove; i++) {
                        View viewToRemove = controller.extraControls.getChildAt(i);
                        // Items are taken from the front until the width fits. For example,
                        // totalWidth 968 and iconsWidth 1100, plus a 48 px button, gives 1148.
                        // Removing items of 100 and 96 leaves 952, so two items move.
                        iconsWidth -= PlayerControlsView.getWidthWithMargins(viewToRemove);
                        viewsToRemove.add(viewToRemove);
                        if (iconsWidth <= totalWidth) {
                            break;
                        }
                    }
                    if (!viewsToRemove.isEmpty()) {
                        controller.extraControls.removeViews(0, viewsToRemove.size());
                        for (int i = 0; i < viewsToRemove.size(); i++) {
                            // Each moved view goes just before the overflow group's last child, so
                            // moved items keep their order.
                            int addIndex = controller.overflowControls.getChildCount() - 1;
                            controller.overflowControls.addView(viewsToRemove.get(i), addIndex);
                        }
                    }
                } else if (controller.overflowPanel != null && controller.overflowPanel.getVisibility() == View.VISIBLE) {
                    // A hide that is already running is left alone; otherwise a pending show is
                    // cancelled before the hide starts.
                    if (!controller.overflowHideAnimator.isStarted()) {
                        controller.overflowShowAnimator.cancel();
                        controller.overflowHideAnimator.start();
                    }
                }
            }
        }
    }
}
