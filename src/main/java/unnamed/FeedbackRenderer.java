/*
 * Draws a frame that BitGymCardio renders into a GL texture, then copies that texture onto the
 * view with glDrawTexfOES. onSurfaceCreated generates the texture id and hands it to
 * BGStartFeedbackRender. onSurfaceChanged stores the view size and sets a matching 2D projection.
 * onDrawFrame renders into the texture and draws it at the stored width and height, so it relies
 * on onSurfaceChanged having run first.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.sydato.sdk.lib.BitGymCardio;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public final class FeedbackRenderer implements GLSurfaceView.Renderer {
    /**
     * Written in onSurfaceChanged and read in onDrawFrame; it stays 0 until the first size change.
     */
    public int viewHeight;
    public final int[] textureParams = new int[4];
    public final int[] textureRawId = new int[1];
    public int viewWidth;

    @Override // android.opengl.GLSurfaceView.Renderer
    public void onDrawFrame(GL10 gl) {
        gl.getClass();
        gl.glClear(16640);
        BitGymCardio.BGRenderToTexture();
        GL11Ext gl11Ext = (GL11Ext) gl;
        float f = 0;
        // The texture is drawn at the origin, scaled to the full view size saved by
        // onSurfaceChanged.
        gl11Ext.glDrawTexfOES(f, f, f, viewWidth, viewHeight);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.getClass();
        float f = 0;
        viewWidth = width;
        viewHeight = height;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(5889);
        gl.glLoadIdentity();
        // The projection spans 0 to width and 0 to height, so one unit is one pixel; for example,
        // a 1080 by 1920 view maps x from 0 to 1080.
        GLU.gluOrtho2D(gl, f, width, f, height);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.getClass();
        config.getClass();
        gl.glDisable(3024);
        gl.glHint(3152, 4353);
        gl.glEnable(3553);
        gl.glClearColor(0, 0, 0, 0);
        gl.glClear(16384);
        gl.glEnable(3042);
        gl.glBlendFunc(1, 771);
        gl.glEnable(2884);
        gl.glShadeModel(7425);
        gl.glEnable(2929);
        gl.glGenTextures(1, textureRawId, 0);
        BitGymCardio.BGStartFeedbackRender(textureRawId[0]);
        textureParams[0] = 0;
        textureParams[1] = 120;
        textureParams[2] = 160;
        textureParams[3] = -120;
        ((GL11) gl).glTexParameteriv(3553, 35741, textureParams, 0);
        GL11Ext gl11Ext = (GL11Ext) gl;
        float f = 0;
        // The texture is drawn once at a fixed 160 by 120 size during setup.
        gl11Ext.glDrawTexfOES(f, f, f, 160, 120);
    }
}
