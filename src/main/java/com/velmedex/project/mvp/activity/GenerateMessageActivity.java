/*
 * Lets the user enter a phone number and message text, stores them as a 短信 record, and then shows
 * it. getInstance passes the record and the edit flag as extras. In edit mode, initView prefills
 * the two inputs from the record's JSON. The save click validates the input and writes a Result as
 * JSON into either an updated record or a newly inserted ResultCode. It then opens
 * GenerateDetailActivity with that record and finishes.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.Result;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.util.Helper;
import com.google.gson.Gson;

import java.util.Date;

public class GenerateMessageActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.message_phone)
    EditText messagePhone;
    @BindView(R.id.message_text)
    EditText messageText;
    private boolean isEdit = false;
    /**
     * Overwritten in initView by the "result" extra; when isEdit is true, this exact object is
     * updated on save.
     */
    private ResultCode codeBean = new ResultCode();

    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateMessageActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_message;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("短信");
        topRightTv.setVisibility(View.VISIBLE);
        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // Only the phone and content of the parsed Result are used; an empty value leaves its
            // input blank.
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getPhone()))
                messagePhone.setText(result.getPhone());
            if (!TextUtils.isEmpty(result.getContent()))
                messageText.setText(result.getContent());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                Helper.hideSoftInput(GenerateMessageActivity.this);
                finish();
                break;
            case R.id.top_right_tv:
                // Both inputs must be non-empty first; otherwise the "fill in everything" toast
                // appears and nothing is saved.
                if (!TextUtils.isEmpty(messagePhone.getText().toString()) && !TextUtils.isEmpty(messageText.getText().toString())) {
                    Result bean = new Result();
                    if (!TextUtils.isEmpty(messagePhone.getText().toString())) {
                        // The number must be exactly 11 digits, start with 1 and have a second
                        // digit from 3 to 9. For example, a 1, then a 5, then nine more digits
                        // passes, while a number starting 12 or one with only ten digits fails.
                        if (messagePhone.getText().toString().matches("^[1][3-9][0-9]{9}$"))
                            bean.setPhone(messagePhone.getText().toString());
                        else {
                            Helper.showToast("电话格式不正确!");
                            // Returning here skips saving and leaves the screen open so the number
                            // can be corrected.
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(messageText.getText().toString()))
                        bean.setContent(messageText.getText().toString());
                    // The edit path replaces only the result JSON of the passed record and updates
                    // it. The new-record path also stamps the formatted current time and the 短信
                    // type label before inserting.
                    if (isEdit) {
                        codeBean.setResult(new Gson().toJson(bean));
                        ResultDaoHelper.updateResult(BaseApplication.daoSession, codeBean);
                        Intent intent = new Intent(GenerateMessageActivity.this, GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean", codeBean);
                        startActivity(intent);
                    } else {
                        ResultCode resultCodeBean = new ResultCode();
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                        resultCodeBean.setResult(new Gson().toJson(bean));
                        resultCodeBean.setType("短信");
                        ResultDaoHelper.insertResult(BaseApplication.daoSession, resultCodeBean);
                        Intent intent = new Intent(GenerateMessageActivity.this, GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean", resultCodeBean);
                        startActivity(intent);
                    }
                    // Finishing once the detail screen has started means going back from it does
                    // not return to this editor.
                    finish();
                } else
                    Helper.showToast("请填写完整信息!");
                break;
        }
    }

}
