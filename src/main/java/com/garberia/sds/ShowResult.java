/*
 * Displays the text passed in the launching intent's "result" extra and overlays a banner ad. The
 * back button and its press effect come from listeners built in prepareListeners, which must run
 * before they are attached. Going back sets the shared step to 1, opens Template and finishes this
 * screen. The options menu opens Advise.
 */
package com.garberia.sds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.android.AdView;

public class ShowResult extends Activity {
	AdView adView;
	Config config;
	TextView tvResult;
	TextView tvResultContent;
	Button btnBack;
	View.OnTouchListener onTouchListener1;// 正向触屏事件
	View.OnClickListener onClickListener1;// 正向点击事件

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		config = (Config) this.getApplicationContext();
		tvResult = findViewById(R.id.tvResult1);
		tvResultContent = findViewById(R.id.tvResult3);
		btnBack = findViewById(R.id.btnBack);
		// The launching intent must carry a "result" string. With no extras at all, bundle is null
		// and the next line throws.
		Bundle bundle = this.getIntent().getExtras();
		String resultContent = bundle.getString("result");
		tvResult.setText("结 果");
		tvResultContent.setText(resultContent);
		btnBack.setTextColor(Color.WHITE);
		btnBack.setBackgroundResource(R.drawable.questionxml);
		// Must come before the two setter calls below, because the listener fields stay null until
		// prepareListeners assigns them.
		prepareListeners();
		btnBack.setOnClickListener(onClickListener1);
		btnBack.setOnTouchListener(onTouchListener1);
		
		adView = new AdView(this);
		// 将广告条加入到布局中
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// addContentView layers the ad over the existing layout instead of placing it inside a
		// container.
		addContentView(adView, params);
	}

	protected void onDestroy() {
		super.onDestroy();
		try {
			if (adView != null) {
				adView.onDestroy();
			}
		} catch (Exception e) {

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("心理指导");
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The menu has only the one item added above, so the item is not checked. Returning true marks
	 * the selection as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent(this, Advise.class);
		startActivity(intent);
		return true;
	}

	public void prepareListeners() {
		onTouchListener1 = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.answerxml);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.questionxml);
				}
				// Returning false lets the click listener still run when the button is released.
				return false;
			}
		};
		onClickListener1 = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				toTemplate();
			}
		};
	}

	/**
	 * Calling finish after startActivity removes this screen, so pressing back in Template does
	 * not return to an old result.
	 */
	public void toTemplate() {
		config.setStep(1);
		Intent intent = new Intent(this, Template.class);
		startActivity(intent);
		finish();
	}
}
