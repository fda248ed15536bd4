// Stand-in for Google Mobile Ads (play-services-ads): no served version fits this build. Every load reports no fill.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this has no code, message or domain.
 */
public class AdError {
}
