package com.pellatro.videotape.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;
import com.pellatro.videotape.event.ClientEventHandler;

import java.util.List;

import net.minecraft.class_2382;

import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class CleanupTest {
    @Before
    public void clear() {
        ClientEventHandler.queue.clear();
        GlStateManager.CALLS.clear();
    }

    private static void tick() {
        new ClientTickMixin().onEndTick(new CallbackInfo("tick", false));
    }

    @Test
    public void droppedRenderTargetIsReleasedOnTheNextTick() throws InterruptedException {
        new RenderTargetMixin() {};
        for (int i = 0; i < 100 && ClientEventHandler.queue.isEmpty(); i++) {
            System.gc();
            Thread.sleep(10);
        }
        tick();
        assertEquals(List.of("_bindTexture(0)", "_glBindFramebuffer(36160, 0)", "releaseTextureId(0)", "releaseTextureId(0)",
                "_glBindFramebuffer(36160, 0)", "_glDeleteFramebuffers(0)"), GlStateManager.CALLS);
    }

    @Test
    public void stateQueuesOnlyWhenAnIdIsAboveMinusOne() {
        new State(-1, -1, -1).run();
        assertTrue(ClientEventHandler.queue.isEmpty());
        new State(-1, -1, 0).run();
        assertEquals(1, ClientEventHandler.queue.size());
    }

    @Test
    public void tickReleasesOnlyIdsAboveMinusOneAndUnbindsOnceWhenSomethingIsQueued() {
        tick();
        assertTrue(GlStateManager.CALLS.isEmpty());
        ClientEventHandler.queue.add(new class_2382(-1, 5, -1));
        ClientEventHandler.queue.add(new class_2382(7, -1, 9));
        tick();
        assertEquals(List.of("_bindTexture(0)", "_glBindFramebuffer(36160, 0)", "releaseTextureId(5)", "releaseTextureId(7)",
                "_glBindFramebuffer(36160, 0)", "_glDeleteFramebuffers(9)"), GlStateManager.CALLS);
    }

    @Test
    public void tickFreesAtMostTwentyEntries() {
        for (int i = 0; i < 25; i++) {
            ClientEventHandler.queue.add(new class_2382(-1, -1, -1));
        }
        tick();
        assertEquals(5, ClientEventHandler.queue.size());
    }
}
