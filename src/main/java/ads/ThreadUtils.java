/*
 * Posts a task to run later on the main thread, even when called there.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程工具类
 */
public class ThreadUtils {
    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
