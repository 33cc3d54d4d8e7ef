/*
 * Shows the splash layout without a title bar for about two seconds on a background thread. It
 * then starts Start_Activity and finishes itself, so going back skips the splash.
 */
package studio.solderio.puzleball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Sleeps in 100 ms steps until 2000 ms have passed.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// an interrupted wait still moves on to the start screen
				} finally {
					// Sitting in finally, this runs whether or not the wait was interrupted.
					Intent i = new Intent(getApplicationContext(),
							Start_Activity.class);
					startActivity(i);
					finish();
				}
			}
		};
		splashThread.start();
	}

}
