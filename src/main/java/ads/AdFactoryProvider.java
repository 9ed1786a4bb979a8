/*
 * Hands out one shared AdFactory from a lazily created singleton; it is always the BannerAdFactory
 * created along with the provider.
 */
package ads;

/**
 * 广告工厂提供者
 */
public class AdFactoryProvider {
    private static volatile AdFactoryProvider sInstance;
    /**
     * Created once per provider, so every caller gets the same factory instance.
     */
    private final AdFactory adFactory = new BannerAdFactory();

    private AdFactoryProvider() {
    }

    public static AdFactoryProvider getInstance() {
        if (sInstance == null) {
            synchronized (AdFactoryProvider.class) {
                if (sInstance == null) {
                    sInstance = new AdFactoryProvider();
                }
            }
        }
        return sInstance;
    }

    public AdFactory getAdFactory() {
        return adFactory;
    }
}
