/*
 * Starts a view intent for the stored url, turned into text with String.valueOf, from the
 * application context rather than from an activity.
 */
package kr.co.sysavan.moreapps;

import android.content.Intent;
import android.net.Uri;

import kr.co.sysavan.sscore.AppContextHolder;

/**
 * openUrl from the page: the URL opens outside the app (browser or the app that handles it).
 */
public final class OpenUrlAction implements Runnable {
    public final Object url;

    public OpenUrlAction(Object url) {
        this.url = url;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url)));
        // Starting an activity from a context that is not an activity needs a new task; without
        // this flag the start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getAppContext().startActivity(intent);
    }
}
