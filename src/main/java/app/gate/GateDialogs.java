/*
 * A static helper that builds a BravaRelDialog with the two callbacks and shows it at once; the
 * private constructor keeps the class from being instantiated.
 */
package app.gate;

import android.content.Context;

import app.bravarel.BravaRelDialog;

import kotlin.jvm.functions.Function0;

/**
 * The parental gate in front of grown-up actions (account page, login, links, settings): the
 * action runs only once the BravaRel sum is answered right, as ActionClickListener kind 9 does for
 * the store button.
 */
public final class GateDialogs {

    private GateDialogs() {
    }

    /** Shows the gate; ok runs on a right answer, cancel (may be null) on a wrong one or a cancel. */
    public static void show(Context context, Function0 ok, Function0 cancel) {
        new BravaRelDialog(context, ok, cancel).show();
    }
}
