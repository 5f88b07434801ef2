package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Stands in for the media engine's EGL helpers; GL is not rebuilt, so they change nothing. */
public final class EglHelper {
    public static void focusPlaceholder(EGLDisplay display, EGLContext context, EGLSurface surface, int width, int height) throws GlOperationException {
    }

    public static void destroySurface(EGLDisplay display, EGLSurface surface) throws GlOperationException {
    }
}
