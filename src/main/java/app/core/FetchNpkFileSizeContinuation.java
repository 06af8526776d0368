package app.core;

@ic.e_2(
        c = "kr.co.sysavan.pinkfongtv.TvNpkDownloadManager",
        f = "TvNpkDownloadManager.kt",
        l = {288},
        m = "fetchNpkFileSize")
public final class FetchNpkFileSizeContinuation extends ic.c_2
{
    public int label;
    public Object result;
    public final NpkDownloadManager manager;

    public FetchNpkFileSizeContinuation(NpkDownloadManager manager, gc.d_2<? super FetchNpkFileSizeContinuation> completion)
    {
        super((gc.d_2) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Keeps the low bits and sets the top bit, so label is negative when requestFileSize is
        // re-entered.
        label |= Integer.MIN_VALUE;
        // Only this object is passed; the other argument is null.
        return NpkDownloadManager.requestFileSize(manager, null, this);
    }
}
