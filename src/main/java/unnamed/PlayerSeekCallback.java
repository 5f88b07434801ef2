package unnamed;

import android.widget.TextView;

import vn.lanlalia.app.player.PlayerActivity;

/** The player's seek-bar listener: shows the scrub time and thumbnail above the thumb. */
public final class PlayerSeekCallback implements PlaybackListener {
    public final Object seekBar;
    public final Object activity;

    public PlayerSeekCallback(PlaybackSeekBar seekBar, PlayerActivity activity) {
        this.seekBar = seekBar;
        this.activity = activity;
    }

    @Override
    public void onScrubPreview(long positionMs) {
        PlayerActivity a = (PlayerActivity) activity;
        if (a.scrubLabel instanceof TextView) ((TextView) a.scrubLabel).setText(TimeFormat.format(positionMs));
        // The thumbnail whose cue covers the scrub time shows above the thumb.
        a.phoneThumb.content = a.thumbnails.frameAt(positionMs);
        a.phoneThumb.setVisibility(a.phoneThumb.content != null ? android.view.View.VISIBLE : android.view.View.GONE);
        new PlayerTask(a, 9).run();
    }
}
