// Stand-in for the android-signature library's PaintActivity (android.king.signature, not served): full-screen signing.
package android.king.signature;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.king.signature.util.BitmapUtil;
import android.king.signature.view.PaintView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Landscape signing screen built in code. Extras: "crop" (boolean), "format" ("PNG"/"JPEG"),
 * "userName" (shown as a hint). On save it returns RESULT_OK with the image file in the "path" extra.
 */
public class PaintActivity extends Activity {

    private PaintView paintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Intent intent = getIntent();
        boolean crop = intent.getBooleanExtra("crop", false);
        String format = intent.getStringExtra("format");
        String userName = intent.getStringExtra("userName");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消");
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText(userName == null ? "请签名" : "请签名：" + userName);
        TextView clear = button("清除");
        TextView save = button("保存");
        bar.addView(cancel);
        bar.addView(hint, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(clear);
        bar.addView(save);
        paintView = new PaintView(this);
        root.addView(bar);
        root.addView(paintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        clear.setOnClickListener(v -> paintView.reset());
        save.setOnClickListener(v -> {
            if (paintView.isEmpty()) {
                Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap bitmap = BitmapUtil.drawBgToBitmap(paintView.buildAreaBitmap(crop), Color.WHITE);
            String path = BitmapUtil.saveImage(this, bitmap, 100, format == null ? "PNG" : format);
            if (path == null) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("path", path));
            finish();
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    @Override
    protected void onDestroy() {
        paintView.release();
        super.onDestroy();
    }
}
