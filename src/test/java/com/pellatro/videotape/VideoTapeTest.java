package com.pellatro.videotape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pellatro.videotape.config.VideoTapeConfiguration;
import com.pellatro.videotape.mixin.WindowMixin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class VideoTapeTest {
    private static final Path FILE = Path.of("config", "videotape.toml");

    @Test
    public void startLogsAndWritesTheConfig() throws IOException {
        Files.deleteIfExists(FILE);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            new VideoTape().onInitialize();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Video Tape initialized"));
        assertEquals("[Logging]\n# Suppress GLFW 65539 error\nsuppressLogging = " + VideoTape.CONFIG.suppressLogging() + "\n",
                Files.readString(FILE));
    }

    @Test
    public void configLoadsTheFileAndSavesEachChange() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[Logging]\nsuppressLogging = false\n");
        VideoTapeConfiguration config = new VideoTapeConfiguration();
        assertFalse(config.suppressLogging());
        config.suppressLogging(true);
        assertTrue(Files.readString(FILE).contains("suppressLogging = true"));
    }

    @Test
    public void windowMixinSuppressesGlfw65539WhileTheSettingIsOn() {
        VideoTape.CONFIG.suppressLogging(true);
        assertTrue(cancelled(65539));
        assertFalse(cancelled(65543));
        VideoTape.CONFIG.suppressLogging(false);
        assertFalse(cancelled(65539));
    }

    private static boolean cancelled(int error) {
        CallbackInfo callbackInfo = new CallbackInfo("defaultErrorCallback", true);
        new WindowMixin().onErrorCallback(error, 0L, callbackInfo);
        return callbackInfo.isCancelled();
    }
}
