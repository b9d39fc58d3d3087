package unnamed;

/**
 * View ids of the ad banner's parts.
 */
public final class AdResourceIds {
    public static final int heyzapView = ResourceIds.heyzapView;
    public static final int rewardBanner = ResourceIds.rewardBanner;
}
