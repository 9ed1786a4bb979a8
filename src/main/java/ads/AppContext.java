/*
 * Holds the application context in one static field, set by init and read by the other helpers.
 */
package ads;

import android.content.Context;

/**
 * 应用Context，由宿主应用启动时传入一次
 */
public class AppContext {
    private static Context context;

    public static void init(Context appContext) {
        // The application context, not the activity passed in, is kept.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
