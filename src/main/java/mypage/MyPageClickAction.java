package mypage;

import kotlin.jvm.internal.Lambda;

/**
 * Runs the holder's my page callback when invoked and returns kotlin.Unit.INSTANCE.
 */
public final class MyPageClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final MyPageAdapter.UserAreaViewHolder holder;

   public MyPageClickAction(MyPageAdapter.UserAreaViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      this.holder.myPageClick.invoke();
      return kotlin.Unit.INSTANCE;
   }
}
