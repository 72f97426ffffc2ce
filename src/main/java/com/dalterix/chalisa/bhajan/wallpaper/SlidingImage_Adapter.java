/*
 * Builds the full-screen wallpaper pages for a ViewPager. Each page inflates wallpaper_fullimage1,
 * starts a banner ad request, shows the drawable for its index, and wires a download button and a
 * share button. Both buttons snapshot the page's walllayout into a Bitmap through
 * getBitmapFromView. Download writes the snapshot as a JPEG under the public Pictures directory
 * through downloadme, while share inserts it into MediaStore through getImageUri and opens a send
 * chooser. The RewardedVideoAd is shared with the owning activity, and loadAd is called on it when
 * certain pages are created and after each download attempt. The context must be an Activity,
 * since both buttons cast it to request storage permission.
 */
package com.dalterix.chalisa.bhajan.wallpaper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.dalterix.chalisa.bhajan.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class SlidingImage_Adapter extends PagerAdapter {
	

	/**
	 * Drawable resource ids, one per page, which getCount and instantiateItem index by page
	 * position.
	 */
	private ArrayList<Integer> IMAGES;
	private LayoutInflater inflater;
	private Context context;
	int pos;
	Bitmap anImage;
	/**
	 * imageView and mAdView are overwritten by each instantiateItem call, so they refer to the
	 * most recently created page, which need not be the page on screen.
	 */
	ImageView imageView;
	RewardedVideoAd mRewardedVideoAd;
	Bitmap bitImage;
	private AdView mAdView;
	/**
	 * Per-page counters for the rewarded ad triggers in instantiateItem. They live as long as this
	 * adapter and count page creations, not page displays.
	 */
	private int count = 0;
	private int count1 = 0;
	private int count2 = 0;
	private int count3 = 0;
	private int count4 = 0;
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	private static final String AdRequest_id = "ca-app-pub-0000000000000000/0000000000";
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};



	public SlidingImage_Adapter(Context context, ArrayList<Integer> IMAGES, int pos, RewardedVideoAd mRewardedVideoAd) {
		this.context = context;
		this.IMAGES=IMAGES;
		inflater = LayoutInflater.from(context);
		this.pos = pos;
		this.mRewardedVideoAd=mRewardedVideoAd;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return IMAGES.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, final int position) {
		View imageLayout = inflater.inflate(R.layout.wallpaper_fullimage1, view, false);
		mAdView = imageLayout.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		final LinearLayout linearLayout=imageLayout.findViewById(R.id.walllayout);
		imageView= imageLayout.findViewById(R.id.full_image_view);

		// Page 5 loads a rewarded ad on every second creation. The first creation makes count 1;
		// the second makes it 2, loads, and resets it to 0. Pages 10, 25 and 44 follow the same
		// pattern with their own counters.
		if(position == 5){
			count++;
			if(count == 2) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count = 0;
			}
		}

		if(position == 10){
			count1++;
			if(count1 == 2) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count1 = 0;
			}
		}

		// count2 is compared with 1 right after being raised from 0, so pages 15, 30 and 35 load a
		// rewarded ad on every creation. These three pages share count2 and reset it to 0 each
		// time.
		if(position == 15){
			count2++;
			if(count2 == 1) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count2 = 0;
			}
		}

		if(position == 30){
			count2++;
			if(count2 == 1) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count2 = 0;
			}
		}

		if(position == 35){
			count2++;
			if(count2 == 1) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count2 = 0;
			}
		}

		if(position == 44){
			count4++;
			if(count4 == 2) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count4 = 0;
			}
		}

		if(position == 25){
			count3++;
			if(count3 == 2) {
				mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
				count3 = 0;
			}
		}

		final Button download=imageLayout.findViewById(R.id.download_btn);
		Button share=imageLayout.findViewById(R.id.share_button);
		// IMAGES holds resource ids, and the pager asks only for positions below getCount, so this
		// lookup stays in range.
		imageView.setImageResource(IMAGES.get(position));
		download.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					final int permission = ActivityCompat.checkSelfPermission(context,
							Manifest.permission.WRITE_EXTERNAL_STORAGE);

					// The network check comes first. With no connected network, only a toast is
					// shown, and neither the permission request nor the save runs.
					if(isNetworkAvailable(context)) {
						if (permission != PackageManager.PERMISSION_GRANTED) {

							// When permission is missing, this click only requests it, and the
							// user must tap again after granting it for the save to happen.
							ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
						} else {
							Bitmap image = getBitmapFromView(linearLayout);
							if (downloadme(image))
								Toast.makeText(context,"Saved successfully, Check gallery",Toast.LENGTH_SHORT).show();
							// Requests a rewarded ad after every save attempt, whether or not
							// downloadme reported success.
							mRewardedVideoAd.loadAd(AdRequest_id, new AdRequest.Builder().build());
						}
					}else{
						Toast.makeText(context,"Please check the network",Toast.LENGTH_LONG).show();}
				}catch (Exception e){
					Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show();
				}
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("SetWorldReadable")
			public void onClick(View v) {
				Toast.makeText(context,"Please Wait..",Toast.LENGTH_LONG).show();
				getBitmapFromView(linearLayout);
				// Unlike download, share does no network check and requests only the write
				// permission.
				int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

				if (permission != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
				}else{

					try {
						Intent wallpaperIntent = new Intent(android.content.Intent.ACTION_SEND);
						wallpaperIntent.setType("image/jpg");

						// getImageUri inserts the snapshot into MediaStore, so each share adds a
						// new image there. The receiving app reads the resulting content Uri.
						wallpaperIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(context, getBitmapFromView(linearLayout)));
						try {
							context.startActivity(Intent.createChooser(wallpaperIntent, "Wallpaper"));
						} catch (ActivityNotFoundException ex) {
							ex.printStackTrace();
						}

					} catch(Exception e) {
						e.printStackTrace();
						Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show();
					}

				}

			}});
		// Adds the page at child index 0 and returns that same view as the page key, which
		// destroyItem and isViewFromObject rely on.
		view.addView(imageLayout, 0);
		return imageLayout;
	}
	/**
	 * insertImage returns null on failure. Uri.parse(null) then throws, and the caller's catch
	 * shows it.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Wallpaper", null);
		return Uri.parse(path);
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the page view itself, so plain equality
		// identifies it.
		return view.equals(object);
	}

	/**
	 * The bitmap takes the view's current width and height, so the view must already be laid out;
	 * a zero size makes createBitmap throw IllegalArgumentException. The background is drawn
	 * before the view, so the snapshot shows the page's children over their backdrop.
	 */
	private Bitmap getBitmapFromView(View v) {
		//Define a bitmap with the same size as the view
		Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),Bitmap.Config.ARGB_8888);
		//Bind a canvas to it
		Canvas canvas = new Canvas(returnedBitmap);
		//Get the view's background
		Drawable bgDrawable =v.getBackground();
		if (bgDrawable!=null) {
			//has background drawable, then draw it on the canvas
			bgDrawable.draw(canvas);
		}   else{
			//does not have background drawable, then draw white background on the canvas
			canvas.drawColor(Color.WHITE);
		}
		// draw the view on the canvas
		v.draw(canvas);
		//return the bitmap
		return returnedBitmap;
	}

	/**
	 * Returns true as soon as any entry from getAllNetworkInfo is in the CONNECTED state. A null
	 * ConnectivityManager, a null array, or no connected entry all give false. Being static, it
	 * needs only a Context.
	 */
	public static boolean isNetworkAvailable(Context pContext)
	{
		Log.d("Network","isNetworkAvailable");
		ConnectivityManager lConMan = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (lConMan!= null)
		{
			NetworkInfo[] lNwInfo = lConMan.getAllNetworkInfo();
			if (lNwInfo != null)
			{
				for (int i = 0; i < lNwInfo.length; i++)
				{
					Log.i("Class",lNwInfo[i].getState().toString());
					if (lNwInfo[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
				}
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
		return false;
	}

	/**
	 * Returns whether the wallpaper was written.
	 */
	private boolean downloadme(Bitmap mybitmap) {
		String sdCard =
				Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_PICTURES).toString();

		// The result of mkdirs is not checked. If the directory cannot be made, opening the file
		// throws FileNotFoundException, which is toasted and leaves saved false.
		File dir = new File(sdCard + "/Bajrang bali");
		dir.mkdirs();
		// The suffix is 0 to 9999. A name already taken is drawn again, so no earlier save is
		// replaced.
		File myFile;
		do
			myFile = new File(dir, "Image-" + new Random().nextInt(10000) + ".jpg");
		while (myFile.exists());
		boolean saved = false;
		try {
			FileOutputStream out = new FileOutputStream(myFile);
			// saved takes the result of compress itself, which writes JPEG at quality 90.
			saved = mybitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();
			saved = false;
		}

		// A media scan is requested for the chosen path whether or not writing succeeded, and the
		// completion callback does nothing.
		MediaScannerConnection.scanFile(context,
				new String[] { myFile.toString() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
					}
				});
		return saved;
	}

	/**
	 * Static helper that requests the same read and write pair with request code 1 as the download
	 * button, and only when write permission is missing.
	 */
	public static void verifyStoragePermissions(Activity activity) {
		if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
		}
	}

	/**
	 * restoreState ignores its input and saveState returns null, so the pager keeps no adapter
	 * state across recreation; the starting page comes from the activity instead.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}


}
