/*
 * Coroutine body that imports tab JSON from a reader into the default Realm: it runs
 * ImportTransaction synchronously through executeTransaction, then closes the Realm whether the
 * import succeeds or throws.
 */
package app.data;

import io.realm.Realm;

import java.io.Reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.data.BuildRealm$buildTabChannels$lambda-12$$inlined$realmTransaction$1", f = "BuildRealm.kt", l = {}, m = "invokeSuspend")
public final class TabImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Reader $reader;

    public TabImportTask(Reader reader, Continuation continuation) {
        super(2, continuation);
        this.$reader = reader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh task that shares the same reader.
        return (Continuation<Unit>) (Continuation) new TabImportTask(this.$reader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabImportTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in when the coroutine resumes, before any Realm is opened.
        ResultKt.throwOnFailure(obj);
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new ImportTransaction(this.$reader));
        } catch (Throwable th) {
            // closeFinally closes the Realm and, if closing also throws, adds that as a suppressed
            // exception to th, so the import error is what reaches the caller.
            CloseableKt.closeFinally(defaultInstance, th);
            throw th;
        }
        CloseableKt.closeFinally(defaultInstance, null);
        return Unit.INSTANCE;
    }
}
