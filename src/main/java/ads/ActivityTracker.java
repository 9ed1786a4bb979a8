/*
 * Keeps a list of weak references to created activities and a count of started activities. Both
 * are fed by lifecycle callbacks that registerLifecycleCallbacks installs on the Application, so
 * nothing is tracked until that call is made. The count drives a foreground flag, and listeners
 * are told only when the flag actually flips. getTopActivity reads the most recently created
 * activity still in the list and can prune finished ones. The single shared instance comes from
 * getInstance.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity生命周期跟踪工具类，用于管理应用中所有Activity的生命周期
 * 单例模式实现，提供判断APP前后台状态的能力
 */
public class ActivityTracker {
    // 单例实例
    private static ActivityTracker instance;
    // 存储所有Activity的弱引用列表，避免内存泄漏
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    // 前后台状态变化监听器列表
    private final List<ForegroundListener> listeners = new ArrayList<>();

    // 跟踪当前启动的Activity数量
    private int startedCount = 0;
    // 标记应用是否在前台运行
    private boolean inForeground = true;

    /**
     * 前后台状态变化监听器接口
     */
    public interface ForegroundListener {
        /**
         * 应用在前后台状态变化时调用
         * @param isInForeground true表示应用进入前台，false表示进入后台
         */
        void onForegroundChanged(boolean isInForeground);
    }

    // 私有构造函数，防止外部实例化
    private ActivityTracker() {
    }

    /**
     * 获取ActivityTracker单例实例
     * 使用双重检查锁定延迟创建
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                // The inner check stops two threads that both saw null outside the lock from each
                // creating an instance.
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 注册Activity生命周期回调
     * @param application 应用实例
     */
    public void registerLifecycleCallbacks(Application application) {
        // Each call registers a fresh callback object, so this must run once; a second call would
        // count every start and stop twice.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Activity创建时，使用弱引用存储，避免内存泄漏
                activities.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Activity启动时，增加启动计数
                startedCount++;
                // 如果从后台进入前台，更新状态并通知监听器
                if (!inForeground && startedCount > 0) {
                    // inForeground starts true, so the first start after launch does not notify;
                    // only a start that follows a full stop does. Example: the count is 0 after
                    // everything stopped, the next start makes it 1 and fires true.
                    inForeground = true;
                    notifyListeners(true);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Activity停止时，减少启动计数
                startedCount--;
                // 如果所有Activity都停止，表示应用进入后台，更新状态并通知监听器
                if (startedCount <= 0 && inForeground) {
                    // Example: two started activities give a count of 2. Stopping one gives 1 and
                    // nothing happens; stopping the second gives 0 and fires false once.
                    inForeground = false;
                    notifyListeners(false);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Activity销毁时，从列表中移除对应的弱引用
                for (WeakReference<Activity> ref : activities) {
                    // Matches by identity. The break right after removal ends the loop, so
                    // iteration does not continue over the changed list.
                    if (ref != null && ref.get() == activity) {
                        activities.remove(ref);
                        break;
                    }
                }
            }

            // 以下回调方法在当前实现中不需要处理
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    /**
     * 获取当前应用的顶层Activity
     * @param ignoreFinished 是否忽略已结束或销毁的Activity
     * @return 顶层Activity，如果不存在则返回null
     */
    public Activity getTopActivity(boolean ignoreFinished) {
        // An empty list means no activity was created or all of them have been removed, so null is
        // returned.
        if (activities.isEmpty()) {
            return null;
        }

        // 获取最后一个（最上层）Activity
        WeakReference<Activity> topActivityRef = activities.get(activities.size() - 1);
        // The last entry is the most recently created activity still listed, and it is taken as
        // the top one.
        Activity activity = topActivityRef.get();

        // 如果需要忽略已结束或销毁的Activity
        if (ignoreFinished) {
            // 检查Activity是否已结束或销毁
            if (activity.isFinishing() || activity.isDestroyed()) {
                // 从列表中移除并递归寻找下一个有效的Activity
                activities.remove(topActivityRef);
                // Each recursive call removes one finished entry, until a live activity or an
                // empty list is reached.
                return getTopActivity(true);
            }
        }

        return activity;
    }

    /**
     * 添加前后台状态变化监听器
     * @param listener 监听器实例
     */
    public void addListener(ForegroundListener listener) {
        // A listener that is already present is not added again, so it is notified once per
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除前后台状态变化监听器
     * @param listener 监听器实例
     */
    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    /**
     * 通知所有监听器应用前后台状态变化
     * @param isForeground true表示进入前台，false表示进入后台
     */
    private void notifyListeners(boolean isForeground) {
        // Listeners run in registration order, on the thread that delivered the lifecycle
        // callback.
        for (ForegroundListener listener : listeners) {
            listener.onForegroundChanged(isForeground);
        }
    }
}
