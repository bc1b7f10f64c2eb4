/*
 * Calls ClientEventHandler.onClientTick at the return of class_310's tick method, so queued GL ids
 * are released once per tick on the ticking thread.
 */
package com.pellatro.videotape.mixin;

import com.pellatro.videotape.event.ClientEventHandler;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class ClientTickMixin {
    @Inject(
            at = @At("RETURN"),
            method = "tick"
    )
    public void onEndTick(CallbackInfo callbackInfo) {
        ClientEventHandler.onClientTick();
    }
}
