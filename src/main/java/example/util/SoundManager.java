/*
 * Loads nine sound clips into one SoundPool when constructed and plays them by index, at a volume
 * matched to the current music stream level. playSound does nothing unless
 * FrozenBubble.getSoundOn() returns true. cleanUp releases the pool and nulls the fields, so it
 * must be the last call.
 */
package example.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import studio.solderio.puzleball.R;

public class SoundManager {

	private SoundPool soundPool;
	private int[] soundIds;
	
	Context context;

	public SoundManager(Context ctx) {
		
		context = ctx;
		
		// At most four clips sound at once, all on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		
		// Pool ids of the loaded sounds, indexed by sound number.
		soundIds = new int[9];
		
		// Each load returns the pool id stored at this index, so playSound accepts only indexes 0
		// to 8.
		soundIds[0] = soundPool.load(context, R.raw.applause, 1);
		soundIds[1] = soundPool.load(context, R.raw.lose, 1);
		soundIds[2] = soundPool.load(context, R.raw.launch, 1);
		soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1);
		soundIds[4] = soundPool.load(context, R.raw.rebound, 1);
		soundIds[5] = soundPool.load(context, R.raw.stick, 1);
		soundIds[6] = soundPool.load(context, R.raw.hurry, 1);
		soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1);
		soundIds[8] = soundPool.load(context, R.raw.noh, 1);
	}

	final public void playSound(int index) {
		if (FrozenBubble.getSoundOn()) {
			AudioManager audioMgr = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			float currentVolume = audioMgr
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			float maxVolume = audioMgr
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Volume is the current-to-maximum ratio, for example 6 of 15 gives 0.4, applied to
			// both channels.
			float leftVolume = currentVolume / maxVolume;
			float rightVolume = leftVolume;
			// priority=1 and loop_Mode=0: playback shall not repeat
			soundPool.play(soundIds[index], leftVolume, rightVolume, 1, 0, 1.0F);
		}
	}

	final public void cleanUp() {
		soundIds = null;
		context = null;
		// Releasing frees the pool's native resources; nulling it afterwards prevents reuse.
		soundPool.release();
		soundPool = null;
	}
}
