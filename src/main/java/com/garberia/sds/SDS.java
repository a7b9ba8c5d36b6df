/*
 * Entry screen with one button. The static block initialises the ad manager once, when the class
 * loads. A click sets the step value on the shared application object to 1 and opens Template.
 * Touch events swap the button background on press and release.
 */
package com.garberia.sds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import net.youmi.android.AdManager;

public class SDS extends Activity {
	Button btnCenter = null;
	// 此处为Your app id，Your app secret，广告时间间隔是30秒，非测试模式
	static {  
    	AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false); 
    }  
	Config config;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast works only if Config is registered as the application class; otherwise it
		// throws ClassCastException.
		config = (Config) this.getApplicationContext();
		setContentView(R.layout.main);	
		btnCenter = findViewById(R.id.btnCenter);
		btnCenter.setText("开始");
		btnCenter.setTextColor(Color.WHITE);
		btnCenter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The step is kept on the application object, not in the intent, so it is already
				// set when Template starts.
				config.setStep(1);
				Intent intent = new Intent(SDS.this,Template.class);
				startActivity(intent);
			}
		});
		btnCenter.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					btnCenter.setBackgroundResource(R.drawable.btncenter1);
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					btnCenter.setBackgroundResource(R.drawable.btncenter);
				}
				// Returning false leaves the event unconsumed, so the click listener still fires
				// after ACTION_UP.
				return false;
			}
		});
	}
}
