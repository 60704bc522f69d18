/*
 * Launcher screen whose initView, run by the base class from onPostCreate after the layout is set,
 * wires the three entries to the email, message and phone forms. Each getInstance call passes a
 * null record and isEdit false, so every form opens empty rather than editing a row.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;

/**
 * Launcher: one entry per form, each opening it empty.
 */
public class MainActivity extends BaseSimpleActivity {

    @Override
    protected int getResouseId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        findViewById(R.id.main_email).setOnClickListener(v -> GenerateEmailActivity.getInstance(this, null, false));
        findViewById(R.id.main_message).setOnClickListener(v -> GenerateMessageActivity.getInstance(this, null, false));
        findViewById(R.id.main_phone).setOnClickListener(v -> GeneratePhoneActivity.getInstance(this, null, false));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }
}
