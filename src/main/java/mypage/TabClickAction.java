package mypage;

import base.ListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Hands the item captured at bind time to the second tab callback, then returns kotlin.Unit.INSTANCE.
 */
public final class TabClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final MyPageAdapter.SecondTabViewHolder holder;
   public final ListItem item;

   public TabClickAction(MyPageAdapter.SecondTabViewHolder holder, ListItem item) {
      super(0);
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      ((Function1) this.holder.tabClick).invoke(this.item);
      return kotlin.Unit.INSTANCE;
   }
}
