/*
 * Downloads every queued patch file in parallel on the IO dispatcher and reports progress in an
 * optional dialog. Each element's coroutine hands its file path to downloader.download, whose
 * block fetches the file again only when isDownloaded reports false, deleting the old file first.
 * It then switches to the main thread to advance the shared state counter and refresh the dialog.
 * run suspends until every coroutine has finished, and fails if any one of them fails.
 */
package patcher

import df.ProgressDialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder

class PatchDownloadJob(
    private val state: DownloadQueue,
    private val progressDialog: ProgressDialogHolder?,
    private val patchContext: PatchSession,
) {
    suspend fun run(
        scope: CoroutineScope,
    ) {
        val work = state.elements.map { item ->
            scope.async(Dispatchers.IO) {
                downloader.download(item.file.absolutePath) {
                    // Only an explicit false leads to the delete and re-download.
                    if (false == withContext(Dispatchers.IO) {
                            isDownloaded(item, true)
                        }) {
                        item.file.delete()
                        val result = withContext(Dispatchers.IO) {
                            downloadItem(item)
                        }
                        logger.d("Download result:$result ($item)")
                    } else {
                        logger.d("already downloaded($item)")
                    }
                }

                withContext(Dispatchers.Main) {
                    // The counter is changed only on the main thread, so increments never overlap;
                    // with three elements, the first to finish shows progress 1 of max 3.
                    val current = ++state.state
                    val total = state.elements.size
                    progressDialog?.let { dialog->
                        dialog.dialog.setMessage(AppContextHolder.appContext.getString(R.string.sspatcher_patcher_updating_now))
                        with(dialog.progressBar) {
                            setProgress(current)
                            dialog.refresh()
                            setMax(total)
                            dialog.refresh()
                        }
                    }
                }
            }
        }

        if (work.isNotEmpty()) {
            work.awaitAll()
        }
    }
}
