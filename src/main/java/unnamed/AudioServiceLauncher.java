package unnamed;

import android.content.Context;
import android.content.Intent;

import vn.lanlalia.app.story.StoryAudioService;

public final class AudioServiceLauncher {
    /** Starts (or updates) StoryAudioService with the title and text it shows; a pending idle stop is cancelled. */
    public static void start(Context context, String title, String text) {
        StoryAudioService.mainHandler.removeCallbacks(StoryAudioService.idleStopTask);
        Intent intent = new Intent(context, StoryAudioService.class).putExtra("title", title).putExtra("text", text);
        ServiceSupport.tryStartService(context, intent);
    }
}
