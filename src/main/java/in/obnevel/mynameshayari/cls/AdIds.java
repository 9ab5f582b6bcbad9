/*
 * Holds the banner and full-screen ad unit identifiers as shared string constants.
 */
package in.obnevel.mynameshayari.cls;

import androidx.annotation.Keep;

@Keep
public class AdIds {
    public static final String BannerAd = "YOUR_BANNER_AD_UNIT_ID";
    public static final String FullScreenAd = "YOUR_FULLSCREEN_AD_UNIT_ID";
}
