/*
 * Consumer that tears down a resource pair when it receives an event, with kind choosing how owner
 * and resource are cast and closed. Kind 0 releases a Surface and its SurfaceTexture. Kind 1
 * closes a SurfaceOutput and unregisters its surface from a SurfaceProcessor's renderer, and any
 * other kind does the same against a DualSurfaceProcessor.
 */
package app.camera2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.h_2;
import androidx.camera.core.i;

import dualsurface.DualSurfaceProcessor;
import effects.GlRenderer;
import effects.SurfaceOutput;
import effects.SurfaceProcessor;
import function.Consumer;
import glutil.GlUtils;

public final class ResourceCloser implements Consumer
{
    /**
     * Selects the branch in accept. owner and resource must have the types that branch casts to,
     * or accept throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object resource;

    public ResourceCloser(int kind, Object owner, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void accept(Object in)
    {
        switch (this.kind)
        {
            case 0:
                // The Surface is released before the SurfaceTexture it was built on.
                i image = (i) in;
                ((Surface) this.owner).release();
                ((SurfaceTexture) resource).release();
                return;
            case 1:
                h_2 event;
                event = (h_2) in;

                SurfaceProcessor processor;
                processor = (SurfaceProcessor) this.owner;
                processor.getClass();
                SurfaceOutput output;
                output = (SurfaceOutput) this.resource;

                // The output is closed first. remove returns null when the output has no surface
                // in the map, and in that case the renderer is left alone.
                output.close();
                Surface surface;
                surface = (Surface) processor.outputSurfaces.remove(output);
                if (surface != null) {
                    GlRenderer renderer;
                    renderer = processor.renderer;
                    GlUtils.checkInitialized(renderer.initialized, true);
                    // Both renderer checks run before unregisterSurface, so a renderer that fails
                    // them never has the surface removed.
                    GlUtils.checkGlThread(renderer.glThread);
                    renderer.unregisterSurface(surface, true);
                }
                return;
            default:
                h_2 outputEvent;
                outputEvent = (h_2) in;
                DualSurfaceProcessor dualProcessor;
                dualProcessor = (DualSurfaceProcessor) this.owner;
                dualProcessor.getClass();
                SurfaceOutput surfaceOutput;
                surfaceOutput = (SurfaceOutput) this.resource;
                surfaceOutput.close();
                Surface outputSurface;
                outputSurface = (Surface) dualProcessor.outputSurfaces.remove(surfaceOutput);
                if (outputSurface != null) {
                    GlRenderer dualRenderer;
                    dualRenderer = dualProcessor.renderer;
                    GlUtils.checkInitialized(dualRenderer.initialized, true);
                    GlUtils.checkGlThread(dualRenderer.glThread);
                    dualRenderer.unregisterSurface(outputSurface, true);
                }
        }
    }
}
