package mypage;

import kotlin.jvm.internal.Lambda;

/**
 * Runs the holder's login callback when invoked and returns kotlin.Unit.INSTANCE.
 */
public final class LoginClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final MyPageAdapter.UserAreaViewHolder holder;

   public LoginClickAction(MyPageAdapter.UserAreaViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      this.holder.loginClick.invoke();
      return kotlin.Unit.INSTANCE;
   }
}
