/*
 * Keeps the mod's settings in a TOML file in the Fabric config directory, loading them on
 * construction and saving whenever the setter changes the logging flag.
 */
package com.pellatro.videotape.config;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;
import net.krlite.pierced.annotation.Comment;
import net.krlite.pierced.annotation.Silent;
import net.krlite.pierced.annotation.Table;
import net.krlite.pierced.config.Pierced;

public class VideoTapeConfiguration extends Pierced {
    @Silent
    private static final File file = FabricLoader.getInstance().getConfigDir().resolve("videotape.toml").toFile();

    public VideoTapeConfiguration() {
        super(VideoTapeConfiguration.class, file);
        // Field initializers run only after super returns, so loading here keeps defaults from
        // overwriting values read from disk.
        load();
    }

    @Table("Logging")
    @Comment("Suppress GLFW 65539 error")
    private boolean suppressLogging = true;

    public boolean suppressLogging() {
        return suppressLogging;
    }

    public void suppressLogging(boolean suppressLogging) {
        this.suppressLogging = suppressLogging;

        // Saving on every call writes each change to disk immediately.
        save();
    }
}
