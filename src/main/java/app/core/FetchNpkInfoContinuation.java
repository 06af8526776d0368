package app.core;

@ic.e_2(
        c = "kr.co.sysavan.pinkfongtv.TvNpkDownloadManager",
        f = "TvNpkDownloadManager.kt",
        l = {265},
        m = "fetchNpkInfo")
public final class FetchNpkInfoContinuation extends ic.c_2
{
    public int label;
    public Object result;
    public final NpkDownloadManager manager;

    public FetchNpkInfoContinuation(NpkDownloadManager manager, gc.d_2<? super FetchNpkInfoContinuation> completion)
    {
        super((gc.d_2) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Keeps the low bits and sets the top bit, so label is negative when fetchNpkInfo is
        // re-entered.
        label |= Integer.MIN_VALUE;
        return NpkDownloadManager.fetchNpkInfo(manager, null, this);
    }
}
