/*
 * Clicks buttons on two real screens under Robolectric. The menu's share button must start a
 * plain-text send intent ending in the app's store link and raise the static share counter. The
 * input screen's clear button must empty only the field that the screen holds.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import id.heavenads.khanza.R;
import id.heavenads.khanza.core.activity.IntroMenuActivityAd;

import input.TextInputScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    @Test
    public void shareButtonSendsTheStoreLink() {
        IntroMenuActivityAd menu = Robolectric.buildActivity(IntroMenuActivityAd.class).setup().get();
        // counter is static and may already hold clicks from other tests, so only the increase by
        // one is checked.
        int shares = IntroMenuActivityAd.counter;
        menu.findViewById(R.id.share).performClick();

        // Robolectric records the started intent instead of launching it, so its action, type and
        // text can be read here.
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + menu.getPackageName()));
        assertEquals(shares + 1, IntroMenuActivityAd.counter);
    }

    @Test
    public void clearButtonEmptiesTheInputItHolds() {
        TextInputScreen screen = Robolectric.buildActivity(TextInputScreen.class).setup().get();
        EditText input = screen.editText;
        input.setText("hello");
        screen.findViewById(R.id.clear).performClick();
        assertEquals("", input.getText().toString());

        // Without an input field the layout's text stays.
        input.setText("again");
        // With the screen's field reference cleared, the click has nothing to empty, so the shown
        // EditText keeps its text.
        screen.editText = null;
        screen.findViewById(R.id.clear).performClick();
        assertEquals("again", input.getText().toString());
    }
}
