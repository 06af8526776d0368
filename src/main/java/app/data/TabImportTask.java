package app.data;

import io.realm.Realm;

import java.io.Reader;

import app.function.p_2;

/**
 * Imports tab JSON from $reader in one Realm transaction on the default instance.
 */
@ic.e_2(c = "kr.co.sysavan.pinkfongtv.data.BuildRealm$buildTabChannels$lambda-12$$inlined$realmTransaction$1", f = "BuildRealm.kt", l = {}, m = "invokeSuspend")
public final class TabImportTask extends ic.h_2 implements p_2 {
    public final Reader $reader;

    public TabImportTask(Reader reader, gc.d_2 continuation) {
        super(2, continuation);
        this.$reader = reader;
    }

    @Override
    public final gc.d_2<ec.k_2> create(Object obj, gc.d_2<?> continuation) {
        // Every copy shares the one Reader, so a rerun resumes wherever the stream was left.
        return (gc.d_2<ec.k_2>) (gc.d_2) new TabImportTask(this.$reader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabImportTask) (Object) create((vc.c0_2) obj, (gc.d_2) obj2)).invokeSuspend(ec.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q8.a_2.t(obj);
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new ImportTransaction(this.$reader));
        } catch (Throwable th) {
            q8.a_2.f(defaultInstance, th);
            throw th;
        }
        q8.a_2.f(defaultInstance, null);
        return ec.k_2.a;
    }
}
