/*
 * Runs one of three controller updates chosen by kind: hiding the controller, starting its
 * progress-bar animator, or laying out the controls for the current minimal mode. The default
 * branch reads isMinimalMode, uxState and shownButtons from the shared PlayerControlsView and
 * writes visibility, margins and time bar state back. Because of this, it should run after those
 * fields are set.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.b_2;

import java.util.ArrayList;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class ControllerVisibilityRunnable implements Runnable {

    public final PlayerControlsView controller;
    public final int kind;

    public ControllerVisibilityRunnable(PlayerControlsView controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                controller.hideController();
                break;
            }
            case 1: {
                controller.progressBarAnimator.start();
                break;
            }
            default: {
                if (controller.bottomBar != null) {
                    // Minimal mode keeps the bottom bar VISIBLE; otherwise it becomes INVISIBLE,
                    // not GONE, so its space stays in the layout.
                    controller.bottomBar.setVisibility(controller.isMinimalMode ? View.VISIBLE : View.INVISIBLE);
                }
                if (controller.timeBar != null) {
                    Resources resources = controller.controlView.getResources();
                    // If the dimension is 24 px, normal mode sets bottomMargin to 24 and minimal
                    // mode sets it to 0.
                    int bottomProgressOffset =
                            resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams progressLayoutParams =
                            (ViewGroup.MarginLayoutParams) controller.timeBar.getLayoutParams();
                    // Without layout params the margin step is skipped, and the rest still runs.
                    if (progressLayoutParams != null) {
                        progressLayoutParams.bottomMargin = controller.isMinimalMode ? 0 : bottomProgressOffset;
                        controller.timeBar.setLayoutParams(progressLayoutParams);
                    }
                    // Only a b_2 time bar has its fields set. Minimal mode sets U true and T 0,
                    // uxState 1 sets U false and T 0, uxState 3 leaves the bar as is, and any
                    // other state sets U false and T 1. Each changing branch first cancels S if it
                    // has started, then invalidates o.
                    if (controller.timeBar instanceof b_2) {
                        b_2 timeBar = (b_2) controller.timeBar;
                        if (controller.isMinimalMode) {
                            if (timeBar.S.isStarted()) {
                                timeBar.S.cancel();
                            }
                            timeBar.U = true;
                            timeBar.T = 0.0f;
                            timeBar.invalidate(timeBar.o);
                        } else {
                            switch (controller.uxState) {
                                case 1:
                                    if (timeBar.S.isStarted()) {
                                        timeBar.S.cancel();
                                    }
                                    timeBar.U = false;
                                    timeBar.T = 0.0f;
                                    timeBar.invalidate(timeBar.o);
                                    break;
                                case 3:
                                    break;
                                default:
                                    if (timeBar.S.isStarted()) {
                                        timeBar.S.cancel();
                                    }
                                    timeBar.U = false;
                                    timeBar.T = 1.0f;
                                    timeBar.invalidate(timeBar.o);
                                    break;
                            }
                        }
                    }
                }
                // Buttons that hideInMinimalMode accepts become INVISIBLE in minimal mode; the
                // next run outside minimal mode shows them again.
                for (View view : (ArrayList<View>) controller.shownButtons) {
                    view.setVisibility(controller.isMinimalMode && PlayerControlsView.hideInMinimalMode(view) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        }
    }
}
