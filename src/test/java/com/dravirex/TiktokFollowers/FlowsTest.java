/*
 * Robolectric tests of the three boost flows and the rate screen. walk starts at the home screen,
 * clicks a menu button, and then follows each started intent with next. next checks the target
 * class and the TYPE extra, then builds the next activity from that same intent, so each screen
 * gets exactly the extras its predecessor sent. After clicks on the user and choice screens the
 * tests advance the main looper by three seconds so delayed work posted there runs.
 */
package com.dravirex.TiktokFollowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dravirex.TiktokFollowers.activity.Unique_CommentActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_CommentSucsessActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_FollowerActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_FollowerSucsessActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_HomeActivity;
import com.dravirex.TiktokFollowers.activity.Unique_LikeActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_LikeSucsessActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_NoticeActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_PrivacyActivityUnique;
import com.dravirex.TiktokFollowers.activity.Unique_RateActivityUnique;
import com.dravirex.TiktokFollowers.activity.UserActivityUnique;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlowsTest {

    @Test
    public void followersFlowRunsFromHomeToRateScreen() {
        // FOLLOWER asks for a user name while LIKE and COMMENT ask for a video URL; the hint on
        // the shared field shows which.
        walk(R.id.btnFollowers, "FOLLOWER", "Enter TikTok User name.", Unique_FollowerActivityUnique.class,
                R.id.follower250, Unique_FollowerSucsessActivityUnique.class);
    }

    @Test
    public void likesFlowRunsFromHomeToRateScreen() {
        walk(R.id.btnLikes, "LIKE", "Enter TikTok Video URL.", Unique_LikeActivityUnique.class,
                R.id.like500, Unique_LikeSucsessActivityUnique.class);
    }

    @Test
    public void commentsFlowRunsFromHomeToRateScreen() {
        walk(R.id.btnComments, "COMMENT", "Enter TikTok Video URL.", Unique_CommentActivityUnique.class,
                R.id.comment1000, Unique_CommentSucsessActivityUnique.class);
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        // The rate screen is built on its own, without the flow that normally leads to it.
        Activity rate = Robolectric.buildActivity(Unique_RateActivityUnique.class).setup().get();
        rate.findViewById(R.id.btnRate).performClick();
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dravirex.TiktokFollowers", store.getDataString());
    }

    @Test
    public void tooShortNameOnlyToasts() {
        Intent intent = new Intent().putExtra("TYPE", "FOLLOWER");
        Activity user = Robolectric.buildActivity(UserActivityUnique.class, intent).setup().get();
        ((EditText) user.findViewById(R.id.etUserName)).setText(" a ");
        // A single letter with spaces around it is refused, so the name is trimmed and checked
        // before any screen starts.
        user.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Enter name.", ShadowToast.getTextOfLatestToast());
        // No started activity shows the flow stopped at the toast.
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    private void walk(int menuButton, String type, String hint, Class<? extends Activity> choiceScreen,
                      int choice, Class<? extends Activity> successScreen) {
        Activity home = Robolectric.buildActivity(Unique_HomeActivity.class).setup().get();
        home.findViewById(menuButton).performClick();
        // The privacy and notice screens must pass TYPE on, and it is checked at each of these
        // steps.
        Activity privacy = next(home, Unique_PrivacyActivityUnique.class, type);
        privacy.findViewById(R.id.btnNext).performClick();
        Activity notice = next(privacy, Unique_NoticeActivityUnique.class, type);
        notice.findViewById(R.id.btnNext).performClick();
        Activity user = next(notice, UserActivityUnique.class, type);

        EditText name = user.findViewById(R.id.etUserName);
        // The hint shows that the user screen read the TYPE extra.
        assertEquals(hint, name.getHint().toString());
        name.setText("someone");
        user.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // From here on only the target class is checked, not TYPE.
        Activity choices = next(user, choiceScreen, null);

        // choice is one button id on the choice screen, such as follower250 in the followers flow.
        choices.findViewById(choice).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity success = next(choices, successScreen, null);
        success.findViewById(R.id.btnNext).performClick();
        next(success, Unique_RateActivityUnique.class, null);
    }

    /** Asserts which screen `from` started, and with what TYPE, and opens that screen. */
    private Activity next(Activity from, Class<? extends Activity> expected, String type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order; a null result would fail at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        if (type != null) {
            assertEquals(type, intent.getStringExtra("TYPE"));
        }
        // The new screen receives the very intent the previous screen started, extras included.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
