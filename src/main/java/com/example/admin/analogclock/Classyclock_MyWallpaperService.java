/*
 * Provides a live wallpaper that draws an analog clock over a background image. Each
 * WallpaperEngine decodes a background, a face and three hand bitmaps from parallel resource
 * arrays, using indices saved through ClockPrefs. It scales them to a size taken from the saved
 * size index, then redraws about every 16 ms on a handler loop while it is visible. Every frame,
 * drawFrame reads the preferences again and rebuilds the bitmaps when any index differs from the
 * last ones it used. Hand angles come from the local time of day. All engines share the service's
 * single Handler, so each engine removes and re-posts only its own drawRunnable.
 */
package com.example.admin.analogclock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import java.util.Calendar;

import unnamed.ClockPrefs;

public class Classyclock_MyWallpaperService extends WallpaperService {
	/**
	 * Static, so every engine and service instance shares them. drawFrame centers its first face
	 * draw on half of each value.
	 */
	public static int handWidth,handHeight;
	
	/**
	 * Fits a bitmap inside newWidth by newHeight while keeping its aspect ratio. For example, a
	 * 400x300 bitmap fitted into 480x480 is rotated 90 degrees because it is wider than tall. Its
	 * scale is min(1.2, 1.6) = 1.2, which gives a 360x480 result. The scale factors are computed
	 * from the unrotated size.
	 */
	public final Bitmap fitBitmap(Bitmap bitmap, float newWidth, float newHeight){
       
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
       
        Matrix matrix = new Matrix();
        
        if(width > height){
        	matrix.postRotate(90);
        }
        
        // Using the smaller factor on both axes keeps the proportions, so the result never exceeds
        // either bound in the unrotated frame.
        matrix.postScale(Math.min(scaleWidth, scaleHeight), Math.min(scaleWidth, scaleHeight));
       
        Bitmap resizedBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizedBitmap;
	}
	
