/*
 * Shows the promoted image centred on the screen, scaled to fit within 90% of each screen
 * dimension while keeping its aspect ratio. A close button sits at its bottom-left corner and a
 * validate button at its bottom-right. Tapping the image or the validate button opens the store
 * page for the package passed in the intent and finishes. Close and back both finish with a
 * fade-out.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.heyzap.R;

public class PromotionActivity extends Activity {

    private String packageName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        Log.d("Test", "savedInstanceState : " + savedInstanceState);
		super.onCreate(savedInstanceState);
		
		Log.d("Test", "R.layout.promotion : " + R.layout.promotion);
		setContentView(R.layout.promotion);
		
		String applicationPackageName = getPackageName();

		String path = this.getIntent().getStringExtra(Promotion.EXTRA_TMP_IMAGE_PATH);
		packageName = this.getIntent().getStringExtra(Promotion.EXTRA_PACKAGE_NAME);
		assert(path != null && packageName != null);

        // View ids are looked up by name in the running app's package instead of through a
        // compiled R class.
        int id = getResources().getIdentifier("banner_image", "id", applicationPackageName);
        ImageView iv = (ImageView) findViewById(id);
        Log.d("Test", "imageView : " + iv);
        Display d = getWindowManager().getDefaultDisplay();
        final int screenW = d.getWidth();
        final int screenH = d.getHeight();

        int finalW = (int) (screenW*0.9);
        int finalH = (int) (screenH*0.9);

        final Bitmap bitmap = Utils.getBitmap(path);

        // If the image can't be decoded, the view keeps its layout size and the buttons are placed
        // using the full 90% box.
        if(bitmap != null) {
            iv.setImageBitmap(bitmap);

            // Fit the banner inside 90% of the screen, keeping the image ratio
            if(((float)finalW * bitmap.getHeight() / bitmap.getWidth()) < finalH)
                finalH = (int) ((float)finalW * bitmap.getHeight() / bitmap.getWidth());
            else
                finalW = (int) ((float)finalH * bitmap.getWidth() / bitmap.getHeight());

            // Example: on a 1000x2000 screen the box is 900x1800. A 600x400 image gives
            // 900*400/600 = 600, which is less than 1800, so it is drawn at 900x600 with a left
            // margin of 50 and a top margin of 700.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(finalW, finalH);
            params.gravity = Gravity.TOP;
            params.leftMargin = (screenW-finalW)/2;
            params.topMargin = (screenH-finalH)/2;
            iv.setLayoutParams(params);
        }

        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore();
            }
        });

        id = getResources().getIdentifier("closeBtn", "id", applicationPackageName);
        iv = (ImageView) findViewById(id);
        Log.d("Test", "closeBtn : " + iv);
        // Buttons are one eighth of the image width, for example 112 px for 900 px. They use the
        // image's side and vertical margins, so they sit on its bottom corners.
        int size = finalW/8;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = (screenW - finalW)/2;
        params.bottomMargin = (screenH - finalH)/2;
        iv.setLayoutParams(params);

        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        id = getResources().getIdentifier("validateBtn", "id", applicationPackageName);
        iv = (ImageView) findViewById(id);
        Log.d("Test", "validateBtn : " + iv);
        size = finalW/8;
        params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = (screenW - finalW)/2;
        params.bottomMargin = (screenH - finalH)/2;
        iv.setLayoutParams(params);

        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore();
            }
        });

	}

    /**
     * Opens the store for the promoted package and closes this screen with the default transition.
     */
    private void openStore(){
        Utils.openStore(this, packageName);
        finish();
    }

    private void back(){
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Back uses the same fade-out as the close button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
