/*
 * Background job scheduled by AutoLogManager that reports the stored text-to-speech sum through
 * logTtsTime and always returns success, so WorkManager does not retry it.
 */
package kr.co.sysavan.solvador;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

public final class AutoLogTTSWorker extends CoroutineWorker {

    public AutoLogTTSWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        AutoLogManager.logTtsTime();
        return new ListenableWorker.Result.Success();
    }
}
