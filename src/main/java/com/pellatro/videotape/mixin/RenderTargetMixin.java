/*
 * Copies each class_276's GL ids into a separate State and registers that State with a Cleaner, so
 * State.run queues the ids once the instance is unreachable. The injection updates State's copy
 * after method_1231 or method_1238 runs.
 */
package com.pellatro.videotape.mixin;

import java.lang.ref.Cleaner;

import net.minecraft.class_276;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_276.class, remap = false)
public abstract class RenderTargetMixin {

    /**
     * Cleaner actions run on the Cleaner's own thread, not the thread that issues GL calls.
     */
    @Unique
    private static final Cleaner cleaner = Cleaner.create();

    @Shadow(remap = true)
    protected int field_1474;

    @Shadow(remap = true)
    protected int field_1475;

    @Shadow(remap = true)
    public int field_1476;

    @Unique
    private State state;

    public RenderTargetMixin() {
        // State holds no reference back to this object, so registering it does not keep the
        // instance reachable.
        cleaner.register(this, this.state = new State(this.field_1474, this.field_1475, this.field_1476));
    }

    /**
     * After the buffers are created or deleted (a resize does both), State takes their ids.
     */
    @Inject(
            at = @At("TAIL"),
            method = {"method_1231", "method_1238"}
    )
    public void onBuffersChanged(CallbackInfo callbackInfo) {
        this.state.depthBufferId = this.field_1474;
        this.state.colorTextureId = this.field_1475;
        this.state.frameBufferId = this.field_1476;
    }

}
