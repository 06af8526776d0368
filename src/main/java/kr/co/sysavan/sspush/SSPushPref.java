/*
 * Typed wrappers over one SharedPreferences file. Getters return the stored value or a default,
 * and putters write through apply only when the value changes, returning whether a write was
 * queued.
 */
package kr.co.sysavan.sspush;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All keys live in the private "kr.co.sysavan.sspush" preferences file. Access is synchronized
 * on the class.
 */
public class SSPushPref
{

    public synchronized static String getString2(Context context, String key)
    {
        SharedPreferences sp = context.getSharedPreferences("kr.co.sysavan.sspush", Context.MODE_PRIVATE);
        // An absent key reads as an empty string, never null.
        return sp.getString(key, "");
    }

    public synchronized static boolean getBoolean2(Context context, String key, boolean defaultValue)
    {
        SharedPreferences sp = context.getSharedPreferences("kr.co.sysavan.sspush", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public synchronized static int getInt2(Context context, String key, int defaultValue)
    {
        SharedPreferences sp = context.getSharedPreferences("kr.co.sysavan.sspush", Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public synchronized static boolean putString(Context context, String key, String value)
    {
        SharedPreferences sp = context.getSharedPreferences("kr.co.sysavan.sspush", Context.MODE_PRIVATE);
        // The default is built to differ from value, so an absent key always counts as a change:
        // putString with "x" on a missing key reads "NOTx" and writes.
        String originValue = sp.getString(key, "NOT" + value);
        if (originValue.equals(value) == false)
        {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            // apply commits in memory at once and writes to disk asynchronously, so true does not
            // mean the value is on disk yet.
            editor.apply();
            return true;
        }

        return false;
    }

    public synchronized static boolean putBoolean(Context context, String key, boolean value)
    {
        SharedPreferences sp = context.getSharedPreferences("kr.co.sysavan.sspush", Context.MODE_PRIVATE);
        // Using !value as the default makes an absent key count as a change.
        boolean originValue = sp.getBoolean(key, !value);
        if (originValue != value)
        {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            editor.apply();
            return true;
        }

        return false;
    }

    public synchronized static boolean putInt(Context context, String key, int value)
    {
        SharedPreferences sp = context.getSharedPreferences("kr.co.sysavan.sspush", Context.MODE_PRIVATE);
        // value + 1 differs from value even at Integer.MAX_VALUE, where it wraps to MIN_VALUE, so
        // an absent key is always written.
        int originValue = sp.getInt(key, value + 1);
        if (originValue != value)
        {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            editor.apply();
            return true;
        }

        return false;
    }
}
