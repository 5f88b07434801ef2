package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Flutter host activity. On create it takes the engine the host provides (or
 * makes its own), starts the Dart entrypoint "main" if the engine is not running yet, and lets the
 * host configure the engine; on destroy it lets the host clean up and destroys only an engine it
 * made itself. The engine's plugins are attached to it while it lives. No Flutter view is drawn.
 */
public class ContextHost extends Activity implements InsetsHolder {
    public FlutterEngine flutterEngine;
    private boolean ownsEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterEngine engine = provideFlutterEngine(this);
        if (engine == null) {
            engine = new FlutterEngine(getApplicationContext());
            this.ownsEngine = true;
        }
        this.flutterEngine = engine;
        if (!engine.executor.started) {
            engine.executor.execute(new Entrypoint((String) ((FlutterInjector) ((Holder) FlutterInjector.instance().flutterLoader).appInfo).appBundlePath, "main"), null);
        }
        configureFlutterEngine(engine);
        engine.attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.flutterEngine != null) {
            this.flutterEngine.detachFromActivity(this, isChangingConfigurations());
            cleanUpFlutterEngine(this.flutterEngine);
            if (this.ownsEngine) {
                this.flutterEngine.destroy();
            }
            this.flutterEngine = null;
        }
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine engine) {
    }
}
