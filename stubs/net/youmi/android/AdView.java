// Stand-in for the youmi ad SDK's banner, which no registry serves: an empty view where the ad goes.
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void onDestroy() {
	}
}
