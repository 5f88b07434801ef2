package io.flutter.embedding.engine;

/** Stand-in for the Flutter engine's JNI bridge: keeps the display refresh rate it is told. */
public final class FlutterJNI {
    public float refreshRateFPS = 60f;

    public void setRefreshRateFPS(float refreshRateFPS) {
        this.refreshRateFPS = refreshRateFPS;
    }
}
