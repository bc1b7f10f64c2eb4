package com.mojang.blaze3d.platform;

/**
 * Stand-in for Minecraft's TextureUtil: records in GlStateManager.CALLS.
 */
public class TextureUtil {
    public static void releaseTextureId(int texture) {
        GlStateManager.CALLS.add("releaseTextureId(" + texture + ")");
    }
}