	/**
	 * Enlarges a bitmap by the display's scaledDensity; a 100x100 bitmap at scaledDensity 2.0
	 * becomes 200x200. Any exception is printed and null is returned.
	 */
	public final Bitmap scaleBitmapDensity(Bitmap bm){
		Bitmap scaledBitmap = null ;
		try {
			Display display =((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			DisplayMetrics displaymetrics = new DisplayMetrics();
			display.getMetrics(displaymetrics);
			int width = bm.getWidth();
			int height = bm.getHeight();
			float f = displaymetrics.scaledDensity;
			Matrix matrix = new Matrix();
			matrix.postScale(f, f);

			scaledBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return scaledBitmap;
	}
	
	public final int dpToPixels(float dp){
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
		// Adding 0.5 before truncating rounds positive values to the nearest pixel. At density
		// 2.625, 163 dp is 427.875 px, which becomes 428.
		return (int) (px + 0.5f);
	}

	/**
	 * These static helpers forward to the instance methods of the given service; the engine calls
	 * them with the outer instance.
	 */
	public static Handler getHandler(Classyclock_MyWallpaperService myWallpaperService) {
		return myWallpaperService.handler;
	}

	public static Bitmap rotateAndScale(Classyclock_MyWallpaperService myWallpaperService,
			Bitmap clockFace, float width, float height) {
		return myWallpaperService.fitBitmap(clockFace, width, height);
	}

	public static int dpToPx(Classyclock_MyWallpaperService myWallpaperService, float dp) {
		return myWallpaperService.dpToPixels(dp);
	}

	public static Bitmap scaleByDensity(Classyclock_MyWallpaperService myWallpaperService,
			Bitmap bitmap) {
		return myWallpaperService.scaleBitmapDensity(bitmap);
	}

	/**
	 * Created at field initialization, so it posts to the looper of the thread that constructs the
	 * service.
	 */
	public final Handler handler = new Handler();

	public class WallpaperEngine extends Engine {
		/**
		 * Per engine, so each engine rebuilds when a saved index changes. They start at 0, so while
		 * all saved indices are also 0, drawFrame skips its rebuild and keeps the bitmaps from onCreate.
		 */
		public int lastFaceIndex;
		public int lastSizeIndex;
		public int lastBackgroundIndex;
		/**
		 * After onCreate the background is only density-scaled. After a rebuild in drawFrame it is
		 * stretched to the canvas size.
		 */
		public Bitmap background, originalBackground; 
		public Bitmap clockFace;
		public Bitmap hourHand;
		/**
		 * Size of the scaled hour hand. createHandMatrix uses it to place all three hands, so they
		 * are centered as if they matched the hour hand's size.
		 */
		public Integer width;
		public Integer height;
		public Bitmap minuteHand;
		public Bitmap secondHand;
		public boolean visible;
		
		public final Context context = null;
		
		/**
		 * The five arrays are parallel, with ten ids each. The face index picks the same slot in
		 * the clock and hand arrays, the background index picks from this one, and every saved
		 * index must be within 0..9.
		 */
		public int[] backgroundIds = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, 
				R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10};
		public int[] clockIds = {R.drawable.clock1, R.drawable.clock2, R.drawable.clock3, R.drawable.clock4, R.drawable.clock5, 
				R.drawable.clock6, R.drawable.clock7, R.drawable.clock8, R.drawable.clock9, R.drawable.clock10};
		public int[] hourIds = {R.drawable.hour1, R.drawable.hour2, R.drawable.hour3, R.drawable.hour4, R.drawable.hour5, 
				R.drawable.hour6, R.drawable.hour7, R.drawable.hour8, R.drawable.hour9, R.drawable.hour10};
		public int[] minuteIds = {R.drawable.minute1, R.drawable.minute2, R.drawable.minute3, R.drawable.minute4, R.drawable.minute5, 
				R.drawable.minute6, R.drawable.minute7, R.drawable.minute8, R.drawable.minute9, R.drawable.minute10};
		public int[] secondIds = {R.drawable.second1, R.drawable.second2, R.drawable.second3, R.drawable.second4, R.drawable.second5, 
				R.drawable.second6, R.drawable.second7, R.drawable.second8, R.drawable.second9, R.drawable.second10};

		/**
		 * 360 degrees over 12 hours gives 30 per hour. 360 over 60 gives 6 per minute, and the
		 * same step is reused for seconds.
		 */
		public Float hourStepDegrees = 30f;
		public Float minuteStepDegrees = 6f;

		
		/**
		 * A single Runnable instance lets removeCallbacks find and cancel this engine's pending
		 * redraw.
		 */
		public final Runnable drawRunnable = new RedrawRunnable();
		public final Paint paint = new Paint();
		/**
		 * Milliseconds in one day, 24 x 60 x 60 x 1000.
		 */
		public long dayMillis = 86400000;

		public class RedrawRunnable implements Runnable {
			@Override
			public void run() {
				drawNow();
			}
		}

		public WallpaperEngine() {
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			// Filtering smooths the bitmaps when they are drawn through rotating hand matrices.
			paint.setFilterBitmap(true);
			paint.setDither(true);
			paint.setStrokeWidth(2);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStyle(Paint.Style.STROKE);
		}

		public void drawFrame(Canvas canvas) {
			// Paired with restore at the end, which undoes the translate to the canvas center.
			canvas.save();
			
			// The preferences are read on every frame, about 60 times a second, so a change made
			// in the picker shows up on the next frame.
			final int faceIndex = ClockPrefs.getClockIndex(getBaseContext());
			final int backgroundIndex = ClockPrefs.getBackgroundIndex(getBaseContext());
			final int sizeIndex = ClockPrefs.getSizeIndex(getBaseContext());

			// The bitmaps are rebuilt only when the face, size or background index differs from
			// the values saved after the last rebuild.
			if(lastFaceIndex != faceIndex || lastSizeIndex != sizeIndex || lastBackgroundIndex !=backgroundIndex ) {
				originalBackground = BitmapFactory.decodeResource(getResources(), backgroundIds[backgroundIndex]);
				// The background is stretched to exactly the canvas size, so its aspect ratio
				// follows the screen.
				background = Bitmap.createScaledBitmap(originalBackground, canvas.getWidth(), canvas.getHeight(), true);
				clockFace = BitmapFactory.decodeResource(getResources(), clockIds[faceIndex]);
				hourHand = BitmapFactory.decodeResource(getResources(), hourIds[faceIndex]);
				minuteHand = BitmapFactory.decodeResource(getResources(), minuteIds[faceIndex]);
				secondHand = BitmapFactory.decodeResource(getResources(), secondIds[faceIndex]);

				// The size is 160 dp plus 3 dp per size step. A size index of 10 gives 190 dp,
				// which is 380 px at density 2.
				final int newSize = dpToPx(Classyclock_MyWallpaperService.this, 160+3*ClockPrefs.getSizeIndex(getBaseContext()));
				clockFace = rotateAndScale(Classyclock_MyWallpaperService.this, clockFace, newSize, newSize);

				hourHand = rotateAndScale(Classyclock_MyWallpaperService.this, hourHand, newSize, newSize);
				minuteHand = rotateAndScale(Classyclock_MyWallpaperService.this, minuteHand, newSize, newSize);
				secondHand = rotateAndScale(Classyclock_MyWallpaperService.this, secondHand, newSize, newSize);
				
				// Read after scaling and rotation, so these are the final pixel sizes used for
				// hand placement.
				width = hourHand.getWidth();
				height = hourHand.getHeight();
				
				// The indices are recorded only after every decode and scale has succeeded. If one
				// throws, the old values remain and the next frame tries the rebuild again.
				lastFaceIndex = faceIndex;
				lastSizeIndex = sizeIndex;
				lastBackgroundIndex = backgroundIndex;
			}

			canvas.drawBitmap(background, 0, 0, paint);
			canvas.drawBitmap(clockFace, handWidth/2-clockFace.getWidth()/2, handHeight/2-clockFace.getHeight()/2, paint);

			Calendar calendar = Calendar.getInstance();
			// Adding the zone and daylight offsets to epoch millis gives local wall-clock millis.
			// Taking the remainder by dayMillis leaves milliseconds since local midnight.
			long now = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
			now %= dayMillis;
			
			// At 12:34:56, now is 45,296,000. That gives hours 12.58, minutes 34.93 and seconds
			// 56. The rotations are then hour 377.5 (the same as 17.5), minute 209.6 and second
			// 336 degrees. Because the fractions are kept, the hands sweep smoothly instead of
			// jumping.
			Float minutes = (now / 60000f) % 60;
			Float seconds = (now / 1000f) % 60;
			Float hours = now / 3600000f;


			Float secondRotation = minuteStepDegrees * seconds;
			Float minuteRotation = minuteStepDegrees * minutes;
			Float hourRotation = hourStepDegrees * hours;
			
			canvas.drawBitmap(background, 0, 0, paint);
			// Centers the face on the canvas using integer pixel offsets.
			canvas.drawBitmap(clockFace, (canvas.getWidth() - clockFace.getWidth()) / 2, (canvas.getHeight() - clockFace.getHeight()) / 2, paint);

			// Moves the origin to the canvas center. Each hand matrix then offsets its bitmap by
			// half its size so the bitmap's center sits on this point.
			canvas.translate(canvas.getWidth()/2, canvas.getHeight()/2);
			canvas.drawBitmap(minuteHand, createHandMatrix(minuteRotation, width, height), paint);

			// Hands are drawn in the order minute, hour, second, so the second hand ends up on
			// top.
			canvas.drawBitmap(hourHand, createHandMatrix(hourRotation, width, height), paint);
			canvas.drawBitmap(secondHand, createHandMatrix(secondRotation, width, height), paint);
			canvas.restore();
		}

		/**
		 * Draws one frame and schedules the next. Exceptions from drawing, from posting and from
		 * the rest of the call are each caught here, so none reach the wallpaper framework.
		 */
		public void drawNow() {
			final SurfaceHolder holder = getSurfaceHolder();
			try {
				// lockCanvas returns null when the surface is not ready; no frame is drawn then,
				// but the next redraw is still scheduled.
				Canvas canvas = holder.lockCanvas();
				if (canvas != null) {
					try {
						drawFrame(canvas);
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
				if (canvas != null) {
					try{
					holder.unlockCanvasAndPost(canvas);
					}catch(IllegalArgumentException e){
						e.printStackTrace();
					}
				}
				// Removing before posting keeps at most one pending redraw, at about 60 frames per
				// second, and only while visible. If drawFrame throws, the canvas is still posted
				// and the next redraw still scheduled.
				getHandler(Classyclock_MyWallpaperService.this).removeCallbacks(drawRunnable);
				if (visible) {
					getHandler(Classyclock_MyWallpaperService.this).postDelayed(drawRunnable, 16);
				}
			} catch (Throwable e) {
				// Errors while drawing a frame are ignored
			}
		}

		/**
		 * Rotates a hand about its own center, then shifts it so that center lands on the origin.
		 * For width and height 380 at 90 degrees, the pivot is (190, 190) and the shift is (-190,
		 * -190). Odd sizes lose half a pixel to integer division.
		 */
		public Matrix createHandMatrix(Float degrees, int width, int height) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees, width/2, height/2);
			matrix.postTranslate(-width/2, -height/2);			
			return matrix;
		}

		@Override
		public void onCreate(final SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);	
			// Before the canvas size is known, the background is scaled by density only. drawFrame
			// replaces it only once a saved index differs from the last-used values.
			background = BitmapFactory.decodeResource(getResources(), backgroundIds[ClockPrefs.getBackgroundIndex(getBaseContext())]);
			background = scaleByDensity(Classyclock_MyWallpaperService.this, background);
			clockFace = BitmapFactory.decodeResource(getResources(), clockIds[ClockPrefs.getClockIndex(getBaseContext())]);
			hourHand = BitmapFactory.decodeResource(getResources(), hourIds[ClockPrefs.getClockIndex(getBaseContext())]);
			minuteHand = BitmapFactory.decodeResource(getResources(), minuteIds[ClockPrefs.getClockIndex(getBaseContext())]);
			secondHand = BitmapFactory.decodeResource(getResources(), secondIds[ClockPrefs.getClockIndex(getBaseContext())]);
			// Uses the same size rule as drawFrame, so a rebuild keeps the same scale while the
			// size index is unchanged.
			final int newSize = dpToPx(Classyclock_MyWallpaperService.this, 160+3*ClockPrefs.getSizeIndex(getBaseContext()));
			clockFace = rotateAndScale(Classyclock_MyWallpaperService.this, clockFace, newSize, newSize);

			hourHand = rotateAndScale(Classyclock_MyWallpaperService.this, hourHand, newSize, newSize);
			minuteHand = rotateAndScale(Classyclock_MyWallpaperService.this, minuteHand, newSize, newSize);
			secondHand = rotateAndScale(Classyclock_MyWallpaperService.this, secondHand, newSize, newSize);
			clockFace.getWidth();
			clockFace.getHeight();
			
			width = hourHand.getWidth();
			height = hourHand.getHeight();
			Display display =((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        DisplayMetrics displaymetrics = new DisplayMetrics();
	        display.getMetrics(displaymetrics);
		}

		@Override
	    public void onOffsetsChanged(float xOffset, float yOffset,
	        float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
	        // Redraws when the home screen scrolls. drawNow also resets the pending frame, so
	        // frames do not pile up.
	        drawNow();        
	    }
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			// Draws once at the new surface size. While visible, the loop continues from that
			// frame.
			drawNow();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Cleared first so that a drawNow already running does not schedule another frame on
			// the destroyed surface.
			visible = false;											
			getHandler(Classyclock_MyWallpaperService.this).removeCallbacks(drawRunnable);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Stored before drawNow, because drawNow reads visible to decide whether to post the
			// next frame.
			this.visible = visible;			
			if (visible) {
				drawNow();
			} else {
				// Cancels the pending frame so nothing is drawn while hidden.
				getHandler(Classyclock_MyWallpaperService.this).removeCallbacks(drawRunnable);
			}
		}
		@Override
		public void onDestroy() {
			super.onDestroy();

			// Removes this engine's pending redraw from the shared handler so the runnable does
			// not run after the engine is gone.
			getHandler(Classyclock_MyWallpaperService.this).removeCallbacks(drawRunnable);			
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public Engine onCreateEngine() {
		// Each request gets a new engine with its own bitmaps and last-used indices. The only
		// thing engines share is the service's handler.
		return new WallpaperEngine();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
