// Stand-in for the Fabric loader's net.fabricmc.loader.api.FabricLoader: only the config folder,
// config/ under the working folder, created when missing.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface FabricLoader {
    /**
     * This returns a new object on each call, unlike Fabric's loader, which is a single instance.
     */
    static FabricLoader getInstance() {
        return () -> {
            Path dir = Path.of("config").toAbsolutePath();
            try {
                return Files.createDirectories(dir);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    Path getConfigDir();
}
