package ui;

import android.view.View;

import mypage.MyPageAdapter;

/**
 * Click handler of the my-page logout row (kind 7): runs the holder's logout callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((MyPageAdapter.LogoutViewHolder) target).logoutClick.invoke();
    }
}
