package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.concurrent.Executor;

/** Stands in for the media engine's final GL shader program that draws to the output surface. */
public class GlOutputRenderer {
    public SurfaceTarget outputTarget;
    public Executor listenerExecutor;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGLSurface placeholderSurface;
    public GlResource frameBuffer;
    public boolean surfaceChanged;
}
