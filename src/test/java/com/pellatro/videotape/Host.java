package com.pellatro.videotape;

import com.mojang.blaze3d.platform.GlStateManager;
import com.pellatro.videotape.mixin.ClientTickMixin;
import com.pellatro.videotape.mixin.RenderTargetMixin;
import com.pellatro.videotape.mixin.WindowMixin;

import net.minecraft.class_1041;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Example, not a test: the host's part. Arguments: N render targets, T ticks, GLFW errors.
 */
public class Host {
    public static void main(String[] args) throws InterruptedException {
        // exec:java logs through Maven's SLF4J, set to errors by -q
        System.setProperty("org.slf4j.simpleLogger.log.Video Tape", "info");
        // Fabric Loader's main entrypoint
        new VideoTape().onInitialize();
        // Each render target: Mixin's constructor, then its injection after class_276.method_1231
        for (int i = 0; i < Integer.parseInt(args[0]); i++) {
            int id = 3 * i;
            new RenderTargetMixin() {
                {
                    field_1474 = id + 1;
                    field_1475 = id + 2;
                    field_1476 = id + 3;
                    onBuffersChanged(new CallbackInfo("method_1231", false));
                }
            };
        }
        for (int tick = 1; tick <= Integer.parseInt(args[1]); tick++) {
            System.gc();
            Thread.sleep(200);
            GlStateManager.CALLS.clear();
            // Mixin's injection at the end of class_310.tick
            new ClientTickMixin().onEndTick(new CallbackInfo("tick", false));
            System.out.println("tick " + tick + ": " + GlStateManager.CALLS);
        }
        for (int i = 2; i < args.length; i++) {
            int error = Integer.parseInt(args[i]);
            // Mixin's injection at the head of class_1041.defaultErrorCallback
            CallbackInfo callbackInfo = new CallbackInfo("defaultErrorCallback", true);
            new WindowMixin().onErrorCallback(error, 0L, callbackInfo);
            if (!callbackInfo.isCancelled()) {
                new class_1041().defaultErrorCallback(error, 0L);
            }
        }
    }
}
