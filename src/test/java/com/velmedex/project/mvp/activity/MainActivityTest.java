/*
 * Robolectric test that the running application is BaseApplication, whose onCreate has opened the
 * database session. It also checks that each launcher entry starts the matching form with no
 * record and isEdit false. Each form is then built from that intent: its title must match the
 * entry's label, and back must hide a shown soft keyboard and finish the form.
 */
package com.velmedex.project.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachFormEmptyAndBackClosesIt() {
        // Robolectric runs the manifest's application class, so daoSession is set before any
        // activity starts.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertNotNull(BaseApplication.daoSession);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] entries = {R.id.main_email, R.id.main_message, R.id.main_phone};
        String[] titles = {"邮件", "短信", "电话"};
        // The three arrays line up by index: entry id, label and form class.
        Class<?>[] forms = {GenerateEmailActivity.class, GenerateMessageActivity.class, GeneratePhoneActivity.class};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = main.findViewById(entries[i]);
            assertEquals(titles[i], entry.getText().toString());
            entry.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(forms[i].getName(), intent.getComponent().getClassName());
            assertNull(intent.getSerializableExtra("result"));
            // The default here is true, so false shows the launcher set isEdit explicitly rather
            // than leaving it out.
            assertFalse(intent.getBooleanExtra("isEdit", true));

            // asSubclass turns the Class<?> into an Activity class, which buildActivity needs.
            Activity form = Robolectric.buildActivity(forms[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(titles[i], ((TextView) form.findViewById(R.id.top_title_tv)).getText().toString());
            InputMethodManager imm = (InputMethodManager) form.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Showing the keyboard first means the later check proves back hid it, not that it was
            // never shown.
            imm.showSoftInput(form.getWindow().getDecorView(), 0);
            assertTrue(shadowOf(imm).isSoftInputVisible());
            form.findViewById(R.id.top_back_iv).performClick();
            shadowOf(form.getMainLooper()).idle();
            assertFalse(shadowOf(imm).isSoftInputVisible());
            assertTrue(form.isFinishing());
        }
    }
}
