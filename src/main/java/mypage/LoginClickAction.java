package mypage;

import oc.k_2;

/**
 * Runs the holder's login callback when invoked and returns ec.k_2.a.
 */
public final class LoginClickAction extends k_2 implements nc.a_2 {
   public final MyPageAdapter.UserAreaViewHolder holder;

   public LoginClickAction(MyPageAdapter.UserAreaViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      this.holder.loginClick.invoke();
      return ec.k_2.a;
   }
}
