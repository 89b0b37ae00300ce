/*
 * Builds a "[file | line | method]" tag from the current thread's stack. Returns an empty string
 * instead whenever the static enabled flag is false; refreshEnabled resets that flag from
 * DebugChecker.
 */
package unnamed;

import android.content.Context;

public class DebugLog {

    /**
     * Starts true, so tags are built until refreshEnabled is first called.
     */
    public static boolean enabled = true;

    public static void log(String content) {
        if (enabled) {
            callerLocation();
        }
    }

    public static void logTagged(String tag, String content) {
    }

    public static String location() {
        if(!enabled) return "";
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        return "["
                + caller.getFileName()
                + " | "
                + caller.getLineNumber()
                + " | "
                + caller.getMethodName()
                + "]";
    }

    public static String callerLocation() {
        if(!enabled) return "";
        // Index 4 reads one frame deeper than location's index 3, so the tag names a caller one
        // level further up the stack.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return "["
                + caller.getFileName()
                + " | "
                + caller.getLineNumber()
                + " | "
                + caller.getMethodName()
                + "]";
    }


    public static void refreshEnabled(Context context) {
        enabled = DebugChecker.isDebuggable(context);
    }

}
