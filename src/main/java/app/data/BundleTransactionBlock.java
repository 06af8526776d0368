/*
 * Runs the bundle import as a suspend block. invokeSuspend opens the default Realm, executes a
 * BundleJsonImporter on the stored reader as one transaction, and closes the Realm afterwards
 * whether the import succeeded or threw. create and invoke build a fresh block around the same
 * reader for each start.
 */
package app.data;

import io.realm.Realm;

import java.io.Reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

@DebugMetadata(c = "kr.co.sysavan.pinkfongtv.data.BuildRealm$buildBundles$lambda-16$$inlined$realmTransaction$1",
        f = "BuildRealm.kt", l = {}, m = "invokeSuspend")
public final class BundleTransactionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Reader reader;

    public BundleTransactionBlock(Reader reader, Continuation continuation) {
        super(2, continuation);
        this.reader = reader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver argument is ignored; only the reader carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new BundleTransactionBlock(this.reader, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BundleTransactionBlock) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows right away if the block is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The default Realm instance reaches closeFinally on both exits: with the thrown error on failure
        // and with null on success, so each open is matched by exactly one closeFinally call.
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new BundleJsonImporter(this.reader));
        } catch (Throwable throwable) {
            try {
                // The error is rethrown unchanged; the finally clause closes the Realm before the
                // error propagates.
                throw throwable;
            } finally {
                CloseableKt.closeFinally(defaultInstance, throwable);
            }
        }
        CloseableKt.closeFinally(defaultInstance, null);
        return Unit.INSTANCE;
    }
}
