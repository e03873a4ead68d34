/*
 * Test helper that builds a fully set-up MainActivity, clicks one of its Home cards, checks which
 * screen the card started and then builds that screen from the same intent.
 */
package com.zaldavo.excellimpex.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zaldavo.excellimpex.activity.MainActivity;

import org.robolectric.Robolectric;

/** Opens a screen the way its user does: Main, then a card of the Home dashboard. */
final class HomeCards {
    private HomeCards() {
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T open(MainActivity main, int cardId, Class<T> screen) {
        // The click only records the intent. The shadow's getNextStartedActivity hands it back and
        // removes it from the queue.
        main.findViewById(cardId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes along any extras the card put on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
