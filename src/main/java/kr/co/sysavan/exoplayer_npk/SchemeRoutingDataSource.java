/*
 * An ExoPlayer DataSource that chooses its delegate on every open and forwards read, getUri and
 * close to that delegate. The Factory wraps a fresh DefaultDataSource, built from the
 * AppContextHolder context, in one routing source per createDataSource call. Each routing source
 * owns its own NpkDataSource. open must come first: until then activeSource is null, and read,
 * getUri and close throw an uninitialized-property exception. Transfer listeners are added to both
 * delegates, so transfers are reported whichever path open later picks.
 */
package kr.co.sysavan.exoplayer_npk;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.sscore.AppContextHolder;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * `npk` scheme 요청은 NpkDataSource로, 그 외 요청은 기본 DataSource로 전달.
 */
public final class SchemeRoutingDataSource implements DataSource {

    /**
     * Stateless apart from the upstream factory, so each source it creates gets separate upstream
     * and npk delegates.
     */
    public static final class Factory implements DataSource.Factory {
        public final DataSource.Factory upstreamFactory;

        public Factory() {
            DefaultDataSource.Factory defaultFactory = new DefaultDataSource.Factory(AppContextHolder.getAppContext());
            this.upstreamFactory = defaultFactory;
        }

        @Override
        public final DataSource createDataSource() {
            DataSource source = this.upstreamFactory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(source, "baseDataSourceFactory.createDataSource()");
            return new SchemeRoutingDataSource(source);
        }
    }

    public final DataSource upstreamSource;
    public final NpkDataSource npkSource;

    /**
     * Null until the first open, then holds the delegate chosen by the most recent open.
     */
    public DataSource activeSource;

    public SchemeRoutingDataSource(DataSource upstream) {
        this.upstreamSource = upstream;
        this.npkSource = new NpkDataSource();
    }

    @Override
    public final long open(DataSpec dataSpec) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        activeSource = Intrinsics.areEqual(dataSpec.uri.getScheme(), "npk") ? npkSource : upstreamSource;
        DataSource source = activeSource;
        if (source != null) {
            return source.open(dataSpec);
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }

    @Override
    public final void close() throws java.io.IOException {
        DataSource source = activeSource;
        if (source != null) {
            source.close();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "transferListener");
        // Both delegates get the listener because which one open will pick is not known yet.
        upstreamSource.addTransferListener(transferListener);
        npkSource.addTransferListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        DataSource source = activeSource;
        if (source != null) {
            return source.getUri();
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        DataSource source = activeSource;
        if (source != null) {
            return source.read(buffer, offset, length);
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }
}
