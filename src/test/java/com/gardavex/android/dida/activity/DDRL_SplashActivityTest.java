/*
 * Checks DDRL_SplashActivity for both values of the first-open flag kept by SpUtil. On a first
 * launch rl_main holds one child, consent stores false and opens DDRL_MainActivity, and quit only
 * finishes; once consented, no child is added and the main screen opens after exactly one second
 * unless back was pressed. Robolectric gives each test fresh preferences, so the flag starts true
 * unless a test sets it.
 */
package com.gardavex.android.dida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavex.android.dida.Constant;
import com.gardavex.android.dida.R;
import com.gardavex.android.dida.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DDRL_SplashActivityTest {

    private DDRL_SplashActivity launch() {
        return Robolectric.buildActivity(DDRL_SplashActivity.class).setup().get();
    }

    @Test
    public void consentOnFirstLaunchStoresItAndOpensMain() {
        DDRL_SplashActivity splash = launch();
        RelativeLayout rlMain = splash.findViewById(R.id.rl_main);
        // One child in rl_main marks the first-launch state; the consented launch below expects
        // none.
        assertEquals(1, rlMain.getChildCount());

        splash.findViewById(R.id.tv_consent).performClick();

        // Reading through SpUtil checks that consent was actually stored, not just acted on.
        assertFalse(SpUtil.getFirstOpen(RuntimeEnvironment.getApplication()));
        assertEquals(DDRL_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void quitFinishesAndTheNextLaunchAsksAgain() {
        DDRL_SplashActivity splash = launch();
        splash.findViewById(R.id.tv_quit).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Quitting must not clear the first-open flag, so a second launch again shows the
        // one-child state.
        RelativeLayout rlMain = launch().findViewById(R.id.rl_main);
        assertEquals(1, rlMain.getChildCount());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        DDRL_SplashActivity splash = launch();
        TextView tvContent = splash.findViewById(R.id.tv_content);
        Spanned text = (Spanned) tvContent.getText();
        String[] titles = {"《用户协议》", "《隐私政策》"};
        String[] urls = {Constant.USER_AGREEMENT_URL, Constant.USER_POLICY_URL};
        for (int i = 0; i < titles.length; i++) {
            int start = text.toString().indexOf(titles[i]);
            // Querying spans at the title's first character and checking that the span ends at the
            // title's end proves one ClickableSpan covers exactly that title.
            ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(start + titles[i].length(), text.getSpanEnd(spans[0]));
            // Calling onClick directly triggers the link as a tap on it would.
            spans[0].onClick(tvContent);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void afterConsentTheSplashOpensMainAfterOneSecond() {
        SpUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        // create() alone: the later lifecycle steps draw frames, which move the clock on.
        DDRL_SplashActivity splash = Robolectric.buildActivity(DDRL_SplashActivity.class).create().get();
        RelativeLayout rlMain = splash.findViewById(R.id.rl_main);
        assertEquals(0, rlMain.getChildCount());

        // Idling 999 ms then 1 ms more pins the delay to exactly 1000 ms: nothing starts before
        // it, and the main screen starts at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(DDRL_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        SpUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        ActivityController<DDRL_SplashActivity> controller =
                Robolectric.buildActivity(DDRL_SplashActivity.class).create();
        DDRL_SplashActivity splash = controller.get();
        // Back is pressed and the activity destroyed before the delay ends; idling a full second
        // afterwards must start nothing, so the test expects the pending launch to be dropped.
        splash.onBackPressed();
        controller.destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
