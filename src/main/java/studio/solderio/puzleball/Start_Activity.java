/*
 * Shows the start screen, whose about button opens AboutActivity and whose sound check box both
 * shows and writes FrozenBubble's static sound switch.
 */
package studio.solderio.puzleball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import example.util.FrozenBubble;

public class Start_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must run before the content view is set, because Android rejects window features
		// requested after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);

		findViewById(R.id.about).setOnClickListener(
				v -> startActivity(new Intent(this, AboutActivity.class)));

		CheckBox sound = findViewById(R.id.sound);
		sound.setChecked(FrozenBubble.getSoundOn());
		sound.setOnCheckedChangeListener((button, isChecked) -> FrozenBubble.setSoundOn(isChecked));
	}
}
