// Stand-in for the youmi ad SDK, which no registry serves: it takes the settings and serves no ads.
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int interval, boolean testMode) {
	}
}
