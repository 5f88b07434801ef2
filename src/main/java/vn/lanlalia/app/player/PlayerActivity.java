package vn.lanlalia.app.player;

import android.app.Activity;

public final class PlayerActivity extends Activity {
}
