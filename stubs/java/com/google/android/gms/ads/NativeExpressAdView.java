// Stand-in for the Google Mobile Ads SDK, which is not served: the app only declares fields of it.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the SDK's class.
 */
public class NativeExpressAdView {
}
