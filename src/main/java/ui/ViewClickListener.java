/*
 * Each click opens the gate from GateDialogs with a LoginClickAction built on target, cast to
 * MyPageAdapter.UserAreaViewHolder, so any other target makes the click throw ClassCastException;
 * the third argument is null.
 */
package ui;

import android.view.View;

import app.gate.GateDialogs;

import mypage.LoginClickAction;
import mypage.MyPageAdapter;

/**
 * Click handler of the my-page user area's login button (kind 11): the holder's login callback
 * runs behind the parental gate, as the my-page button's (ActionClickListener) does.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        GateDialogs.show(view.getContext(), new LoginClickAction((MyPageAdapter.UserAreaViewHolder) target), null);
    }
}
