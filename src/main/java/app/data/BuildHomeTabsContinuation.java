/*
 * Holds the suspended state of BuildRealm.buildHomeTabs between resumptions. The method keeps its
 * progress in label and the value it resumes with in result. invokeSuspend records that value,
 * flags the call as a resumption and calls buildHomeTabs again with this object.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.data.BuildRealm", f = "BuildRealm.kt", l = {190},
        m = "buildHomeTabs")
public final class BuildHomeTabsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The BuildRealm instance that buildHomeTabs runs on, fixed at creation and passed back on
    // each resumption.
    public final BuildRealm builder;
    public BuildRealm owner;

    public BuildHomeTabsContinuation(BuildRealm builder, Continuation<? super BuildHomeTabsContinuation> continuation) {
        super((Continuation) continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return BuildRealm.buildHomeTabs(this.builder, null, this);
    }
}
