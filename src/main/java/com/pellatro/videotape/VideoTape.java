/*
 * Mod entrypoint: onInitialize logs one info line, then saves the static configuration, which
 * class loading already created.
 */
package com.pellatro.videotape;

import com.pellatro.videotape.config.VideoTapeConfiguration;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoTape implements ModInitializer {
    public static final String NAME = "Video Tape";
    /**
     * Named by NAME, so log-level settings key on that string.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(NAME);
    public static final VideoTapeConfiguration CONFIG = new VideoTapeConfiguration();

    @Override
    public void onInitialize() {
        LOGGER.info(NAME + " initialized");
        CONFIG.save();
    }
}
