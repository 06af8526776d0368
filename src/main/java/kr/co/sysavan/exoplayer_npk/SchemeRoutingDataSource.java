package kr.co.sysavan.exoplayer_npk;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.sscore.AppContextHolder;

import y5.e0_2;
import y5.j_2;
import y5.m_2;
import y5.q_2;

/**
 * `npk` scheme 요청은 NpkDataSource로, 그 외 요청은 기본 DataSource로 전달.
 */
public final class SchemeRoutingDataSource implements j_2 {

    public static final class Factory implements j_2.a_2 {
        public final j_2.a_2 upstreamFactory;

        public Factory() {
            q_2.a_2 defaultFactory = new q_2.a_2(AppContextHolder.getAppContext());
            this.upstreamFactory = defaultFactory;
        }

        @Override
        public final j_2 a() {
            j_2 source = this.upstreamFactory.a();
            Intrinsics.checkNotNullExpressionValue(source, "baseDataSourceFactory.createDataSource()");
            return new SchemeRoutingDataSource(source);
        }
    }

    public final j_2 upstreamSource;
    public final NpkDataSource npkSource;

    public j_2 activeSource;

    public SchemeRoutingDataSource(j_2 upstream) {
        this.upstreamSource = upstream;
        this.npkSource = new NpkDataSource();
    }

    @Override
    public final long b(m_2 dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        activeSource = Intrinsics.areEqual(dataSpec.a.getScheme(), "npk") ? npkSource : upstreamSource;
        j_2 source = activeSource;
        if (source != null) {
            return source.b(dataSpec);
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }

    @Override
    public final void close() {
        j_2 source = activeSource;
        if (source != null) {
            source.close();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
    }

    @Override
    public final Map i() {
        return Collections.emptyMap();
    }

    @Override
    public final void l(e0_2 transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "transferListener");
        upstreamSource.l(transferListener);
        npkSource.l(transferListener);
    }

    @Override
    public final Uri n() {
        j_2 source = activeSource;
        if (source != null) {
            return source.n();
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        j_2 source = activeSource;
        if (source != null) {
            return source.read(buffer, offset, length);
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }
}
