package example.util;

/**
 * Process-wide static state; tests set it before relying on it.
 */
public class FrozenBubble {

	// The sound switch: on by default, set by the start screen's check box.
	private static boolean soundOn = true;

	public static boolean getSoundOn() {
		return soundOn;
	}

	public static void setSoundOn(boolean on) {
		soundOn = on;
	}
}
