package home;

import android.view.View;

import base.ListItem;

import mypage.MyPageAdapter;
import mypage.TabClickAction;

/**
 * Click handlers of the my-page menu rows, selected by kind: 1 hands the bound item to the setting
 * row's callback, 2 to the web row's callback (the same kinds stand in app.home.ui.ActionClickListener).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public ActionClickListener(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            MyPageAdapter.FirstTabViewHolder holder = (MyPageAdapter.FirstTabViewHolder) payload;
            holder.tabClick.invoke((MyPageAdapter.MenuItem.SettingItem) extra);
        } else {
            new TabClickAction((MyPageAdapter.SecondTabViewHolder) payload, (ListItem) extra).invoke();
        }
    }
}
