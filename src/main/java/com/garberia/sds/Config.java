/*
 * App-wide quiz state: the current item number and each item's score, stored at that item's index.
 */
package com.garberia.sds;

import android.app.Application;

public class Config extends Application {
	// 当前题号（1到20），及每题的得分（下标为题号）
	private int step;
	int[] scores = new int[21];

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}
}
