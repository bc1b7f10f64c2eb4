package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

/**
 * Stand-in for Fabric Loader: config/ under the working directory, made when missing.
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
