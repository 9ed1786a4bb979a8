/*
 * Returns the screen size in pixels from the application's display metrics; AppContext.init must
 * have run first.
 */
package ads;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenUtils {
    public static int getWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return AppContext.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
