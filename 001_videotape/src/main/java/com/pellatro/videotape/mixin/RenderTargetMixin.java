package com.pellatro.videotape.mixin;

import java.lang.ref.Cleaner;

import net.minecraft.class_276;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = class_276.class, remap = false)
public abstract class RenderTargetMixin {
    /**
     * One static Cleaner keeps a single daemon thread for all render targets.
     */
    @Unique
    private static final Cleaner cleaner = Cleaner.create();

    @Shadow
    protected int depthBufferId;

    @Shadow
    protected int colorTextureId;

    @Shadow
    public int frameBufferId;

    /**
     * Only int ids are passed, not this; a state holding the target would keep it reachable.
     */
    public RenderTargetMixin() {
        // Hand the buffer ids to a cleanup action run once this target becomes unreachable
        cleaner.register(this, new State(depthBufferId, colorTextureId, frameBufferId));
    }
}
