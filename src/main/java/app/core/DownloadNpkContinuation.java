/*
 * Holds the suspended state of NpkDownloadManager's download coroutine. Each resume stores the
 * result and re-enters NpkDownloadManager.downloadFile with this object, and the task and byte
 * counts carry across suspensions.
 */
package app.core;

@ic.e_2(
        c = "kr.co.sysavan.pinkfongtv.TvNpkDownloadManager",
        f = "TvNpkDownloadManager.kt",
        l = {223},
        m = "downloadNpk")
public final class DownloadNpkContinuation extends ic.c_2
{
    public int continuationState;
    public Object result;
    public final NpkDownloadManager manager;
    public NpkDownloadManager.DownloadTask fileInfo;
    public long downloaded;
    public long total;

    public DownloadNpkContinuation(NpkDownloadManager manager, gc.d_2<? super DownloadNpkContinuation> completion)
    {
        super((gc.d_2) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the top bit and keeps the low bits, so the state reads as negative when
        // downloadFile is re-entered.
        continuationState |= Integer.MIN_VALUE;
        return NpkDownloadManager.downloadFile(manager, null, null, this);
    }
}
