/*
 * Drives the mod's hooks directly, with no game running, and checks their effects through the stub
 * GlStateManager.CALLS list, the static ClientEventHandler.queue and config/videotape.toml under
 * the working directory. Render-target cleanup is followed from a State being queued, by the
 * Cleaner or by a direct run(), to the GL calls made by a simulated client tick.
 */
package com.pellatro.videotape.mixin;

import static org.junit.Assert.*;

import com.mojang.blaze3d.platform.GlStateManager;
import com.pellatro.videotape.VideoTape;
import com.pellatro.videotape.config.VideoTapeConfiguration;
import com.pellatro.videotape.event.ClientEventHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2382;

import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class VideoTapeTest {
    private static final Path FILE = Path.of("config", "videotape.toml");

    /**
     * The queue and CALLS are static and shared by every test, so both are emptied before each
     * one.
     */
    @Before
    public void clear() {
        ClientEventHandler.queue.clear();
        GlStateManager.CALLS.clear();
    }

    private static void tick() {
        new ClientTickMixin().onEndTick(new CallbackInfo("tick", false));
    }

    @Test
    public void startLogsAndWritesTheConfig() throws Exception {
        Files.deleteIfExists(FILE);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        new VideoTape().onInitialize();
        System.setErr(err);
        assertTrue(log.toString().contains("Video Tape initialized"));
        // The expected text uses the current setting rather than a fixed one, because other tests
        // change the shared CONFIG before this one may run.
        assertEquals("[Logging]\n# Suppress GLFW 65539 error\nsuppressLogging = " + VideoTape.CONFIG.suppressLogging() + "\n",
                Files.readString(FILE));
    }

    @Test
    public void configLoadsTheFileAndSavesEachChange() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[Logging]\nsuppressLogging = false\n");
        var config = new VideoTapeConfiguration();
        assertFalse(config.suppressLogging());
        config.suppressLogging(true);
        // The test asserts only that the file holds the new value right after the setter returns.
        assertTrue(Files.readString(FILE).contains("suppressLogging = true"));
    }

    @Test
    public void windowMixinSuppressesGlfw65539WhileTheSettingIsOn() {
        VideoTape.CONFIG.suppressLogging(true);
        assertTrue(cancelled(65539));
        assertFalse(cancelled(65543));
        VideoTape.CONFIG.suppressLogging(false);
        assertFalse(cancelled(65539));
        // Leaves the shared setting on again for the tests that run after this one.
        VideoTape.CONFIG.suppressLogging(true);
    }

    private static boolean cancelled(int error) {
        CallbackInfo callbackInfo = new CallbackInfo("defaultErrorCallback", true);
        new WindowMixin().onErrorCallback(error, 0L, callbackInfo);
        return callbackInfo.isCancelled();
    }

    @Test
    public void droppedRenderTargetIsReleasedOnTheNextTick() throws Exception {
        new RenderTargetMixin() {
            {
                field_1474 = 1;
                field_1475 = 2;
                field_1476 = 3;
                // Passing null works because onBuffersChanged never reads its CallbackInfo.
                onBuffersChanged(null);
            }
        };
        // A GC call does not promise that the Cleaner runs at once, so this polls up to 100 times,
        // 10 ms apart, until State has queued the ids.
        for (int i = 0; i < 100 && ClientEventHandler.queue.isEmpty(); i++) {
            System.gc();
            Thread.sleep(10);
        }
        tick();
        // Ids 1 and 2 are released as textures, and framebuffer 3 is deleted after a bind to 0.
        assertTrue(GlStateManager.CALLS.toString().endsWith("releaseTextureId(1), releaseTextureId(2), "
                + "_glBindFramebuffer(36160, 0), _glDeleteFramebuffers(3)]"));
    }

    @Test
    public void stateQueuesOnlyWhenAnIdIsAboveMinusOne() {
        new State(-1, -1, -1).run();
        // Only the second State queues, since its frame buffer id 0 is above -1.
        new State(-1, -1, 0).run();
        assertEquals(1, ClientEventHandler.queue.size());
    }

    @Test
    public void tickReleasesOnlyIdsAboveMinusOneAndAtMostTwentyEntries() {
        tick();
        // An empty queue gives no calls at all, not even the opening binds.
        assertTrue(GlStateManager.CALLS.isEmpty());
        ClientEventHandler.queue.add(new class_2382(-1, 5, -1));
        ClientEventHandler.queue.add(new class_2382(7, -1, 9));
        tick();
        // The opening binds happen once per tick. Entry (-1, 5, -1) releases only 5, while (7, -1,
        // 9) releases 7, then binds and deletes 9.
        assertEquals("[_bindTexture(0), _glBindFramebuffer(36160, 0), releaseTextureId(5), releaseTextureId(7), "
                + "_glBindFramebuffer(36160, 0), _glDeleteFramebuffers(9)]", GlStateManager.CALLS.toString());
        for (int i = 0; i < 25; i++) {
            ClientEventHandler.queue.add(new class_2382(-1, -1, -1));
        }
        tick();
        // 25 entries with at most 20 drained per tick leave 5 behind.
        assertEquals(5, ClientEventHandler.queue.size());
    }
}
