/*
 * Cancels the window's defaultErrorCallback at its head for GLFW error 65539 while the shared
 * config's suppressLogging() is true. The window's own handler then never runs for that error, and
 * every other error code still reaches it.
 */
package com.pellatro.videotape.mixin;

import com.pellatro.videotape.VideoTape;

import net.minecraft.class_1041;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1041.class)
public class WindowMixin {
    /**
     * Drops GLFW error 65539 before the window logs it, while suppressLogging is on.
     */
    @Inject(
            at = @At("HEAD"),
            method = "defaultErrorCallback",
            cancellable = true
    )
    public void onErrorCallback(int error, long description, CallbackInfo callbackInfo) {
        // The setting is read on each call, so changing it at runtime affects the next error.
        if (error == 65539 && VideoTape.CONFIG.suppressLogging()) {
            callbackInfo.cancel();
        }
    }
}
