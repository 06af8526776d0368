/*
 * Runs work on a caller-supplied Executor and hands the outcome back on the main thread. execute
 * calls onPreExecute on the calling thread, stores the params in worker and submits future. The
 * worker lowers its thread priority and calls doInBackground2. When the future completes, done()
 * posts either the result or a cancel notice to the shared internalHandler. The handler then calls
 * onPostExecute, marking the task FINISHED, or calls onCancelled. The status field limits each
 * instance to a single execute call.
 */
package kr.co.sysavan.sspatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * android.os.AsyncTask를 상속받지 않고, 가볍게 사용가능한 버전
 */
public abstract class SSAsyncTask<Params, Progress, Result> {
	/**
	 * One handler shared by every task, bound to the main looper so all callbacks run on the main
	 * thread.
	 */
	public static final InternalHandler internalHandler = new InternalHandler();
 
	/**
	 * Adapter for tasks with no params or result; onPostExecute receives null because
	 * doInBackground2 always returns null.
	 */
	public abstract static class SSAsyncTaskSimple extends SSAsyncTask<Void, Void, Void> {
		@Override
		public Void doInBackground2(Void... arg0) {
			doInBackgroundVoid();
			return null;
		}
		
		public abstract void doInBackgroundVoid();
	}

	public void onPreExecute() {
	}

	/**
	 * Called on the executor thread from worker.call; its return value becomes the argument of
	 * onPostExecute.
	 */
	public abstract Result doInBackground2(Params... params);

	public void onProgressUpdate(Progress... values) {
	}

	public void onPostExecute(Result result) {
	}

	public void onCancelled() {
	}

	public final boolean isCancelled() {
		return future.isCancelled();
	}

	/**
	 * Cancelling before or during the run makes done() catch CancellationException, so onCancelled
	 * runs on the main thread instead of onPostExecute.
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return this.future.cancel(mayInterruptIfRunning);
	}

	/**
	 * Only a PENDING task may start: RUNNING or FINISHED throws, so each instance executes once.
	 */
	public final SSAsyncTask<Params, Progress, Result> execute(Executor exec, Params... params) {
		if (this.status != Status.PENDING) {
			switch (this.status) {
			case PENDING:
			default:
				break;

			case RUNNING:
				throw new IllegalStateException("Cannot execute task:" + " the task is already running.");

			case FINISHED:
				throw new IllegalStateException("Cannot execute task:" + " the task has already been executed "
						+ "(a task can be executed only once)");
			}
		}

		// Set before onPreExecute, so a nested execute call made from onPreExecute throws instead
		// of submitting twice.
		status = Status.RUNNING;
		onPreExecute();
		// Params must be stored before submission because worker.call reads this field when it
		// runs.
		worker.params = params;
		exec.execute(future);
		return this;
	}

	public enum Status {
		/**
		 * Indicates that the task has not been executed yet.
		 */
		PENDING,
		/**
		 * Indicates that the task is running.
		 */
		RUNNING,
		/**
		 * Indicates that {@link SSAsyncTask#onPostExecute} has finished.
		 */
		FINISHED,
	}

	public static class InternalHandler extends Handler {
		public InternalHandler() {
			super(Looper.getMainLooper());
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// msg.obj is always the AsyncTaskResult built in done(); on cancel its data is null
			// and is not read.
			AsyncTaskResult<?> result = (AsyncTaskResult<?>) msg.obj;
			switch (msg.what) {
			case MESSAGE_POST_RESULT:
				// There is only one result
				result.task.onPostExecute(result.data[0]);
				// FINISHED is set only after onPostExecute returns; the cancel path leaves status
				// at RUNNING.
				result.task.status = Status.FINISHED;
				break;
			case MESSAGE_POST_PROGRESS:
				result.task.onProgressUpdate(result.data);
				break;
			case MESSAGE_POST_CANCEL:
				result.task.onCancelled();
				break;
			}
		}
	}

	public static abstract class WorkerRunnable<Params, Result> implements Callable<Result> {
		public Params[] params;

		private WorkerRunnable() {
		}
	}

	private static final int MESSAGE_POST_RESULT = 0x1;
	private static final int MESSAGE_POST_PROGRESS = 0x2;
	private static final int MESSAGE_POST_CANCEL = 0x3;

	public final WorkerRunnable<Params, Result> worker = new WorkerRunnable<Params, Result>() {
		public Result call() {
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			return doInBackground2(params);
		}
	};
	public final FutureTask<Result> future = new FutureTask<Result>(worker) {
		@Override
		public void done() {
			Result r = null;
			try {
				r = get();
			} catch (InterruptedException e) {
				// After an interrupt r stays null and the result message is still posted, so
				// onPostExecute receives null.
				Log.w("SSAsyncTask", e);
			} catch (ExecutionException e) {
				// A failure in doInBackground2 surfaces as a RuntimeException on the completing
				// thread, and no message is posted.
				throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
			} catch (CancellationException e) {
				internalHandler.obtainMessage(MESSAGE_POST_CANCEL, new AsyncTaskResult(SSAsyncTask.this, (Object[]) null))
						.sendToTarget();
				return;
			} catch (Throwable t) {
				throw new RuntimeException("An error occured while executing doInBackground()", t);
			}

			internalHandler.obtainMessage(MESSAGE_POST_RESULT, new AsyncTaskResult<Result>(SSAsyncTask.this, r))
					.sendToTarget();
		}
	};

	/**
	 * Volatile because the main thread writes FINISHED while execute may read it from another
	 * thread.
	 */
	public volatile Status status = Status.PENDING;

	@SuppressWarnings({ "RawUseOfParameterizedType", "unchecked" })
	public static class AsyncTaskResult<Data> {
		public final SSAsyncTask task;
		public final Data[] data;

		// Varargs wrap a single result into a one-element array, which is why the handler reads
		// data[0].
		public AsyncTaskResult(SSAsyncTask task, Data... data) {
			this.task = task;
			this.data = data;
		}
	}
}
