package unnamed;

import android.content.Context;
import android.content.Intent;

import vn.lanlalia.app.story.StoryAudioService;

public final class AudioServiceLauncher {
    /** Starts (or updates) StoryAudioService with the title and text it shows. */
    public static void start(Context context, String title, String text) {
        Intent intent = new Intent(context, StoryAudioService.class).putExtra("title", title).putExtra("text", text);
        ServiceSupport.tryStartService(context, intent);
    }
}
