/*
 * Holds the suspended state of BuildRealm.buildTabChannels between resumptions: the saved
 * BuildRealm, the latest result and a label. invokeSuspend stores the resumed value and calls
 * buildTabChannels again, passing this object as its continuation.
 */
package app.data;

import ic.DebugMetadata;

import ic.ContinuationImpl;

import gc.Continuation;

/* compiled from: BuildRealm.kt */
@DebugMetadata(
        c = "kr.co.sysavan.pinkfongtv.data.BuildRealm",
        f = "BuildRealm.kt",
        l = {190},
        m = "buildTabChannels"
)
public final class BuildTabChannelsContinuation extends ContinuationImpl {
   public BuildRealm savedBuildRealm;
   public Object result;
   public int label;
   public final BuildRealm owner;

   public BuildTabChannelsContinuation(BuildRealm owner, Continuation<? super BuildTabChannelsContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of 1
      // becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return BuildRealm.buildTabChannels(owner, null, this);
   }
}
