/*
 * Coroutine body that opens the default Realm, runs HomeTabsParser over the captured Reader in one
 * transaction, and closes that Realm whether the transaction completes or throws. create makes a
 * fresh instance holding the same Reader, and invoke builds one and runs it at once with Unit.
 */
package app.data;

import io.realm.Realm;

import java.io.Reader;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.AppUtils;

@DebugMetadata(
        c = "kr.co.sysavan.pinkfongtv.data.BuildRealm$buildHomeTabs$lambda-20$$inlined$realmTransaction$1",
        f = "BuildRealm.kt",
        l = {},
        m = "invokeSuspend")
public final class HomeTabsRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Reader $inputReader;

    public HomeTabsRunner(Reader reader, Continuation continuation) {
        super(2, continuation);
        this.$inputReader = reader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        HomeTabsRunner homeTabsRunner = new HomeTabsRunner(this.$inputReader, continuation);
        return (Continuation<Unit>) (Continuation) homeTabsRunner;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope only to match create's call shape; the new
        // instance never uses it.
        return ((HomeTabsRunner) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result passes through AppUtils.throwOnFailure before any Realm instance is
        // opened.
        AppUtils.throwOnFailure(result);
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction runs the parser on the current thread and returns only after the
            // write has committed.
            realm.executeTransaction(new HomeTabsParser($inputReader));
        } catch (Throwable th) {
            // On failure the Realm goes to closeFinally together with the throwable, which is then
            // rethrown, so the parse or transaction error still reaches the caller.
            AppUtils.closeFinally(realm, th);
            throw th;
        }
        // On success the same closeFinally call runs with null, so the instance opened above is
        // handed back on both paths.
        AppUtils.closeFinally(realm, null);
        return Unit.INSTANCE;
    }
}
