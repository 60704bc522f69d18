/*
 * Reads the ResultCode passed as the "resultCodeBean" extra and turns its stored JSON back into a
 * Result. From that it builds the text the QR code carries: a MATMSG string for 邮件, SMSTO for 短信,
 * and a tel: URI for any other type. initView draws that text as a 400 by 400 bitmap and shows
 * both the image and the text. It keeps the bitmap and the record in fields that the save and
 * share buttons later write to MediaStore. ButterKnife binds the views in onCreate, which must
 * happen before the base class calls initView from onPostCreate.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.Result;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.util.Helper;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Shows a saved ResultCode as a QR code, which can be saved to the pictures or shared.
 */
public class GenerateDetailActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.generate_code_iv)
    ImageView generateCodeIv;
    @BindView(R.id.generate_text)
    TextView generateText;
    @BindView(R.id.generate_bc)
    TextView generateBc;
    @BindView(R.id.generate_fx)
    TextView generateFx;
    private ResultCode codeBean;
    private Bitmap codeBitmap;

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_detail;
    }

    @Override
    protected void initView() {
        // The extra is required; every line below reads codeBean.
        codeBean = (ResultCode) getIntent().getSerializableExtra("resultCodeBean");
        topTitleTv.setText(codeBean.getType());
        Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
        String text;
        switch (codeBean.getType()) {
            case "邮件":
                text = "MATMSG:TO:" + result.getEmail() + ";SUB:" + result.getTheme() + ";BODY:" + result.getContent() + ";;";
                break;
            case "短信":
                // Example: phone 13812345678 and content 你好 give SMSTO:13812345678:你好.
                text = "SMSTO:" + result.getPhone() + ":" + result.getContent();
                break;
            default:
                // Any other type, 电话 included, lands here and reads only the phone.
                text = "tel:" + result.getPhone();
                break;
        }
        // The bitmap is kept so that save and share write the same image that is shown.
        codeBitmap = createCode(text, 400);
        generateCodeIv.setImageBitmap(codeBitmap);
        generateText.setText(text);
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
        // Runs after super.onCreate has set the layout, so the views exist. Binding must finish
        // before onPostCreate calls initView.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.generate_bc, R.id.generate_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.generate_bc:
                // Each press inserts another image; a null Uri from MediaStore means the insert
                // failed.
                Helper.showToast(saveCode() != null ? "保存成功" : "保存失败");
                break;
            case R.id.generate_fx:
                // Sharing saves another copy first, because the send intent needs a content Uri
                // rather than the in-memory bitmap.
                String uri = saveCode();
                if (uri == null) {
                    Helper.showToast("分享失败");
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                startActivity(Intent.createChooser(intent, "分享"));
                break;
        }
    }

    /** Puts the code's image into the device's pictures; returns its content Uri, or null. */
    private String saveCode() {
        // The record's type becomes the image title and the encoded text becomes its description.
        return MediaStore.Images.Media.insertImage(getContentResolver(), codeBitmap, codeBean.getType(), generateText.getText().toString());
    }

    /** Draws the text as a QR code, dark modules on white. */
    private static Bitmap createCode(String text, int size) {
        BitMatrix matrix;
        try {
            // The UTF-8 hint lets Chinese subject and body text be encoded; the writer scales the
            // code to fill size by size pixels.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            // An encoding failure becomes an unchecked exception that propagates out of initView.
            throw new IllegalArgumentException(e);
        }
        // Row-major layout: pixel (x, y) sits at y * size + x, as createBitmap expects for width
        // size. For size 400, (3, 2) lands at 803.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
