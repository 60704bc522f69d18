/*
 * Robolectric tests that drive the email, message and phone forms end to end. Each test opens a
 * form from MainActivity through its getInstance, fills the EditTexts and clicks top_right_tv to
 * save. It then reads RESULT_CODE through BaseApplication.daoSession. Reopening the saved row as
 * an edit must refill the fields and update that row in place. Invalid input must show a toast,
 * store nothing and keep the form open.
 */
package com.velmedex.project.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultCodeDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The three forms, opened through their getInstance as the launcher and edit mode do. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * Matches each form's static getInstance(Context, ResultCode, boolean), so it can be passed as
     * a method reference.
     */
    interface Opener {
        void open(Context context, ResultCode record, boolean isEdit);
    }

    private static Activity open(Class<? extends Activity> form, Opener opener, ResultCode record) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // isEdit follows whether a record is given: null means a new entry, a stored row means an
        // edit.
        opener.open(main, record, record != null);
        // The intent getInstance started from main is captured and built into the form, so the
        // form sees exactly the extras it was given.
        return Robolectric.buildActivity(form, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static EditText field(Activity form, int id) {
        return form.findViewById(id);
    }

    private static String text(Activity form, int id) {
        return field(form, id).getText().toString();
    }

    private static void save(Activity form) {
        form.findViewById(R.id.top_right_tv).performClick();
        // Idling the main looper runs whatever the click queued, such as toasts and started
        // activities, before the asserts look.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<ResultCode> rows() {
        ResultCodeDao dao = BaseApplication.daoSession.getResultCodeDao();
        // detachAll empties the identity scope, so loadAll reads the stored columns rather than
        // cached entities the form may have changed in memory.
        dao.detachAll();
        return dao.loadAll();
    }

    /**
     * The form stored one row of this type and JSON, opened the detail screen with it and closed. An
     * edit keeps the edited row's id and time.
     */
    private static ResultCode saved(Activity form, String type, String json, ResultCode edited) throws Exception {
        List<ResultCode> rows = rows();
        assertEquals(1, rows.size());
        ResultCode row = rows.get(0);
        assertEquals(type, row.getType());
        assertEquals(json, row.getResult());
        // The time is parsed back with the app's shared formatter. The bound accepts a stored time
        // from one second ahead to just under a minute ago.
        long age = System.currentTimeMillis() - BaseApplication.getFormatter().parse(row.getTime()).getTime();
        assertTrue(age >= -1000 && age < 60000);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(GenerateDetailActivity.class.getName(), next.getComponent().getClassName());
        ResultCode sent = (ResultCode) next.getSerializableExtra("resultCodeBean");
        // The record handed to the detail screen must carry the row's id, so it was sent after
        // insert set the key.
        assertEquals(row.getId(), sent.getId());
        assertEquals(json, sent.getResult());
        assertTrue(form.isFinishing());
        if (edited != null) {
            // Same id and time show the edit rewrote the original row. Together with the
            // single-row check above, this rules out a second insert.
            assertEquals(edited.getId(), row.getId());
            assertEquals(edited.getTime(), row.getTime());
        }
        return row;
    }

    private static void rejects(Activity form, String toast) {
        save(form);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(rows().isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void emailSavesAndEdits() throws Exception {
        Activity form = open(GenerateEmailActivity.class, GenerateEmailActivity::getInstance, null);
        field(form, R.id.email_id).setText("li.ming@mail.example.cn");
        field(form, R.id.email_title).setText("会议");
        field(form, R.id.email_text).setText("明天十点");
        save(form);
        // The email form leaves phone null, so Gson writes no phone key.
        ResultCode row = saved(form, "邮件", "{\"email\":\"li.ming@mail.example.cn\",\"theme\":\"会议\",\"content\":\"明天十点\"}", null);

        // Reopened as an edit, the fields must be filled back from the row's JSON.
        form = open(GenerateEmailActivity.class, GenerateEmailActivity::getInstance, row);
        assertEquals("li.ming@mail.example.cn", text(form, R.id.email_id));
        assertEquals("会议", text(form, R.id.email_title));
        assertEquals("明天十点", text(form, R.id.email_text));
        field(form, R.id.email_text).setText("改到下午");
        save(form);
        saved(form, "邮件", "{\"email\":\"li.ming@mail.example.cn\",\"theme\":\"会议\",\"content\":\"改到下午\"}", row);
    }

    @Test
    public void messageSavesAndEdits() throws Exception {
        Activity form = open(GenerateMessageActivity.class, GenerateMessageActivity::getInstance, null);
        field(form, R.id.message_phone).setText("13812345678");
        field(form, R.id.message_text).setText("你好");
        save(form);
        // The keys follow Result's field order, content before phone, not the order in which the
        // fields were typed.
        ResultCode row = saved(form, "短信", "{\"content\":\"你好\",\"phone\":\"13812345678\"}", null);

        form = open(GenerateMessageActivity.class, GenerateMessageActivity::getInstance, row);
        assertEquals("13812345678", text(form, R.id.message_phone));
        assertEquals("你好", text(form, R.id.message_text));
        field(form, R.id.message_phone).setText("15900001111");
        save(form);
        saved(form, "短信", "{\"content\":\"你好\",\"phone\":\"15900001111\"}", row);
    }

    @Test
    public void phoneSavesAndEdits() throws Exception {
        Activity form = open(GeneratePhoneActivity.class, GeneratePhoneActivity::getInstance, null);
        field(form, R.id.call_phone).setText("13812345678");
        save(form);
        // Only phone is set, so the JSON holds just that key.
        ResultCode row = saved(form, "电话", "{\"phone\":\"13812345678\"}", null);

        form = open(GeneratePhoneActivity.class, GeneratePhoneActivity::getInstance, row);
        assertEquals("13812345678", text(form, R.id.call_phone));
        field(form, R.id.call_phone).setText("19912345678");
        save(form);
        saved(form, "电话", "{\"phone\":\"19912345678\"}", row);
    }

    @Test
    public void emptyOrMalformedEntriesToastAndStoreNothing() {
        Activity form = open(GenerateEmailActivity.class, GenerateEmailActivity::getInstance, null);
        field(form, R.id.email_id).setText("li.ming@mail.example.cn");
        field(form, R.id.email_title).setText("会议");
        // Content is still empty, so the completeness toast comes first.
        rejects(form, "请填写完整信息!");
        field(form, R.id.email_id).setText("li.ming@mail");
        field(form, R.id.email_text).setText("明天十点");
        // With all three fields filled, the address that fails the form's check now gives the
        // format toast.
        rejects(form, "邮箱格式不正确!");

        form = open(GenerateMessageActivity.class, GenerateMessageActivity::getInstance, null);
        field(form, R.id.message_phone).setText("13812345678");
        rejects(form, "请填写完整信息!");
        field(form, R.id.message_phone).setText("12812345678");
        field(form, R.id.message_text).setText("你好");
        // All fields are filled, so the toast comes from the phone check: 12812345678 is rejected
        // where 13812345678 passes.
        rejects(form, "电话格式不正确!");

        form = open(GeneratePhoneActivity.class, GeneratePhoneActivity::getInstance, null);
        // An empty phone field has its own toast, not the other forms' completeness message.
        rejects(form, "请填写电话!");
        // Ten digits, one short of the eleven-digit numbers accepted above.
        field(form, R.id.call_phone).setText("1381234567");
        rejects(form, "电话格式不正确!");
    }
}
