/*
 * Robolectric tests that run the app's screens and helpers on the JVM: the splash screen's delayed
 * hand-off, the about text, the start screen's button and check box, the SessionManager store
 * named Sesi, and SoundManager playback. FrozenBubble's sound switch is static and outlives each
 * test, so tests that read it set it first.
 */
package studio.solderio.puzleball;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.widget.CheckBox;
import android.widget.TextView;

import example.util.FrozenBubble;
import example.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PuzleBallTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Works only when the whole content view is one TextView; for any other view the cast throws.
	 */
	private static String shownText(Activity activity) {
		return ((TextView) shadowOf(activity).getContentView()).getText().toString();
	}

	/**
	 * Takes the next queued start intent off the shadow, so each call consumes one, and it fails
	 * with a null pointer if nothing was started.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void splashOpensStartScreenAfterItsWait() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertEquals("Puzle Ball", shownText(splash));
		// The two sleeps bracket the splash delay: nothing has started after one second, and the
		// start screen has started after three.
		Thread.sleep(1000);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		Thread.sleep(2000);
		assertEquals(Start_Activity.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void aboutShowsItsText() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		assertEquals(about.getString(R.string.about_text), shownText(about));
	}

	@Test
	public void startScreenOpensAboutAndSwitchesSound() {
		// Reset before setup because onCreate copies the switch into the check box, and an earlier
		// test may have left it off.
		FrozenBubble.setSoundOn(true);
		Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
		start.findViewById(R.id.about).performClick();
		assertEquals(AboutActivity.class.getName(), started(start));
		CheckBox sound = start.findViewById(R.id.sound);
		assertTrue(sound.isChecked());
		sound.performClick();
		assertFalse(FrozenBubble.getSoundOn());
		sound.performClick();
		assertTrue(FrozenBubble.getSoundOn());
	}

	@Test
	public void sessionKeepsWhatWasSavedInSesi() {
		SessionManager first = new SessionManager(context);
		// A fresh store yields an empty language, zero clicks and a point value of one.
		assertEquals("", first.show_bahasa());
		assertEquals(0, (int) first.show_klikiklan());
		assertEquals(1, first.show_jpoint());
		first.create_bahasa("id");
		first.create_klikiklan(3);
		first.create_tanggal("2026-12-11");
		first.create_score(5, "Ana", 3, 2);
		first.create_score(9, "Budi", 4, 7);

		// A second instance over the same context reads the stored values back, and the later
		// score call has replaced every field of the earlier one.
		SessionManager later = new SessionManager(context);
		assertEquals("id 3 2026-12-11 9 Budi 4 7", later.show_bahasa() + " " + later.show_klikiklan()
				+ " " + later.show_tanggal() + " " + later.show_score() + " " + later.show_name()
				+ " " + later.show_waktu() + " " + later.show_jpoint());
		assertEquals(7, context.getSharedPreferences("Sesi", 0).getAll().size());
	}

	@Test
	public void playsEachSoundAtMusicVolumeUnlessSwitchedOff() {
		AudioManager audio = context.getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		// Each sound is expected to play at the music stream's level as a fraction of its maximum;
		// with a maximum of 15, that is 0.4.
		float volume = 6f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		SoundManager sounds = new SoundManager(context);
		SoundPool pool = ReflectionHelpers.getField(sounds, "soundPool");
		ShadowSoundPool shadow = shadowOf(pool);
		// Resource order must match the index that playSound takes, since entry i is checked
		// against playSound(i).
		int[] raw = { R.raw.applause, R.raw.lose, R.raw.launch, R.raw.destroy_group,
				R.raw.rebound, R.raw.stick, R.raw.hurry, R.raw.newroot_solo, R.raw.noh };
		FrozenBubble.setSoundOn(true);
		for (int i = 0; i < raw.length; i++) {
			sounds.playSound(i);
			assertEquals(volume, shadow.getResourcePlaybacks(raw[i]).get(0).leftVolume, 0.0001);
		}
		// Clears the recorded playbacks so the next check sees only what happens with the switch
		// off.
		shadow.clearPlayed();
		FrozenBubble.setSoundOn(false);
		sounds.playSound(0);
		assertFalse(shadow.wasResourcePlayed(R.raw.applause));

		sounds.cleanUp();
		// PlayerBase's state 0 is PLAYER_STATE_RELEASED
		assertEquals(0, (int) ReflectionHelpers.getField(pool, "mState"));
	}
}
