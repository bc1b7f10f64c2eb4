package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

/**
 * Stand-in for Fabric Loader: the game directory is the working directory, and config/ under it
 * is created when missing.
 */
public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        File config = new File("config");
        config.mkdirs();
        return config.toPath();
    }
}
