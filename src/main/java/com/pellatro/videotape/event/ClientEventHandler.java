/*
 * Frees GL objects whose ids other threads have queued. The GL calls run on whichever thread calls
 * onClientTick, which the tick mixin does once per client tick.
 */
package com.pellatro.videotape.event;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.platform.TextureUtil;

import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.class_2382;

public class ClientEventHandler {
    // GL ids to release on the client thread: x = depth buffer, y = color texture, z = framebuffer
    public static ConcurrentLinkedQueue<class_2382> queue = new ConcurrentLinkedQueue<>();

    public static void onClientTick() {
        boolean done = false;
        int counter = 0;
        // At most 20 entries are handled per call, and any left over wait for later ticks.
        while (!queue.isEmpty() && counter++ < 20) {
            // Texture 0 and framebuffer 0 are bound once per call, only when at least one entry is
            // waiting.
            if (!done) {
                GlStateManager._bindTexture(0);
                // 36160 = GL_FRAMEBUFFER
                GlStateManager._glBindFramebuffer(36160, 0);
                done = true;
            }
            class_2382 ids = queue.poll();
            if (ids != null) {
                // An id of -1 marks an object that is not held, so it is skipped.
                if (ids.method_10263() > -1) {
                    TextureUtil.releaseTextureId(ids.method_10263());
                }
                if (ids.method_10264() > -1) {
                    TextureUtil.releaseTextureId(ids.method_10264());
                }
                if (ids.method_10260() > -1) {
                    GlStateManager._glBindFramebuffer(36160, 0);
                    GlStateManager._glDeleteFramebuffers(ids.method_10260());
                }
            }
        }
    }

}
