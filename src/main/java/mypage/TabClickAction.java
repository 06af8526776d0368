package mypage;

import base.ListItem;

import app.function.l_2;

import oc.k_2;

/**
 * Hands the item captured at bind time to the second tab callback, then returns ec.k_2.a.
 */
public final class TabClickAction extends k_2 implements nc.a_2 {
   public final MyPageAdapter.SecondTabViewHolder holder;
   public final ListItem item;

   public TabClickAction(MyPageAdapter.SecondTabViewHolder holder, ListItem item) {
      super(0);
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      ((l_2) this.holder.tabClick).b(this.item);
      return ec.k_2.a;
   }
}
