package com.mojang.blaze3d.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's GlStateManager: records each GL call in CALLS.
 */
public class GlStateManager {
    /**
     * CALLS exists only in this stub; Minecraft's GlStateManager has no such list.
     */
    public static final List<String> CALLS = new ArrayList<>();

    public static void _bindTexture(int texture) {
        CALLS.add("_bindTexture(" + texture + ")");
    }

    public static void _glBindFramebuffer(int target, int framebuffer) {
        CALLS.add("_glBindFramebuffer(" + target + ", " + framebuffer + ")");
    }

    public static void _glDeleteFramebuffers(int framebuffer) {
        CALLS.add("_glDeleteFramebuffers(" + framebuffer + ")");
    }
}
