/*
 * Runs the 20-item questionnaire on one screen, a question label above four answer buttons built
 * in code. Progress and scores live in the Config application object, not in the activity, so they
 * outlast a recreated activity. Each click scores the current item and advances the step, then
 * shows the next item or, after item 20, sums the scores and hands the converted text to
 * ShowResult before finishing. Config's step must already be between 1 and 20 when this opens.
 */
package com.garberia.sds;

import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Template extends Activity {
	static final String[] ITEMS = { "我觉得闷闷不乐，情绪低沉", "我觉得一天之中早晨最好", "我一阵阵哭出来或觉得想哭",
			"我晚上睡眠不好", "我吃得跟平常一样多", "我与异性密切接触时和以往一样感到愉快", "我发觉我的体重在下降", "我有便秘的苦恼",
			"我心跳比平常快", "我无缘无故地感到疲乏", "我的头脑跟平常一样清楚", "我觉得经常做的事情并没有困难", "我觉得不安而平静不下来",
			"我对将来抱有希望", "我比平常容易生气激动", "我觉得作出决定是容易的", "我觉得自己是个有用的人，有人需要我", "我的生活过得很有意思",
			"我认为如果我死了，别人会生活得好些", "平常感兴趣的事我仍然照样感兴趣" };
	static final String[] ANSWERS = { "没有或很少时间", "小部分时间", "相当多时间", "绝大部分或全部时间" };
	// 反向计分的题目
	static final List<Integer> REVERSED = Arrays.asList(2, 5, 6, 11, 12, 14, 16, 17, 18, 20);
	Config config;
	TextView tvQuestion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = (Config) this.getApplicationContext();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundResource(R.drawable.beijing1);
		tvQuestion = new TextView(this);
		layout.addView(tvQuestion);
		for (int i = 0; i < ANSWERS.length; i++) {
			// Buttons map to answers 1 to 4; a final copy lets the click listener capture it.
			final int answer = i + 1;
			Button button = new Button(this);
			button.setText(ANSWERS[i]);
			button.setTextColor(Color.WHITE);
			// 按下时换成answerxml
			StateListDrawable background = new StateListDrawable();
			// The first matching state wins, so the pressed state must come before the empty
			// catch-all.
			background.addState(new int[] { android.R.attr.state_pressed }, getDrawable(R.drawable.answerxml));
			background.addState(new int[0], getDrawable(R.drawable.questionxml));
			button.setBackground(background);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					answer(answer);
				}
			});
			layout.addView(button);
		}
		setContentView(layout);
		showQuestion();
	}

	void showQuestion() {
		tvQuestion.setText(config.getStep() + ". " + ITEMS[config.getStep() - 1]);
	}

	public void answer(int answer) {
		int step = config.getStep();
		// step is the item just answered; a repeated answer to the same item overwrites its slot.
		config.scores[step] = score(step, answer);
		config.setStep(step + 1);
		// For item 20, step is not below 20, so control falls through to scoring.
		if (step < ITEMS.length) {
			showQuestion();
			return;
		}
		int raw = 0;
		// Slot 0 is never written here, so it adds 0 to the sum.
		for (int score : config.scores) {
			raw += score;
		}
		Intent intent = new Intent(this, ShowResult.class);
		intent.putExtra("result", result(raw));
		startActivity(intent);
		finish();
	}

	// 第item题选第answer个答案（1到4）的得分
	static int score(int item, int answer) {
		// Reversed items flip the scale: answer 1 scores 4 and answer 4 scores 1.
		return REVERSED.contains(item) ? 5 - answer : answer;
	}

	// 粗分raw换算成标准分及抑郁程度
	static String result(int raw) {
		// Truncates toward zero: raw 50 gives 62.5, so 62; raws of 20 to 80 map to 25 to 100.
		int standard = (int) (raw * 1.25);
		// Bands are below 53, 53 to 62, 63 to 72, and 73 or more.
		String level = standard < 53 ? "无抑郁" : standard < 63 ? "轻度抑郁" : standard < 73 ? "中度抑郁" : "重度抑郁";
		return "标准分：" + standard + "\n粗分：" + raw + "\n程度：" + level;
	}
}
