/*
 * Keeps a few values in one private SharedPreferences file: a language string, an ad click count,
 * a date string and a single saved score record. Every create_ method writes through the one
 * editor built in the constructor and commits at once. Every show_ method reads the preferences
 * directly, with a fixed default when the key is missing.
 */
package studio.solderio.puzleball;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Silences the lint warning about holding an uncommitted editor; each write method commits before
 * returning.
 */
@SuppressLint("CommitPrefEdits")
public class SessionManager {
	SharedPreferences pref;

	SharedPreferences.Editor editor;

	Context _context;

	int PRIVATE_MODE = Context.MODE_PRIVATE;

	private static final String PREF_NAME = "Sesi";

	public static final String KEY_BAHASA = "bahsa";

	private static final String KLIK_IKLAN = "klik_iklan";

	private static final String TANGGAL = "tanggal_iklan";

	public static final String KEY_SCORE = "score";

	public static final String KEY_NAME = "nama";

	public static final String KEY_JPOINT = "jpoint";

	public static final String KEY_WAKTU = "waktu";

	public SessionManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		// One editor is reused for all writes, and each commit flushes whatever has been put on
		// it.
		editor = pref.edit();
	}

	public void create_klikiklan(Integer klik) {

		editor.putInt(KLIK_IKLAN, klik);
		editor.commit();

	}

	public void create_bahasa(String bahasa) {

		editor.putString(KEY_BAHASA, bahasa);
		editor.commit();

	}

	public String show_bahasa() {

		return pref.getString(KEY_BAHASA, "");
	}

	public Integer show_klikiklan() {

		// Returns 0 when no click count has been stored.
		return pref.getInt(KLIK_IKLAN, 0);
	}

	public void create_tanggal(String tanggal) {

		editor.putString(TANGGAL, tanggal);
		editor.commit();

	}

	public String show_tanggal() {

		return pref.getString(TANGGAL, "");
	}

	/**
	 * All four values are committed together, so each save replaces the whole previous record,
	 * whatever its score.
	 */
	public void create_score(int score, String nama, int waktu, int jpoint) {
		editor.putInt(KEY_SCORE, score);
		editor.putString(KEY_NAME, nama);
		editor.putInt(KEY_WAKTU, waktu);
		editor.putInt(KEY_JPOINT, jpoint);
		editor.commit();
	}

	public int show_score() {
		return pref.getInt(KEY_SCORE, 0);
	}

	public String show_name() {
		return pref.getString(KEY_NAME, "");
	}

	public int show_waktu() {
		return pref.getInt(KEY_WAKTU, 0);
	}

	public int show_jpoint() {
		// Defaults to 1, not 0, when no record exists.
		return pref.getInt(KEY_JPOINT, 1);
	}

}
