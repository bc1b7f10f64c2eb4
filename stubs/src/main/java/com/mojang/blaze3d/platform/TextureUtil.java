package com.mojang.blaze3d.platform;

/**
 * Stand-in for Minecraft's TextureUtil: there is no GL context here, so the call is recorded in
 * GlStateManager.CALLS.
 */
public class TextureUtil {
    public static void releaseTextureId(int texture) {
        GlStateManager.CALLS.add("releaseTextureId(" + texture + ")");
    }
}
