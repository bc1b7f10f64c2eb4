package com.pellatro.videotape;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared logger; State also uses it to report cleanup failures.
 */
public class VideoTape implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("VideoTape");

    @Override
	public void onInitialize() {
        LOGGER.info("VideoTape initialized");
    }
}
