package ui;

import android.view.View;

import mypage.LoginClickAction;
import mypage.MyPageAdapter;
import mypage.MyPageClickAction;

/**
 * Click handlers of the my-page user area, selected by kind: 11 logs in, 12 opens the account page.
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
        MyPageAdapter.UserAreaViewHolder holder = (MyPageAdapter.UserAreaViewHolder) target;
        if (kind == 11) {
            new LoginClickAction(holder).invoke();
        } else {
            new MyPageClickAction(holder).invoke();
        }
    }
}
