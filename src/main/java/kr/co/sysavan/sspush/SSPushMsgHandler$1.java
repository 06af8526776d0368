/*
 * Finishes a push-image download on SSPush.executor. On a successful HTTP 200 download it decodes
 * the downloaded bytes into a bitmap and writes them to the cache file. It then posts back to
 * SSPush.handler to publish the notification. With a bitmap, it wraps the stored builder in an h,
 * applies the title and content text, and attaches the image. Without a bitmap, it posts the plain
 * builder's result, so the notification still appears when the download or decode fails. All
 * fields are captured at construction in SSPushMsgHandler.handlePush and never change afterward.
 */
package kr.co.sysavan.sspush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

import kr.co.sysavan.sspatcher.LiteFileDownloadManager;
import kr.co.sysavan.sspatcher.SSAsyncTask;
import kr.co.sysavan.sspatcher.SSFileHelper;
import kr.co.sysavan.sspatcher.SSLog;

import s.i.b.h;
import s.i.b.j;

public final class SSPushMsgHandler$1 implements LiteFileDownloadManager.OnDownloadCompleteListener
{
    /**
     * Holds the downloaded bytes in its data field, which is read only after a successful 200
     * response.
     */
    public final LiteFileDownloadManager manager;
    /**
     * handlePush checks this file before downloading, so bytes written here let a later push with
     * the same URL skip the download.
     */
    public final File cacheFile;
    public final j builder;
    public final SSPushExtInfo info;
    /**
     * The requestID from handlePush, reused as the notify ID so this notification replaces any
     * earlier one with that ID.
     */
    public final int notificationId;
    public final Context context;
    public final String className;

    public SSPushMsgHandler$1(LiteFileDownloadManager manager, File cacheFile,
                j builder, SSPushExtInfo info, int notificationId, Context context, String className) {
        this.manager = manager;
        this.cacheFile = cacheFile;
        this.builder = builder;
        this.info = info;
        this.notificationId = notificationId;
        this.context = context;
        this.className = className;
    }

    @Override
    public void onDownloadComplete(final int statusCode, final Boolean success, final Boolean failed)
    {
        // Decoding and file writing run on the executor, away from the thread that reported
        // completion.
        new SSAsyncTask.SSAsyncTaskSimple()
        {
            @Override
            public void doInBackgroundVoid()
            {
                Bitmap bitmap = null;

                byte[] data = null;
                // Only a successful 200 response is decoded; any other outcome leaves bitmap null
                // and falls through to the plain notification.
                if (success && statusCode == 200)
                {
                    data = manager.data;
                    try
                    {
                        // Decoding comes before caching, so an exception here skips the write. An
                        // undecodable image that just returns null is still written to the cache,
                        // and the plain notification is posted.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        SSFileHelper.writeBytes(cacheFile, data);
                    }
                    catch (Throwable t)
                    {
                        SSLog.error(SSPushMsgHandler.TAG, "", t);
                    }
                }

                final Bitmap bitmap1 = bitmap;

                // Building and posting the notification are handed back to SSPush.handler, so only
                // the download result handling runs in the background.
                SSPush.handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (bitmap1 != null)
                        {
                            SSLog.debug(SSPushMsgHandler.TAG, "BigPicturePush Bitmap success");
                            h noti;
                            {
                                h bigPictureBuilder = new h(builder);
                                if (TextUtils.isEmpty(info.title) == false)
                                    bigPictureBuilder.d(info.title);
                                SSPushMsgHandler.applyContentText(bigPictureBuilder, info);
                                bigPictureBuilder.e = bitmap1;
                                noti = bigPictureBuilder;
                            }
                            SSPushMsgHandler.postNotification(noti.b(),
                                    notificationId, context, className, info);
                        }
                        else
                        {
                            SSLog.debug(SSPushMsgHandler.TAG, "BigPicturePush Bitmap failed");

                            SSPushMsgHandler.postNotification(builder.a(), notificationId, context, className, info);
                        }
                    }
                });
            }
        }.execute(SSPush.executor);
    }
}
