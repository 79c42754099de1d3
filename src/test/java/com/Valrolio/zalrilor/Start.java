/*
 * Builds the launcher activity with Robolectric and lets the main looper run posted work. It then
 * draws the window's decor view into an ARGB_8888 bitmap and writes it as a PNG to
 * target/zalrilor.png. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.Valrolio.zalrilor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android (here Robolectric) creates the launcher activity ZalriLor, and its main
 * screen is written to target/zalrilor.png. Run with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		ZalriLor activity = Robolectric.buildActivity(ZalriLor.class).setup().get();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; a width or height of zero would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/zalrilor.png")) {
			// The quality of 100 has no effect for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("ZalriLor started; main screen written to target/zalrilor.png");
	}
}
