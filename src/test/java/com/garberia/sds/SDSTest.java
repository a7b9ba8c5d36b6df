/*
 * Robolectric tests that walk the app from its launcher through the questionnaire to the result
 * and advice screens. start() opens the manifest's launcher activity, presses its button and
 * builds Template from the intent it started. answer() clicks buttons by their place in Template's
 * layout, and result() reads the text Template passed on. The scoring and level rules are also
 * checked directly on Template's static methods.
 */
package com.garberia.sds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import net.youmi.android.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SDSTest {
	static Config config() {
		return (Config) RuntimeEnvironment.getApplication();
	}

	static Intent started(Activity from, Class<?> expected) {
		// Takes the next recorded start and fails unless it targets the expected class.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	// Starts the app from the launcher activity that the manifest names and presses 开始.
	static ActivityController<Template> start() {
		Intent launch = config().getPackageManager().getLaunchIntentForPackage("com.garberia.sds");
		assertEquals(SDS.class.getName(), launch.getComponent().getClassName());
		SDS sds = Robolectric.buildActivity(SDS.class, launch).setup().get();
		Button button = sds.findViewById(R.id.btnCenter);
		assertEquals("开始", button.getText().toString());
		button.performClick();
		// Pressing 开始 must reset the shared step to the first item.
		assertEquals(1, config().getStep());
		return Robolectric.buildActivity(Template.class, started(sds, Template.class)).setup();
	}

	// Clicks the answer button numbered choice (0 to 3) count times.
	static void answer(Template template, int count, int choice) {
		// Child 0 of the layout is the question label, so answer button choice sits at index
		// choice + 1.
		for (int i = 0; i < count; i++) {
			((ViewGroup) template.tvQuestion.getParent()).getChildAt(choice + 1).performClick();
		}
	}

	static String result(Template template) {
		// Template finishes itself once the last item is answered.
		assertTrue(template.isFinishing());
		return started(template, ShowResult.class).getStringExtra("result");
	}

	static ShowResult showResult() {
		// ShowResult only needs a result extra; this short text is checked as shown.
		Intent intent = new Intent().putExtra("result", "标准分：25");
		return Robolectric.buildActivity(ShowResult.class, intent).setup().get();
	}

	@Test
	public void launcherOpensSdsWhoseButtonOpensTemplate() {
		start();
	}

	@Test
	public void answeringAllTwentyItemsShowsTheResult() {
		Template template = start().get();
		// Choice 0 is answer 1: ten plain items score 1 and ten reversed items score 4, so raw 50
		// and standard 62.
		answer(template, 20, 0);
		assertEquals("标准分：62\n粗分：50\n程度：轻度抑郁", result(template));
	}

	@Test
	public void restartedOrRecreatedQuestionnaireCountsOnlyItsOwnAnswers() {
		// The first run stops at item 5; the next start resets step to 1, and all 20 items are
		// answered again, overwriting those five scores.
		answer(start().get(), 5, 3);
		ActivityController<Template> template = start();
		answer(template.get(), 10, 1);
		// Recreating keeps step at 11 because it lives in Config, so the next ten clicks finish
		// items 11 to 20.
		template.recreate();
		answer(template.get(), 10, 1);
		// Choice 1 is answer 2: ten plain items score 2 and ten reversed score 3, again raw 50.
		assertEquals("标准分：62\n粗分：50\n程度：轻度抑郁", result(template.get()));
	}

	@Test
	public void reversedItemsScoreBackwards() {
		String firstAnswerScores = "";
		for (int item = 1; item <= 20; item++) {
			firstAnswerScores += Template.score(item, 1);
		}
		// Digit n is item n's score for answer 1: 4 marks a reversed item, 1 a plain one.
		assertEquals("14114411114414144414", firstAnswerScores);
	}

	@Test
	public void levelCutOffs() {
		// Each pair straddles a boundary: 42 gives 52.5 and 43 gives 53.75, truncated to 52 and
		// 53.
		assertEquals("标准分：52\n粗分：42\n程度：无抑郁", Template.result(42));
		assertEquals("标准分：53\n粗分：43\n程度：轻度抑郁", Template.result(43));
		assertEquals("标准分：62\n粗分：50\n程度：轻度抑郁", Template.result(50));
		assertEquals("标准分：63\n粗分：51\n程度：中度抑郁", Template.result(51));
		assertEquals("标准分：72\n粗分：58\n程度：中度抑郁", Template.result(58));
		assertEquals("标准分：73\n粗分：59\n程度：重度抑郁", Template.result(59));
	}

	@Test
	public void resultShowsTextAndItsButtonRestartsTemplate() {
		ShowResult result = showResult();
		assertEquals("结 果", ((TextView) result.findViewById(R.id.tvResult1)).getText().toString());
		assertEquals("标准分：25", ((TextView) result.findViewById(R.id.tvResult3)).getText().toString());
		// The back button must reset step to 1, start Template and finish the result screen.
		result.findViewById(R.id.btnBack).performClick();
		assertEquals(1, config().getStep());
		started(result, Template.class);
		assertTrue(result.isFinishing());
	}

	@Test
	public void resultMenuOpensAdviseWithTextAndAd() {
		ShowResult result = showResult();
		MenuItem item = shadowOf(result).getOptionsMenu().getItem(0);
		assertEquals("心理指导", item.getTitle().toString());
		// Selecting the item directly triggers the same handling as tapping it.
		result.onOptionsItemSelected(item);
		Advise advise = Robolectric.buildActivity(Advise.class, started(result, Advise.class)).setup().get();
		assertTrue(((TextView) advise.findViewById(R.id.txtadvise)).getText().toString().contains("对付抑郁症策略"));
		// The ad container's first child must be the banner view.
		assertTrue(((ViewGroup) advise.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
	}
}
