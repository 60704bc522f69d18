/*
 * Lets the user enter an email address, subject and body, stores them as a record, and then shows
 * that record. getInstance passes a ResultCode under "result" and an edit flag under "isEdit".
 * initView reads both and, in edit mode, parses the record's JSON into a Result to prefill the
 * three inputs. Tapping the top-right text validates the input and serializes a new Result to
 * JSON. It then either updates the passed record or inserts a new one with the current time and
 * the 邮件 type label, opens GenerateDetailActivity with the record under "resultCodeBean", and
 * closes this screen.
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

public class GenerateEmailActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.email_id)
    EditText emailId;
    @BindView(R.id.email_title)
    EditText emailTitle;
    @BindView(R.id.email_text)
    EditText emailText;
    private boolean isEdit = false;
    /**
     * Replaced in initView by whatever was passed under "result"; in edit mode this exact object
     * is the one updated on save.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Entry point for callers. The extra keys set here are the ones initView reads back, so
     * renaming a key on only one side breaks prefill and edit mode.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateEmailActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_email;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("邮件");
        topRightTv.setVisibility(View.VISIBLE);
        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // The stored result is a JSON string. Only the email, theme and content of the parsed
            // Result are used, and an empty value leaves its input untouched.
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getEmail())) {
                emailId.setText(result.getEmail());
            }
            if (!TextUtils.isEmpty(result.getTheme())) {
                emailTitle.setText(result.getTheme());
            }
            if (!TextUtils.isEmpty(result.getContent())) {
                emailText.setText(result.getContent());
            }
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
        // Binding runs after the base onCreate returns and attaches the @BindView fields and the
        // @OnClick handler below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                Helper.hideSoftInput(GenerateEmailActivity.this);
                finish();
                break;
            case R.id.top_right_tv:
                String id = emailId.getText().toString();
                String title = emailTitle.getText().toString();
                String text = emailText.getText().toString();
                // Requires a local part of letters and digits, optionally split by single
                // characters from the bracketed set, then '@'. After that come one or more
                // letter-and-digit domain labels, each allowed one inner hyphen and each followed
                // by a dot, and a last label of two or more letters. matches() tests the whole
                // string.
                String reg = "^(?=[a-z0-9A-Z][-|\\.]?[a-z0-9A-Z])[a-z0-9A-Z]+([-|\\.][a-z0-9A-Z]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";//邮箱格式
                // All three inputs must be non-empty before the format is checked; if any is
                // empty, the "fill in everything" toast appears instead and nothing is saved.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                    if (id.matches(reg)) {
                        Result bean = new Result();
                        if (!TextUtils.isEmpty(id)) {
                            bean.setEmail(id);
                        }
                        if (!TextUtils.isEmpty(title)) {
                            bean.setTheme(title);
                        }
                        if (!TextUtils.isEmpty(text)) {
                            bean.setContent(text);
                        }
                        // In edit mode the passed ResultCode keeps its other fields, including
                        // time and type, and only its result JSON is replaced before the update.
                        // Otherwise a fresh record is built and inserted.
                        if (isEdit) {
                            codeBean.setResult(new Gson().toJson(bean));
                            ResultDaoHelper.updateResult(BaseApplication.daoSession, codeBean);
                            Intent intent = new Intent(GenerateEmailActivity.this, GenerateDetailActivity.class);
                            intent.putExtra("resultCodeBean", codeBean);
                            startActivity(intent);
                        } else {
                            ResultCode resultCodeBean = new ResultCode();
                            // The time is stored as text produced by the application's shared
                            // formatter.
                            resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                            resultCodeBean.setResult(new Gson().toJson(bean));
                            resultCodeBean.setType("邮件");
                            ResultDaoHelper.insertResult(BaseApplication.daoSession, resultCodeBean);
                            Intent intent = new Intent(GenerateEmailActivity.this, GenerateDetailActivity.class);
                            intent.putExtra("resultCodeBean", resultCodeBean);
                            startActivity(intent);
                        }
                        // Finishing after starting the detail screen removes this editor from the
                        // back stack, so going back from the detail screen does not return here.
                        finish();
                    } else
                        Helper.showToast("邮箱格式不正确!");
                } else
                    Helper.showToast("请填写完整信息!");
                break;
        }
    }

}
