/*
 * Robolectric tests for the detail screen. open builds a ResultCode in memory, with no database
 * row or id, passes it as the "resultCodeBean" extra and runs the activity's full setup. One test
 * decodes the shown bitmap with ZXing's QRCodeReader and checks title, text and decoded content
 * for each type. The other checks that save and share go through MediaStore.
 */
package com.velmedex.project.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velmedex.project.R;
import com.velmedex.project.db.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GenerateDetailActivityTest {

    private static GenerateDetailActivity open(String type, String json) {
        ResultCode record = new ResultCode();
        record.setTime("2026-12-16 10:00:00");
        record.setType(type);
        record.setResult(json);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenerateDetailActivity.class);
        intent.putExtra("resultCodeBean", record);
        return Robolectric.buildActivity(GenerateDetailActivity.class, intent).setup().get();
    }

    private static String decode(ImageView view) throws Exception {
        // The drawable is the BitmapDrawable made by setImageBitmap, so the generated pixels
        // themselves are decoded.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the ARGB pixels into grey levels, and HybridBinarizer turns
        // those into black and white before the reader runs.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
    }

    @Test
    public void showsEachTypeAsQrCode() throws Exception {
        // Each case: type, stored JSON, and the text the screen must both show and encode.
        String[][] cases = {
                {"邮件", "{\"email\":\"a@b.cn\",\"theme\":\"会议\",\"content\":\"十点\"}", "MATMSG:TO:a@b.cn;SUB:会议;BODY:十点;;"},
                {"短信", "{\"content\":\"你好\",\"phone\":\"13812345678\"}", "SMSTO:13812345678:你好"},
                {"电话", "{\"phone\":\"13812345678\"}", "tel:13812345678"}};
        for (String[] c : cases) {
            GenerateDetailActivity detail = open(c[0], c[1]);
            assertEquals(c[0], ((TextView) detail.findViewById(R.id.top_title_tv)).getText().toString());
            assertEquals(c[2], ((TextView) detail.findViewById(R.id.generate_text)).getText().toString());
            // Decoding proves the image itself, not just the label, carries the text.
            assertEquals(c[2], decode(detail.findViewById(R.id.generate_code_iv)));
            // Back only calls finish; idling runs any queued work before the check.
            detail.findViewById(R.id.top_back_iv).performClick();
            shadowOf(detail.getMainLooper()).idle();
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void savesAndSharesTheImage() {
        GenerateDetailActivity detail = open("电话", "{\"phone\":\"13812345678\"}");
        detail.findViewById(R.id.generate_bc).performClick();
        shadowOf(detail.getMainLooper()).idle();
        // A non-null Uri from MediaStore is what produces the success toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.generate_fx).performClick();
        shadowOf(detail.getMainLooper()).idle();
        // The share click starts a chooser that wraps the real ACTION_SEND intent as EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("media", image.getAuthority());
    }
}
