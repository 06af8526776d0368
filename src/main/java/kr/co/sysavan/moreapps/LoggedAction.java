/*
 * Wraps a Runnable so that anything it throws, errors included, is caught in run and logged with
 * the given name as the message; nothing reaches the caller.
 */
package kr.co.sysavan.moreapps;

import app.moreapps.LoggerHolder;

/**
 * Runs a bridge action on the view's thread; a failure is logged under the action's name, not
 * thrown into the page.
 */
public final class LoggedAction implements Runnable {
    public final Runnable action;
    public final String name;

    public LoggedAction(Runnable action, String name) {
        this.action = action;
        this.name = name;
    }

    @Override
    public final void run() {
        try {
            action.run();
        } catch (Throwable t) {
            LoggerHolder.logger.error(name, t);
        }
    }
}
