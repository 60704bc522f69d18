/*
 * Lets the user enter a single phone number, stores it as a record typed 电话, and then shows it in
 * GenerateDetailActivity. getInstance passes the record under "result" and the edit flag under
 * "isEdit". initView reads both and, in edit mode, prefills the number from the record's JSON. The
 * save click checks the number and serializes a Result that holds only the phone. It then either
 * updates the passed record or inserts a new one with the current time, opens the detail screen
 * and finishes.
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

public class GeneratePhoneActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.call_phone)
    EditText callPhone;
    private boolean isEdit = false;
    /**
     * Holds the "result" extra once initView has run; it is the record updated when isEdit is
     * true.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * The extra keys written here must match the ones initView reads, or edit mode and prefill
     * stop working.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GeneratePhoneActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_phone;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("电话");
        topRightTv.setVisibility(View.VISIBLE);
        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        // isEdit defaults to false when the extra is absent, so a start without it takes the
        // insert path on save.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getPhone()))
                callPhone.setText(result.getPhone());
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
                Helper.hideSoftInput(GeneratePhoneActivity.this);
                finish();
                break;
            case R.id.top_right_tv:
                // The checks run in order. An empty input shows the "fill in the phone" toast.
                // Otherwise the pattern requires 11 digits starting with 1 and a second digit from
                // 3 to 9, so 1, 3 and nine more digits pass, while 12 followed by nine digits
                // fails.
                if (TextUtils.isEmpty(callPhone.getText().toString()))
                    Helper.showToast("请填写电话!");
                else if (!callPhone.getText().toString().matches("^[1][3-9][0-9]{9}$"))
                    Helper.showToast("电话格式不正确!");
                else {
                    Result bean = new Result();
                    if (!TextUtils.isEmpty(callPhone.getText().toString()))
                        bean.setPhone(callPhone.getText().toString());
                    // On edit, only the result JSON of the passed record changes. A new record
                    // also gets the formatted time and the type label before it is inserted.
                    if (isEdit) {
                        codeBean.setResult(new Gson().toJson(bean));
                        ResultDaoHelper.updateResult(BaseApplication.daoSession, codeBean);
                        Intent intent = new Intent(GeneratePhoneActivity.this, GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean", codeBean);
                        startActivity(intent);
                    } else {
                        ResultCode resultCodeBean = new ResultCode();
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                        resultCodeBean.setResult(new Gson().toJson(bean));
                        resultCodeBean.setType("电话");
                        ResultDaoHelper.insertResult(BaseApplication.daoSession, resultCodeBean);
                        Intent intent = new Intent(GeneratePhoneActivity.this, GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean", resultCodeBean);
                        startActivity(intent);
                    }
                    // Runs only after a successful save, so a failed check keeps the screen open
                    // for correction.
                    finish();
                }
                break;
        }
    }
}
